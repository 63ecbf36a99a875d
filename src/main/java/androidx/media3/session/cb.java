/*
 * Binds a legacy session stub to one of ten static MediaSessionLegacyStub calls, chosen by kind.
 * Each call takes the stub and the controller info passed to run(). The controller is supplied on
 * each call rather than captured, so one instance can run for different controllers. Kinds 0 to 8
 * have fixed targets, and any other value, including 9, takes the default branch.
 */
package androidx.media3.session;

public final class cb implements MediaSessionLegacyStub.SessionTask {
    // Selects which call run() makes.
    public final int i;
    public final MediaSessionLegacyStub j;

    public cb(MediaSessionLegacyStub mediaSessionLegacyStub, int kind) {
        this.i = kind;
        this.j = mediaSessionLegacyStub;
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        switch (this.i) {
            case 0:
                MediaSessionLegacyStub.a(this.j, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.v(this.j, controllerInfo);
                return;
            case 2:
                MediaSessionLegacyStub.n(this.j, controllerInfo);
                return;
            case 3:
                MediaSessionLegacyStub.t(this.j, controllerInfo);
                return;
            case 4:
                MediaSessionLegacyStub.p(this.j, controllerInfo);
                return;
            case 5:
                MediaSessionLegacyStub.o(this.j, controllerInfo);
                return;
            case 6:
                MediaSessionLegacyStub.z(this.j, controllerInfo);
                return;
            case 7:
                MediaSessionLegacyStub.j(this.j, controllerInfo);
                return;
            case 8:
                MediaSessionLegacyStub.h(this.j, controllerInfo);
                return;
            // Negative and out-of-range kinds also end up here, so an unlisted code calls
            // MediaSessionLegacyStub.y instead of throwing.
            default:
                MediaSessionLegacyStub.y(this.j, controllerInfo);
                return;
        }
    }
}
