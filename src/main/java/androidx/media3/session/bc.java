/*
 * Implements five callback interfaces with one tag and one target, so the same object can be
 * handed to controller tasks, remote controller tasks, session tasks, controller player tasks or
 * consumers. Each method switches on the tag only among the cases it handles and sends the rest to
 * its default branch. A tag therefore means something only through the interface it is invoked
 * through. The target is cast to a different type per branch.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.view.Surface;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Rating;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;

public final class bc implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, MediaSessionStub.ControllerPlayerTask, Consumer {
    /**
     * The switch cases name tags 0, 2 to 4, 6, 7 and 9; every other value falls to the default
     * branch of whichever method runs.
     */
    public final int i;
    public final Object j;

    public bc(int i, Object target) {
        this.i = i;
        this.j = target;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int i = this.i;
        Object target = this.j;
        switch (i) {
            case 0:
                MediaControllerStub.bh((ConnectionState) target, mediaControllerImplBase);
                return;
            default:
                MediaControllerStub.aw((SessionPositionInfo) target, mediaControllerImplBase);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int variant = this.i;
        Object target = this.j;
        switch (variant) {
            case 2:
                MediaSessionImpl.c((PendingIntent) target, controllerCb, i);
                return;
            case 3:
                MediaSessionImpl.PlayerListener.v((DeviceInfo) target, controllerCb, i);
                return;
            case 4:
                MediaSessionImpl.PlayerListener.t((Tracks) target, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.c((VideoSize) target, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.bz((Consumer) this.j, playerWrapper, controllerInfo);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        int variant = this.i;
        Object target = this.j;
        switch (variant) {
            case 6:
                return MediaSessionStub.av((Rating) target, mediaSessionImpl, controllerInfo, i);
            case 7:
                return MediaSessionStub.cu((MediaSessionStub.ControllerPlayerTask) target, mediaSessionImpl, controllerInfo, i);
            // The default branch also narrows the session to MediaLibrarySessionImpl, so it throws
            // ClassCastException for a session of any other type.
            default:
                return MediaSessionStub.cx((MediaLibraryService.LibraryParams) target, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object input) {
        int i = this.i;
        Object target = this.j;
        switch (i) {
            case 9:
                MediaSessionStub.bn((Surface) target, (PlayerWrapper) input);
                return;
            default:
                MediaController.a((MediaController) target, (MediaController.Listener) input);
                return;
        }
    }
}
