/*
 * Adapts a MediaLibrarySessionImpl into an Executor: each submitted Runnable is handed, with the
 * session, to the static MediaLibrarySessionImpl.an, so the session can be passed wherever an
 * Executor is expected.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class bm implements Executor {
    public final int i;
    public final MediaLibrarySessionImpl j;

    public bm(MediaLibrarySessionImpl mediaLibrarySessionImpl, int i) {
        this.i = i;
        this.j = mediaLibrarySessionImpl;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.i;
        MediaLibrarySessionImpl.an(this.j, runnable);
    }
}
