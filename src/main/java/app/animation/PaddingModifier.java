/*
 * Describes a padding modifier to the inspector: it names the entry "padding" and adds start, top,
 * end and bottom as Dp values, in that order.
 */
package app.animation;

public final class PaddingModifier extends Lambda implements Function1 {

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float f, float f2, float f3, float f4) {
        super(1);
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
    }

    public final void inspectPadding(InspectorInfo inspectorInfo) {
        inspectorInfo.name = "padding";
        Dp dp = new Dp(this.start);
        PropertyList propertyList = inspectorInfo.properties;
        propertyList.add(dp, "start");
        propertyList.add(new Dp(this.top), "top");
        propertyList.add(new Dp(this.end), "end");
        propertyList.add(new Dp(this.bottom), "bottom");
    }

    /**
     * The argument must be an InspectorInfo; it is filled in place and Unit.INSTANCE is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        inspectPadding((InspectorInfo) obj);
        return Unit.INSTANCE;
    }
}
