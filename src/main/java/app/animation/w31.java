package app.animation;

/** R8 name of kotlin.jvm.internal.Lambda, the base of the app's composable lambda classes. */
public abstract class w31 extends kotlin.jvm.internal.Lambda {
    /**
     * arity is the parameter count of the lambda's invoke.
     */
    public w31(int arity) {
        super(arity);
    }
}
