// Replacement for com.whl.quickjs.wrapper.JSCallFunction (see QuickJSContext.java).
package com.whl.quickjs.wrapper;

public interface JSCallFunction {
    Object call(Object... args);
}
