/*
 * Singleton that exposes one shared default value, p62.l.
 */
package app.animation;

public final class Defaults {
    public static final Defaults instance = new Defaults();
    public static final p62 defaultValue = p62.l;
}
