/*
 * Captures a legacy stub and an int for a legacy session task. run() supplies the controller and
 * sends stub, controller and value to MediaSessionLegacyStub.c for kind 0 or
 * MediaSessionLegacyStub.s for any other kind.
 */
package androidx.media3.session;

public final class ce implements MediaSessionLegacyStub.SessionTask {
    // Selects which call run() makes.
    public final int i;
    public final MediaSessionLegacyStub j;
    public final int k;

    /**
     * The value comes before the kind, so swapping the two ints still compiles but changes which
     * call run() makes.
     */
    public ce(MediaSessionLegacyStub mediaSessionLegacyStub, int value, int kind) {
        this.i = kind;
        this.j = mediaSessionLegacyStub;
        this.k = value;
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        int kind = this.i;
        int value = this.k;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.j;
        switch (kind) {
            case 0:
                MediaSessionLegacyStub.c(mediaSessionLegacyStub, controllerInfo, value);
                return;
            default:
                MediaSessionLegacyStub.s(mediaSessionLegacyStub, controllerInfo, value);
                return;
        }
    }
}
