package app.animation;

import java.util.concurrent.Executor;

/**
 * Executor that runs each submitted task synchronously on the calling thread, before execute
 * returns.
 */
public final class DirectExecutor implements Executor {
    public final int threadCount;

    public DirectExecutor(int threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public final void execute(Runnable runnable) {
        int threadCount = this.threadCount;
        runnable.run();
    }
}
