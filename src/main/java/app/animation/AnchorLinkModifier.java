/*
 * Draws an anchor link. It reads an anchor reference from input 0 and an anchor source from input
 * 1. It asks the source to locate the reference, then paints the source at that location between
 * painter.begin and painter.end. describeInput labels inputs 0 and 1 as "anchor" and "from" and
 * leaves any other index to the base class.
 */
package app.animation;

public final class AnchorLinkModifier extends ModifierBase {

    /**
     * Shared instance whose constructor arguments (0, 2, 1) pass unchanged to ModifierBase.
     */
    public static final AnchorLinkModifier DEFAULT_INSTANCE = new AnchorLinkModifier(0, 2, 1);

    @Override
    public final void drawAnchor(DrawParams drawParams, Applier applier, Painter painter, DrawContext drawContext) {
        AnchorSource anchorSource = (AnchorSource) drawParams.get(1);
        AnchorRef anchorRef = (AnchorRef) drawParams.get(0);
        painter.begin();
        painter.draw(anchorSource, anchorSource.locate(anchorRef));
        painter.end();
    }

    @Override
    public final String describeInput(int i) {
        return InputKinds.isInput(i, 0) ? "anchor" : InputKinds.isInput(i, 1) ? "from" : super.describeInput(i);
    }

    public AnchorLinkModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
