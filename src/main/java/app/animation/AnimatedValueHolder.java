/*
 * Base holder pairing an unchanging value, set from a Float, with a state reference that can be
 * replaced later.
 */
package app.animation;

public abstract class AnimatedValueHolder {
    public final Object value;
    public ye0 state;

    public AnimatedValueHolder(Float value, ye0 state) {
        this.value = value;
        this.state = state;
    }
}
