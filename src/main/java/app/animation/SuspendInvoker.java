/*
 * Continuation-based state machine that invokes a two-argument block with a receiver and itself,
 * then hands back the resumed result.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendInvoker extends ContinuationImpl {
    public final Function2 block;
    public final Object receiver;
    public int label;

    public SuspendInvoker(Object receiver, Continuation frame, Function2 block) {
        super(frame);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // The label advances before the block runs, so a later resume lands in the second
                // case; if the block returns without suspending, its value is returned directly.
                this.label = 1;
                ResultKt.throwOnFailure(result);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2);
                return this.block.invoke(this.receiver, this);
            // Reached when the suspended block resumes: a failure is rethrown, otherwise the
            // result is returned. Any further call throws.
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }
}
