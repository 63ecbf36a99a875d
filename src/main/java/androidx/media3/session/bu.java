/*
 * Defers a call on a session implementation for one controller, carrying a runnable to hand over.
 * Which constructor is used fixes the kind. The one taking the a-typed runnable before the
 * controller sets kind 1 and routes to MediaSessionImpl.x. The one taking a plain Runnable after
 * the controller sets kind 0 and routes to MediaSessionImpl.e. Both calls receive session,
 * controller and runnable in that order.
 */
package androidx.media3.session;

public final class bu implements Runnable {
    // Selects which call run() makes.
    public final int i;
    public final MediaSessionImpl j;
    public final MediaSession.ControllerInfo l;
    public final Runnable k;

    public bu(MediaSessionImpl mediaSessionImpl, a runnable, MediaSession.ControllerInfo controllerInfo) {
        this.i = 1;
        this.j = mediaSessionImpl;
        this.k = runnable;
        this.l = controllerInfo;
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0:
                MediaSessionImpl.e(this.j, this.l, this.k);
                return;
            default:
                MediaSessionImpl.x(this.j, this.l, this.k);
                return;
        }
    }

    public bu(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, Runnable runnable) {
        this.i = 0;
        this.j = mediaSessionImpl;
        this.l = controllerInfo;
        this.k = runnable;
    }
}
