/*
 * Defers a call that pairs a MediaLibrarySessionImpl with a ResultCallback, choosing among three
 * static methods by tag: 0, 1, or any other value. It has the same shape as bl without the int
 * value.
 */
package androidx.media3.session;

import app.animation.ResultCallback;

public final class bn implements Runnable {
    public final int i;
    public final MediaLibrarySessionImpl j;
    public final ResultCallback k;

    public bn(MediaLibrarySessionImpl mediaLibrarySessionImpl, ResultCallback resultCallback, int i) {
        this.i = i;
        this.j = mediaLibrarySessionImpl;
        this.k = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        ResultCallback resultCallback = this.k;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = this.j;
        switch (i) {
            case 0:
                MediaLibrarySessionImpl.am(mediaLibrarySessionImpl, resultCallback);
                return;
            case 1:
                MediaLibrarySessionImpl.ao(mediaLibrarySessionImpl, resultCallback);
                return;
            default:
                MediaLibrarySessionImpl.af(mediaLibrarySessionImpl, resultCallback);
                return;
        }
    }
}
