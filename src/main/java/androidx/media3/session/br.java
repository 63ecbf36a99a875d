/*
 * Adapts an android.os.Handler to the Executor interface, and the kind decides how a submitted
 * runnable reaches the handler. Kind 0 passes the handler and runnable to a static
 * MediaNotificationManager helper. Every other kind posts the runnable to the handler's message
 * queue, so it runs later on the handler's looper thread rather than on the caller's thread.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class br implements Executor {
    // Selects how execute() hands the runnable to the handler.
    public final int i;
    public final Handler j;

    public br(int kind, Handler handler) {
        this.i = kind;
        this.j = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.i;
        Handler handler = this.j;
        switch (kind) {
            case 0:
                MediaNotificationManager.d(handler, runnable);
                return;
            case 1:
                handler.post(runnable);
                return;
            case 2:
                handler.post(runnable);
                return;
            case 3:
                handler.post(runnable);
                return;
            default:
                handler.post(runnable);
                return;
        }
    }
}
