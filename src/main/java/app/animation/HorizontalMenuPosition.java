/*
 * Computes a menu popup's horizontal position relative to its anchor, and gives the position value
 * equality. calculatePosition finds a point within the anchor and subtracts the matching point
 * within the popup, so the two points line up. It then adds the offset, with the sign set by the
 * layout direction. equals, hashCode and toString all use the two alignments and the offset.
 */
package app.animation;

public final class HorizontalMenuPosition implements MenuPosition {
    public final Alignment menuAlignment;
    public final Alignment anchorAlignment;
    public final int offset;

    public HorizontalMenuPosition(HorizontalAlignment menu, HorizontalAlignment anchor, int offset) {
        this.menuAlignment = menu;
        this.anchorAlignment = anchor;
        this.offset = offset;
    }

    /**
     * For example, with the anchor's left edge at 100, an anchor alignment yielding 20, a menu
     * alignment yielding 30 and an offset of 8 in left-to-right, the result is 100 + 20 - 30 + 8 =
     * 98. In right-to-left the same inputs give 100 + 20 - 30 - 8 = 82, provided the alignments
     * return the same values in that direction.
     */
    @Override
    public final int calculatePosition(AnchorBounds anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection) {
        // The anchor alignment runs over the anchor width and the menu alignment over popupWidth.
        // The offset is mirrored for right-to-left, so an offset of 8 moves left by 8 there.
        return anchorBounds.left + this.anchorAlignment.align(0, anchorBounds.width, layoutDirection) + (-this.menuAlignment.align(0, popupWidth, layoutDirection)) + (layoutDirection == LayoutDirection.Ltr ? this.offset : -this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalMenuPosition)) {
            return false;
        }
        HorizontalMenuPosition that = (HorizontalMenuPosition) other;
        if (!ObjectUtil.equal(this.menuAlignment, that.menuAlignment)
            || !ObjectUtil.equal(this.anchorAlignment, that.anchorAlignment)
            || this.offset != that.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both alignments are dereferenced here, so they must be non-null for hashing to work.
        return (((this.menuAlignment.hashCode() * 31) + this.anchorAlignment.hashCode()) * 31) + Integer.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Horizontal(menuAlignment=");
        builder.append(this.menuAlignment);
        builder.append(", anchorAlignment=");
        builder.append(this.anchorAlignment);
        builder.append(", offset=");
        return StringBuilders.finish(builder, this.offset, ')');
    }
}
