/*
 * Holds one ComposableBlock, created at class load, that wraps DefaultTextBody.INSTANCE.
 */
package app.animation;

public abstract class DefaultTextStyle {
    public static final ComposableBlock DefaultTextStyle;

    static {
        DefaultTextStyle = new ComposableBlock(210148896, DefaultTextBody.INSTANCE, false);
    }
}
