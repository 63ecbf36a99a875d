/*
 * Defers a call that pairs a legacy session stub with a player wrapper, both fixed at
 * construction. Kind 0 calls MediaSessionLegacyStub.g and any other kind calls
 * MediaSessionLegacyStub.d, each with the stub first and the wrapper second.
 */
package androidx.media3.session;

public final class cc implements Runnable {
    // Selects which call run() makes.
    public final int i;
    public final MediaSessionLegacyStub j;
    public final PlayerWrapper k;

    public cc(MediaSessionLegacyStub mediaSessionLegacyStub, PlayerWrapper playerWrapper, int kind) {
        this.i = kind;
        this.j = mediaSessionLegacyStub;
        this.k = playerWrapper;
    }

    @Override
    public final void run() {
        int kind = this.i;
        PlayerWrapper playerWrapper = this.k;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.j;
        switch (kind) {
            case 0:
                MediaSessionLegacyStub.g(mediaSessionLegacyStub, playerWrapper);
                return;
            default:
                MediaSessionLegacyStub.d(mediaSessionLegacyStub, playerWrapper);
                return;
        }
    }
}
