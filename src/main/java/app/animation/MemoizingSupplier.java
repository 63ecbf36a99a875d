/*
 * Supplier that caches its delegate's result after the first call that returns, using
 * double-checked locking on a volatile flag. Later get calls return the cached value without
 * locking. toString shows either the delegate or the cached value, depending on whether it has
 * been computed.
 */
package app.animation;

import com.google.common.base.Supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;

    /**
     * Transient, so after deserialization the flag is false and the delegate is asked again.
     */
    public transient volatile boolean initialized;

    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    public final Object get() {
        // The volatile flag is read without a lock. value is written before the flag is set, so
        // any thread that sees true also sees the value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If delegate.get throws, initialized stays false and the next get tries
                    // again.
                    this.value = this.delegate.get();
                    this.initialized = true;
                    return this.value;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        Object obj;
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
