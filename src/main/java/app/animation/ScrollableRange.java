/*
 * Adapts a ListState to ItemRange, widening the visible item window by offset on both sides and
 * clamping it to valid indexes.
 */
package app.animation;

public final class ScrollableRange implements ItemRange {
    public final ListState state;
    public final int offset;

    public ScrollableRange(ListState state, int offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final int itemCount() {
        return this.state.getItemCount();
    }

    @Override
    public final int lastPlacedIndex() {
        ListState state = this.state;
        // The last visible index plus offset, capped at itemCount - 1; with 100 items, last
        // visible index 97 and offset 5, this gives min(99, 102) = 99.
        return Math.min(state.getItemCount() - 1, ((ItemInfo) ListHelpers.last(((LayoutInfo) state.getLayoutInfo()).visibleItems)).index + this.offset);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((LayoutInfo) this.state.getLayoutInfo()).visibleItems.isEmpty();
    }

    @Override
    public final void remeasure() {
        // Does nothing while the state holds no remeasurement.
        Remeasurement remeasurement = (Remeasurement) this.state.remeasurement.getValue();
        if (remeasurement != null) {
            ((androidx.compose.ui.node.a) remeasurement).j();
        }
    }

    @Override
    public final int firstPlacedIndex() {
        // Mirrors lastPlacedIndex at the low end: a first visible index of 3 with offset 5 clamps
        // to 0.
        return Math.max(0, this.state.firstVisibleIndex - this.offset);
    }
}
