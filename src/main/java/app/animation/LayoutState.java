/*
 * Mutable holder of layout values that callers read and write directly. toString prints available,
 * position, both directions and both lines, but leaves out hasMore, isLastPage and isValid.
 */
package app.animation;

public final class LayoutState {
    public int available;
    public int currentPosition;

    public int endLine;

    public boolean hasMore;
    public boolean isLastPage;
    public int itemDirection;
    public int layoutDirection;

    public boolean isValid;
    public int startLine;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutState{");
        sb.append("mAvailable=").append(available);
        sb.append(", mCurrentPosition=").append(currentPosition);
        sb.append(", mItemDirection=").append(itemDirection);
        sb.append(", mLayoutDirection=").append(layoutDirection);
        sb.append(", mStartLine=").append(startLine);
        sb.append(", mEndLine=");
        return sb.append(endLine).append('}').toString();
    }
}
