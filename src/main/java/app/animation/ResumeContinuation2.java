/*
 * Suspension frame for AsyncOperation.execute. The L$ fields hold values kept across a suspension,
 * and result holds the value the coroutine resumes with.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public AsyncOperation L$0;
    public Awaitable L$2;
    public Cancellable L$3;
    public Object result;
    public int label;
    public final AsyncOperation this$0;

    public ResumeContinuation2(AsyncOperation operation, Continuation completion) {
        super(completion);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering execute with this frame, the usual Kotlin
        // marker that a call is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
