package app.animation;

/**
 * Never takes over a child's failure, so errors pass up to the parent.
 */
public final class NeverCancellingTask extends ChildJob {
    public NeverCancellingTask(ParentJob delegate) {
        super(delegate);
    }

    @Override
    public final boolean canRecover(Throwable throwable) {
        return false;
    }
}
