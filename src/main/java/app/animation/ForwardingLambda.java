/*
 * Captures every argument of a CheckboxImpl.draw call and replays them when invoked with a
 * Composer, so the same draw can be repeated.
 */
package app.animation;

public final class ForwardingLambda extends Lambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final CheckboxColors colors;
    public final AnimatedState shape;
    public final Function2 content;
    public final TextStyle textStyle;
    public final InteractionSource interaction;
    public final float minWidth;
    public final float minHeight;
    public final float elevation;
    public final int flags;
    public final int count;

    public ForwardingLambda(Modifier modifier, boolean z, boolean z2, CheckboxColors checkboxColors, AnimatedState animatedState, Function2 function2, TextStyle textStyle, InteractionSource interactionSource, float f, float f2, float f3, int i, int i2) {
        // Arity 2 matches the two-argument invoke required by Function2.
        super(2);
        this.modifier = modifier;
        this.enabled = z;
        this.checked = z2;
        this.colors = checkboxColors;
        this.shape = animatedState;
        this.content = function2;
        this.textStyle = textStyle;
        this.interaction = interactionSource;
        this.minWidth = f;
        this.minHeight = f2;
        this.elevation = f3;
        this.flags = i;
        this.count = i2;
    }

    /**
     * Only the Composer from the first argument reaches draw. flags has bit 0 set before
     * normalisation, so 4 becomes 5 and 5 stays 5; count is normalised as captured.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CheckboxImpl.draw(this.modifier, this.enabled, this.checked, this.colors, this.shape, this.content, this.textStyle, this.interaction, this.minWidth, this.minHeight, this.elevation, composer, InputKinds.normalize(this.flags | 1), InputKinds.normalize(this.count));
        // draw returns nothing, so invoke reports Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
