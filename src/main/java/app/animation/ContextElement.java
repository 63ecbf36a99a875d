package app.animation;

/**
 * Single-entry context: fold applies the operation to this element alone, and get and minusKey
 * match on this element's key.
 */
public abstract class ContextElement implements ContextEntry {
    private final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextSet plus(ContextSet context) {
        return SupportFunctions.plusContext(this, context);
    }

    @Override
    public <R> R fold(R initial, Func2 operation) {
        return (R) operation.invoke(initial, this);
    }

    @Override
    public <E extends ContextEntry> E get(ContextKey key) {
        return (E) Helpers.getElement(this, key);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public ContextSet minusKey(ContextKey key) {
        return Helpers.minusKey(this, key);
    }
}
