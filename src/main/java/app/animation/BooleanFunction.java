/*
 * A one-argument function over a semantics scope whose result depends on a variant code fixed at
 * construction. Variant 0 passes the scope to the shared state's stored k function and returns its
 * Boolean. Any other variant treats the state as kd0 and reports whether a value it looks up for
 * the scope is nonzero.
 */
package app.animation;

public final class BooleanFunction extends Lambda implements Function1 {
    public final int variant;
    public final SharedState state;

    public BooleanFunction(SharedState sharedState, int variant) {
        super(1);
        this.variant = variant;
        this.state = sharedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return apply((SemanticsScope) obj);
            default:
                return apply((SemanticsScope) obj);
        }
    }

    public final Boolean apply(SemanticsScope semanticsScope) {
        int i = this.variant;
        SharedState sharedState = this.state;
        switch (i) {
            case 0:
                return (Boolean) sharedState.k.invoke(semanticsScope);
            default:
                // Returns true unless the looked-up float is exactly 0.0f; -0.0f also compares
                // equal to 0.0f, so it gives false.
                return Boolean.valueOf(!(((kd0) sharedState).ac.a(ad1.x0(semanticsScope, true)) == 0.0f));
        }
    }
}
