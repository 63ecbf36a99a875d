/*
 * Exposes a scrolling list's layout info as a LazyLayoutInfoProvider. The visible index range is
 * widened by prefetchCount on each side and clamped to the list's bounds, and remeasure requests
 * are forwarded to the state's remeasurement when one is attached.
 */
package app.animation;

public final class LazyListMeasureInfo implements LazyLayoutInfoProvider {
    public final ListScrollState state;
    public final int prefetchCount;

    public LazyListMeasureInfo(final ListScrollState state, final int prefetchCount) {
        this.state = state;
        this.prefetchCount = prefetchCount;
    }

    @Override
    public final boolean getHasItems() {
        return !((ListLayoutInfo) this.state.getLayoutInfo()).visibleItemsInfo.isEmpty();
    }

    @Override
    public final int getItemCount() {
        return ((ListLayoutInfo) this.state.getLayoutInfo()).totalItemsCount;
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Example: first visible index 3 with prefetchCount 5 gives max(0, -2) = 0.
        return Math.max(0, this.state.getFirstVisibleItemIndex() - this.prefetchCount);
    }

    @Override
    public final int getMaxVisibleIndex() {
        // Example: last visible index 10, prefetchCount 5 and 12 items give min(11, 15) = 11.
        return Math.min(this.getItemCount() - 1, ((ListItemInfo) (ItemInfo) CollectionUtils.last(((ListLayoutInfo) this.state.getLayoutInfo()).visibleItemsInfo)).index + this.prefetchCount);
    }

    @Override
    public final void requestRemeasure() {
        final Remeasurement remeasurement = this.state.remeasurement;
        // When no remeasurement is attached yet, the request is dropped.
        if (remeasurement != null) {
            ((androidx.compose.ui.node.a) remeasurement).j();
        }
    }
}
