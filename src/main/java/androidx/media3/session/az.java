/*
 * Wraps a MediaControllerImplLegacy as a Runnable that, when run, passes it to one of two static
 * methods chosen by the int variant: 0 selects x, any other value selects c.
 */
package androidx.media3.session;

public final class az implements Runnable {
    public final int i;
    public final MediaControllerImplLegacy j;

    public az(MediaControllerImplLegacy mediaControllerImplLegacy, int i) {
        // The tag is fixed here, so the call made by run cannot change after the Runnable is
        // handed off.
        this.i = i;
        this.j = mediaControllerImplLegacy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        MediaControllerImplLegacy mediaControllerImplLegacy = this.j;
        switch (i) {
            case 0:
                MediaControllerImplLegacy.x(mediaControllerImplLegacy);
                return;
            default:
                MediaControllerImplLegacy.c(mediaControllerImplLegacy);
                return;
        }
    }
}
