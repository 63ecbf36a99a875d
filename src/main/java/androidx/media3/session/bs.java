/*
 * Wraps a session implementation and a kind code in a Runnable. run() later makes one of four
 * static MediaSessionImpl calls, each with that session as its only argument.
 */
package androidx.media3.session;

public final class bs implements Runnable {
    // Selects which call run() makes.
    public final int i;
    public final MediaSessionImpl j;

    public bs(MediaSessionImpl mediaSessionImpl, int kind) {
        this.i = kind;
        this.j = mediaSessionImpl;
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0:
                MediaSessionImpl.d(this.j);
                return;
            case 1:
                MediaSessionImpl.ae(this.j);
                return;
            case 2:
                MediaSessionImpl.b(this.j);
                return;
            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default:
                MediaSessionImpl.n(this.j);
                return;
        }
    }
}
