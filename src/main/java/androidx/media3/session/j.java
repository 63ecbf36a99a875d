/*
 * Wraps a controller holder and its MediaController as a Runnable. When run, it passes both to
 * MediaController.Builder.a for code 0, or to MediaControllerHolder.i for any other code.
 */
package androidx.media3.session;

public final class j implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final MediaControllerHolder j;
    public final MediaController k;

    /**
     * Holder and controller are stored as given, and both branches of run read them in the same
     * order.
     */
    public j(MediaControllerHolder mediaControllerHolder, MediaController mediaController, int kind) {
        this.i = kind;
        this.j = mediaControllerHolder;
        this.k = mediaController;
    }

    @Override
    public final void run() {
        int kind = this.i;
        MediaController mediaController = this.k;
        MediaControllerHolder mediaControllerHolder = this.j;
        switch (kind) {
            case 0:
                MediaController.Builder.a(mediaControllerHolder, mediaController);
                return;
            default:
                MediaControllerHolder.i(mediaControllerHolder, mediaController);
                return;
        }
    }
}
