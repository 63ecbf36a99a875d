// Replacement for com.whl.quickjs.wrapper.JSObject (see QuickJSContext.java): the one member the app calls.
package com.whl.quickjs.wrapper;

public interface JSObject {
    /** Makes function callable from JS as this object's property name. */
    void setProperty(String name, JSCallFunction function);
}
