/*
 * Stack of values with the top held in current, apart from the earlier values in history. push
 * saves current and replaces it, pop restores the last saved value, and clear resets to
 * initialValue. The initial value is never itself in history, so it cannot be popped.
 */
package app.animation;

import java.util.ArrayList;

public abstract class ValueStack implements Applier {

    public final Object initialValue;
    public final ArrayList history;
    public Object current;

    public ValueStack(Object obj) {
        this.initialValue = obj;
        this.history = new ArrayList();
        this.current = obj;
    }

    @Override
    public final void push(Object obj) {
        ArrayList arrayList = this.history;
        Object obj2 = this.current;
        arrayList.add(obj2);
        this.current = obj;
    }

    /**
     * Besides the reset, clear casts this to NodeOwner and initialValue to
     * androidx.compose.ui.node.a before calling al(), so it works only for such instances.
     */
    @Override
    public final void clear() {
        this.history.clear();
        this.current = this.initialValue;
        ((androidx.compose.ui.node.a) ((NodeOwner) this).initialValue).al();
    }

    @Override
    public final Object peek() {
        return this.current;
    }

    @Override
    public final void pop() {
        if (!this.history.isEmpty()) {
            this.current = this.history.remove(this.history.size() - 1);
        } else {
            throw new IllegalStateException("empty stack".toString());
        }
    }
}
