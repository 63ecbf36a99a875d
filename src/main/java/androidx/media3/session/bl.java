/*
 * Defers a call on a MediaLibrarySessionImpl with a ResultCallback and an int value, sending them
 * to one of two static methods by tag: 0 or any other value.
 */
package androidx.media3.session;

import app.animation.ResultCallback;

public final class bl implements Runnable {
    public final MediaLibrarySessionImpl j;
    public final ResultCallback k;
    public final int l;
    public final int i;

    /**
     * The value comes before the tag, both after the callback; run passes session, callback, value
     * in the constructor's order.
     */
    public bl(MediaLibrarySessionImpl mediaLibrarySessionImpl, ResultCallback resultCallback, int value, int variant) {
        this.i = variant;
        this.j = mediaLibrarySessionImpl;
        this.k = resultCallback;
        this.l = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = this.j;
        int value = this.l;
        ResultCallback resultCallback = this.k;
        switch (i) {
            case 0:
                MediaLibrarySessionImpl.al(mediaLibrarySessionImpl, resultCallback, value);
                return;
            default:
                MediaLibrarySessionImpl.ag(mediaLibrarySessionImpl, resultCallback, value);
                return;
        }
    }
}
