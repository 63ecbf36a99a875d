/*
 * Minimal CoroutineScope that holds the context it was given and returns it unchanged; toString
 * shows that context.
 */
package app.animation;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeWrapper implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ScopeWrapper(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
