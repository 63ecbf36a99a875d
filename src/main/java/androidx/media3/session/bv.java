/*
 * Binds one session implementation to two task interfaces. As a remote-controller task, it
 * forwards the callback and sequence number to MediaSessionImpl.q. As a legacy session task, it
 * asks the session to handle a play request from the given controller.
 */
package androidx.media3.session;

public final class bv implements MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask {
    public final MediaSessionImpl i;

    public bv(MediaSessionImpl mediaSessionImpl) {
        this.i = mediaSessionImpl;
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.q(this.i, controllerCb, seq);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        this.i.handleMediaControllerPlayRequest(controllerInfo);
    }
}
