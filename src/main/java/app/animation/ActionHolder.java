package app.animation;

/**
 * The initial state is held lazily and only built when the holder is first read.
 */
public abstract class ActionHolder {
    public final LazyHolder holder;

    public ActionHolder(Func0 initialState) {
        this.holder = new LazyHolder(initialState);
    }

    public abstract AnimatedState dispatch(AnimatedState state, Object action);
}
