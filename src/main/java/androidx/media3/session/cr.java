/*
 * Wraps another session task and hands it, with the session, controller and sequence number, to a
 * MediaSessionStub call chosen by kind. Kind 0 passes the session as a plain MediaSessionImpl to
 * ch. Any other kind first casts it to MediaLibrarySessionImpl and calls cq, so those kinds need a
 * library session.
 */
package androidx.media3.session;

public final class cr implements MediaSessionStub.SessionTask {
    // Selects which call run() makes.
    public final int i;
    public final MediaSessionStub.SessionTask j;

    public cr(MediaSessionStub.SessionTask sessionTask, int kind) {
        this.i = kind;
        this.j = sessionTask;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        int kind = this.i;
        MediaSessionStub.SessionTask sessionTask = this.j;
        switch (kind) {
            case 0:
                return MediaSessionStub.ch(sessionTask, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.cq(sessionTask, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
        }
    }
}
