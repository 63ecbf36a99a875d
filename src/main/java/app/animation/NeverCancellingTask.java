/*
 * Job whose childCancelled always returns false, so a failing child does not cancel this job.
 */
package app.animation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class NeverCancellingTask extends JobImpl {
    public NeverCancellingTask(Job delegate) {
        super(delegate);
    }

    @Override
    public final boolean childCancelled(Throwable throwable) {
        return false;
    }
}
