/*
 * Groups many small player, controller and bundle-decoding actions in one class, and an int code
 * fixed at construction picks the action each interface method performs. The same instance can be
 * used as a Consumer of PlayerWrapper, a Bundleable.Creator, a listener event or one of several
 * session and controller task types, and each of those entry points switches on the code on its
 * own. Codes outside a method's listed cases fall to that switch's default branch. An instance
 * built with a code meant for one interface therefore still makes some call if it is used through
 * another.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class d implements Bundleable.Creator, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, Consumer, MediaSessionStub.MediaItemPlayerTask, MediaSessionStub.MediaItemsWithStartPositionPlayerTask {
    // Selects which of the calls below this instance makes.
    public final int i;

    /**
     * The kind code is stored as given with no range check, so any int is accepted and unknown
     * values end in each method's default case.
     */
    public d(int kind) {
        this.i = kind;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.i;
        PlayerWrapper playerWrapper = (PlayerWrapper) obj;
        // Maps codes to PlayerWrapper calls: for example, code 17 pauses and code 20 prepares.
        // Codes 12, 13 and 16 pass the wrapper to MediaSessionStub helpers instead of calling it
        // directly. The cast above throws ClassCastException if obj is not a PlayerWrapper.
        switch (kind) {
            case 6:
                playerWrapper.seekToNextMediaItem();
                return;
            case 9:
                playerWrapper.clearMediaItems();
                return;
            case 11:
                playerWrapper.seekForward();
                return;
            case 12:
                MediaSessionStub.H(playerWrapper);
                return;
            case 13:
                MediaSessionStub.else__2(playerWrapper);
                return;
            case 14:
                playerWrapper.seekToPreviousMediaItem();
                return;
            case 15:
                playerWrapper.seekBack();
                return;
            case 16:
                MediaSessionStub.for__2(playerWrapper);
                return;
            case 17:
                playerWrapper.pause();
                return;
            case 18:
                playerWrapper.seekToNext();
                return;
            case 20:
                playerWrapper.prepare();
                return;
            case 23:
                playerWrapper.stop();
                return;
            // Every code not listed, such as 7, 8, 10, 19, 21 or 22, ends here and seeks to the
            // previous item, so an unexpected code becomes a seek rather than an error.
            default:
                playerWrapper.seekToPrevious();
                return;
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Decodes the bundle with the fromBundle factory of the type tied to the code. Any code
        // other than 0, 1 and 25 to 28 decodes a CommandButton: for example, code 2 yields
        // CommandButton.fromBundle(bundle).
        switch (this.i) {
            case 0:
                return ConnectionRequest.fromBundle(bundle);
            case 1:
                return ConnectionState.fromBundle(bundle);
            case 25:
                return PlayerInfo.fromBundle(bundle);
            case 26:
                return SessionPositionInfo.fromBundle(bundle);
            case 27:
                return SessionTokenImplBase.fromBundle(bundle);
            case 28:
                return SessionTokenImplLegacy.fromBundle(bundle);
            default:
                return CommandButton.fromBundle(bundle);
        }
    }

    /**
     * Ignores the kind code and passes the listener, cast to Player.Listener, to
     * MediaControllerImplBase.n whatever the code is.
     */
    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.n((Player.Listener) obj);
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // Code 3 reports a rendered first frame directly on the controller, and every other code
        // hands the controller to MediaControllerStub.ax.
        switch (this.i) {
            case 3:
                mediaControllerImplBase.onRenderedFirstFrame();
                return;
            default:
                MediaControllerStub.ax(mediaControllerImplBase);
                return;
        }
    }

    /**
     * Ignores the kind code and forwards the sequence number unchanged to onRenderedFirstFrame on
     * the given callback.
     */
    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
        controllerCb.onRenderedFirstFrame(seq);
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // Code 7 selects MediaSessionStub.cz and all other codes select aw. Both receive the same
        // three arguments unchanged and in the same order.
        switch (this.i) {
            case 7:
                MediaSessionStub.cz(playerWrapper, controllerInfo, list);
                return;
            default:
                MediaSessionStub.aw(playerWrapper, controllerInfo, list);
                return;
        }
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        int kind = this.i;
        // The result does not depend on the kind code: the items and start position go straight to
        // MediaUtils.setMediaItemsWithStartIndexAndPosition for the given player.
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }
}
