/*
 * Carries an immutable item list as a task for two callers. run(ControllerCb, int) passes the
 * list, callback and sequence number to MediaSessionImpl.r for kind 0 and to MediaSessionImpl.u
 * for any other kind. The three-argument run ignores kind and returns the result of
 * MediaSessionStub.bp for the list, session, controller and sequence number.
 */
package androidx.media3.session;

import app.animation.ImmutableItemList;

public final class bx implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    // Selects which call run(ControllerCb, int) makes.
    public final int i;
    public final ImmutableItemList j;

    public bx(int kind, ImmutableItemList items) {
        this.i = kind;
        this.j = items;
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        int kind = this.i;
        ImmutableItemList items = this.j;
        switch (kind) {
            case 0:
                MediaSessionImpl.r(items, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.u(items, controllerCb, seq);
                return;
        }
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.bp(this.j, mediaSessionImpl, controllerInfo, seq);
    }
}
