/*
 * Captures a legacy stub and a long for a legacy session task. run() passes the stub, then the
 * value, then the controller given by the caller. The target is MediaSessionLegacyStub.u for kind
 * 0 or MediaSessionLegacyStub.k for any other kind.
 */
package androidx.media3.session;

public final class cf implements MediaSessionLegacyStub.SessionTask {
    // Selects which call run() makes.
    public final int i;
    public final MediaSessionLegacyStub j;
    public final long k;

    public cf(MediaSessionLegacyStub mediaSessionLegacyStub, long value, int kind) {
        this.i = kind;
        this.j = mediaSessionLegacyStub;
        this.k = value;
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int kind = this.i;
        long value = this.k;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.j;
        switch (kind) {
            case 0:
                MediaSessionLegacyStub.u(mediaSessionLegacyStub, value, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.k(mediaSessionLegacyStub, value, controllerInfo);
                return;
        }
    }
}
