/*
 * Suspension frame for TimedOperation.runAfter. L$0 and J$0 keep a reference and a long across the
 * suspension, and result stores the resumed value.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResult extends ContinuationImpl {
    public TimedOperation L$0;
    public long J$0;
    public Object result;
    public int label;
    public final TimedOperation this$0;

    public SuspendResult(TimedOperation operation, Continuation completion) {
        super(completion);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // After label's sign bit is set, re-enters runAfter with 0L and null for its first two
        // arguments, passing this frame as the continuation.
        return this.this$0.runAfter(0L, null, this);
    }
}
