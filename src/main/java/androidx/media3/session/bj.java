/*
 * Runs one of three static MediaLibraryServiceLegacyStub methods with a ResultCallback and a
 * ReplyHandle, chosen by tag: 0, 1, or any other value. Both objects are captured at construction,
 * so the later call uses exactly those instances.
 */
package androidx.media3.session;

import shared.ReplyHandle;
import app.animation.ResultCallback;

public final class bj implements Runnable {
    public final int i;
    public final ResultCallback j;
    public final ReplyHandle k;

    public bj(ResultCallback resultCallback, ReplyHandle replyHandle, int i) {
        this.i = i;
        this.j = resultCallback;
        this.k = replyHandle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.i;
        ReplyHandle replyHandle = this.k;
        ResultCallback resultCallback = this.j;
        switch (i) {
            case 0:
                MediaLibraryServiceLegacyStub.q(resultCallback, replyHandle);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.p(resultCallback, replyHandle);
                return;
            default:
                MediaLibraryServiceLegacyStub.o(resultCallback, replyHandle);
                return;
        }
    }
}
