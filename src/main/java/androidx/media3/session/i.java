/*
 * Stores up to three objects plus an int, and sends them to a browser subscription helper, a
 * custom-command helper or a library session helper. The target depends on which interface method
 * is called and on the kind code.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

public final class i implements Consumer, MediaSessionImpl.RemoteControllerTask {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final Object m;
    public final Object k;
    public final Object l;
    public final int j;

    /**
     * Always sets code 1, so accept routes to the custom-command branch. The sequence number is
     * kept in j, the same slot the other constructor uses for the count.
     */
    public i(int seq, SessionCommand sessionCommand, Bundle bundle, MediaControllerImplBase mediaControllerImplBase) {
        this.i = 1;
        this.k = mediaControllerImplBase;
        this.l = sessionCommand;
        this.m = bundle;
        this.j = seq;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.i;
        int number = this.j;
        Object third = this.m;
        Object second = this.l;
        Object first = this.k;
        // Code 0 reads the second object as a String key, the int as a count and the third object
        // as LibraryParams. Any other code reads the same slots as a SessionCommand, a sequence
        // number and a Bundle.
        switch (kind) {
            case 0:
                MediaBrowserImplLegacy.SubscribeCallback.a((MediaBrowserImplLegacy.SubscribeCallback) first, (String) second, number, (MediaLibraryService.LibraryParams) third, (MediaBrowser.Listener) obj);
                return;
            default:
                MediaControllerImplBase.ao((MediaControllerImplBase) first, (SessionCommand) second, (Bundle) third, number, (MediaController.Listener) obj);
                return;
        }
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Ignores the code and assumes the layout of the constructor below, with a
        // MediaLibrarySessionImpl first. An instance from the command constructor fails the cast
        // here.
        MediaLibrarySessionImpl.ai((MediaLibrarySessionImpl) this.k, (String) this.l, this.j, (MediaLibraryService.LibraryParams) this.m, controllerCb, seq);
    }

    /**
     * The caller picks the code. Only 0 selects the subscription branch in accept, and every other
     * value selects the custom-command branch.
     */
    public i(Object obj, String key, int count, MediaLibraryService.LibraryParams libraryParams, int kind) {
        this.i = kind;
        this.k = obj;
        this.l = key;
        this.j = count;
        this.m = libraryParams;
    }
}
