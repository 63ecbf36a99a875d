/*
 * Turns a MediaControllerHolder or a MediaSessionImpl into an Executor: execute hands each
 * Runnable to that target's static j method, chosen by the kind code.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class k implements Executor {
    // Selects which of the calls below this instance makes.
    public final int i;
    public final Object j;

    public k(int kind, Object target) {
        this.i = kind;
        this.j = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.i;
        Object target = this.j;
        // Code 0 requires the target to be a MediaControllerHolder, and any other code requires a
        // MediaSessionImpl. This is checked only by the cast at execute time.
        switch (kind) {
            case 0:
                MediaControllerHolder.j((MediaControllerHolder) target, runnable);
                return;
            default:
                MediaSessionImpl.j((MediaSessionImpl) target, runnable);
                return;
        }
    }
}
