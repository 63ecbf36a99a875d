/*
 * Keeps a LazyHolder built from an initial-state function; subclasses implement dispatch, which
 * turns a State and an action into a State.
 */
package app.animation;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public abstract class ActionHolder {
    public final LazyHolder holder;

    public ActionHolder(Function0 initialState) {
        this.holder = new LazyHolder(initialState);
    }

    public abstract State dispatch(State state, Object action);
}
