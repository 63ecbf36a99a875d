/*
 * One-argument function that runs a focus search between two nodes in a given direction. It
 * reports a Boolean result, or null when nothing was found and the scope can still continue.
 */
package app.animation;

public final class FocusSearchPredicate extends ArityFunction implements Func1 {
    public final int searchKind;
    public final FocusNode fromNode;
    public final FocusNode toNode;
    public final int searchDirection;
    public final Func1 onNotFound;

    public FocusSearchPredicate(FocusNode from, FocusNode to, int direction, Func1 onNotFound, int kind) {
        super(1);
        this.searchKind = kind;
        this.fromNode = from;
        this.toNode = to;
        this.searchDirection = direction;
        this.onNotFound = onNotFound;
    }

    /**
     * The fields are copied to locals and handed unchanged to one of two search calls: searchKind
     * 0 picks ag, and every other value picks ah.
     */
    public final Boolean evaluate(SearchScope state) {
        Func1 eventHandler = this.onNotFound;
        FocusNode toNode = this.toNode;
        FocusNode fromNode = this.fromNode;
        int searchDirection = this.searchDirection;
        Boolean found;
        switch (this.searchKind) {
            case 0:
                found = androidx.compose.ui.focus.a.ag(
                    fromNode,
                    toNode,
                    searchDirection,
                    eventHandler
                );
                break;
            default:
                found = androidx.compose.ui.focus.a.ah(
                    fromNode,
                    toNode,
                    searchDirection,
                    eventHandler
                );
                break;
        }
        // A true result is returned at once. A false one is returned only when state.canContinue()
        // is false; otherwise the method returns null, so callers must handle a null Boolean.
        if (found.booleanValue() || !state.canContinue()) {
            return found;
        }
        return null;
    }

    @Override
    public final Object invoke(Object state) {
        // Casts the argument to SearchScope, so any other type fails with a ClassCastException.
        return evaluate((SearchScope) state);
    }
}
