/*
 * Stateless DefaultElement shared through its single INSTANCE.
 */
package app.animation;

public final class DefaultHolder implements DefaultElement {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
