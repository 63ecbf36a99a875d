package app.animation;

public final class SuspendInvoker extends SuspendBlockBase {
    public final Func2 block;
    public final Object receiver;
    public int label;

    public SuspendInvoker(Object receiver, ContinuationRef frame, Func2 block) {
        super(frame);
        this.block = block;
        this.receiver = receiver;
    }

    /**
     * Label 0 runs the block once; label 1 returns the resumed result; any later call throws since
     * the coroutine is finished.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label = 1;
                Helpers.throwOnFailure(result);
                // The block must take two arguments: the receiver and this continuation.
                SupportFunctions.checkArity(2, this.block);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                Helpers.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }
}
