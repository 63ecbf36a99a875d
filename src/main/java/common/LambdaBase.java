package common;

/** Readable alias of kotlin.jvm.internal.Lambda used by the MineScreen lambdas. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    /**
     * arity is the number of parameters the subclass's invoke takes.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
