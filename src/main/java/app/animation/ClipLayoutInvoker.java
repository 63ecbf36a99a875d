/*
 * Captures every argument of one ScaffoldLayouts.render call so that invoke can replay that call
 * with whatever composer it is handed.
 */
package app.animation;

public final class ClipLayoutInvoker extends ArityFunction implements Func2 {
    public final ModifierChain modifier;
    public final boolean enabled;
    public final float elevation;
    public final Func2 title;
    public final Func1 onInsets;
    public final PaddingSpec insets;
    public final Func2 subtitle;
    public final Func2 leading;
    public final Func3 layout;
    public final Func2 end;
    public final Func2 top;
    public final Func2 bottom;
    public final Func2 trailing;
    public final Func2 start;
    public final int flags;
    public final int extraFlags;

    /**
     * The constructor's center argument is stored in the field named end, and end is what invoke
     * passes as render's eighth argument.
     */
    public ClipLayoutInvoker(ModifierChain modifier, Func2 leading, Func3 layout, Func2 trailing, Func2 top, Func2 bottom, Func2 start, Func2 center, boolean enabled, float elevation, Func1 onInsets, Func2 title, Func2 subtitle, PaddingSpec insets, int flags, int extraFlags) {
        super(2);
        this.modifier = modifier;
        this.leading = leading;
        this.layout = layout;
        this.trailing = trailing;
        this.top = top;
        this.bottom = bottom;
        this.start = start;
        this.end = center;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onInsets = onInsets;
        this.title = title;
        this.subtitle = subtitle;
        this.insets = insets;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The second argument is read as a number but not used. render receives the stored flags
        // with the lowest bit set and the stored extraFlags, each first passed through
        // Helpers.updateChangedFlags, and the call always yields UnitResult.VALUE.
        ComposerRef composer = (ComposerRef) composerArg;
        ((Number) changed).intValue();
        ScaffoldLayouts.render(this.modifier, this.leading, this.layout, this.trailing, this.top, this.bottom, this.start, this.end, this.enabled, this.elevation, this.onInsets, this.title, this.subtitle, this.insets, composer, Helpers.updateChangedFlags(this.flags | 1), Helpers.updateChangedFlags(this.extraFlags));
        return UnitResult.VALUE;
    }
}
