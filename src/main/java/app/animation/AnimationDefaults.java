/*
 * Holds one shared animation spec that is created once, when the class loads.
 */
package app.animation;

public abstract class AnimationDefaults {
    public static final vb3 defaultAnimation = z20.l0(500, 0, bf0.c, 2);
}
