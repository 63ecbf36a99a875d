/*
 * A cancellable continuation tied to one JobImpl. When that job has its own cancellation cause, it
 * reports that cause in place of the parent's.
 */
package app.animation;

public final class AwaitContinuation extends CancellableContinuationBase {
    public final JobImpl continuation;

    public AwaitContinuation(ContinuationRef delegate, JobImpl job) {
        super(1, delegate);
        this.continuation = job;
    }

    @Override
    public final Throwable getCancellationException(JobImpl parent) {
        // Checks the watched job's own state first: a finishing state's root cause, then a failed
        // result's cause. Only when neither exists does it fall back to the parent job's
        // cancellation exception.
        Object state = this.continuation.getState();
        Throwable phaseOrThrow;
        if (state instanceof FinishingRecord && (phaseOrThrow = ((FinishingRecord) state).rootCause()) != null) {
            return phaseOrThrow;
        }
        if (state instanceof FailedResult) {
            return ((FailedResult) state).cause;
        }
        return parent.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
