/*
 * Holds three objects and a kind code, and routes them to a static helper picked by the code,
 * adding one argument supplied at call time. The same instance can serve as a listener Consumer, a
 * listener event, a remote session task or a legacy session task. It can also serve as a
 * ResultMapper whose apply returns the ResultCallback produced by a MediaSessionStub helper.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import app.animation.ResultCallback;
import app.animation.ResultMapper;

import java.util.List;

public final class h implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionLegacyStub.SessionTask, ResultMapper {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final Object l;
    public final Object k;
    public final Object j;

    /**
     * Field order differs from parameter order: first goes to k, second to j and third to l. Every
     * method reads them back as first, second and third through that mapping.
     */
    public h(Object first, Object second, Object third, int kind) {
        this.i = kind;
        this.k = first;
        this.j = second;
        this.l = third;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 expects a browser callback object, a String and a List. Any other code expects a
        // compat callback, a String and a Bundle, with obj cast to the matching listener type.
        int kind = this.i;
        Object third = this.l;
        Object second = this.j;
        Object first = this.k;
        switch (kind) {
            case 0:
                MediaBrowserImplLegacy$2.al((MediaBrowserImplLegacy$2) first, (String) second, (List) third, (MediaBrowser.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.ControllerCompatCallback.c((MediaControllerImplLegacy.ControllerCompatCallback) first, (String) second, (Bundle) third, (MediaController.Listener) obj);
                return;
        }
    }

    @Override
    public final ResultCallback apply(Object obj) {
        int kind = this.i;
        Object third = this.l;
        Object second = this.j;
        Object first = this.k;
        MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) first;
        MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) second;
        // Casts first and second to MediaSessionImpl and ControllerInfo before branching, so both
        // codes require them. Code 6 treats the mapped value as a MediaItemsWithStartPosition with
        // a matching player task, while any other code expects a List of items and a single-item
        // player task.
        switch (kind) {
            case 6:
                return MediaSessionStub.bq(mediaSessionImpl, controllerInfo, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) third, (MediaSession.MediaItemsWithStartPosition) obj);
            default:
                return MediaSessionStub.this__2(mediaSessionImpl, controllerInfo, (MediaSessionStub.MediaItemPlayerTask) third, (List) obj);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Ignores the code. Two legacy ControllerInfo objects and an Integer go, in stored order,
        // with the listener to MediaControllerImplLegacy.s.
        MediaControllerImplLegacy.s((MediaControllerImplLegacy.ControllerInfo) this.k, (MediaControllerImplLegacy.ControllerInfo) this.j, (Integer) this.l, (Player.Listener) obj);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Ignores the code and forwards a SessionCommand and its Bundle, along with the legacy
        // stub held as the first object.
        MediaSessionLegacyStub.m((MediaSessionLegacyStub) this.k, (SessionCommand) this.j, (Bundle) this.l, controllerInfo);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int kind = this.i;
        Object third = this.l;
        Object second = this.j;
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.k;
        // Code 1 sends a String and a Rating, and any other code sends a SessionCommand with its
        // Bundle. Both branches pass the binder and sequence number unchanged.
        switch (kind) {
            case 1:
                MediaControllerImplBase.bd(mediaControllerImplBase, (String) second, (Rating) third, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.cn(mediaControllerImplBase, (SessionCommand) second, (Bundle) third, iMediaSession, seq);
                return;
        }
    }
}
