package app.animation;

public abstract class SuspendLambdaBase extends y20 implements FunctionBase {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            ze2.a.getClass();
            return af2.a(this);
        }
        return super.toString();
    }
}
