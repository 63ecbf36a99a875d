/*
 * Holds one AnimationSpec, built once at class load from a fixed int, the shared
 * DefaultContentLambda instance and false.
 */
package app.animation;

public abstract class SharedDefaults {

    public static final AnimationSpec DEFAULT_SPEC;

    static {
        DefaultContentLambda content = DefaultContentLambda.INSTANCE;
        DEFAULT_SPEC = new AnimationSpec(-1741544742, content, false);
    }
}
