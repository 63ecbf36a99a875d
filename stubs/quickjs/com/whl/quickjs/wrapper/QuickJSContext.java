// Replacement for com.whl.quickjs.wrapper.QuickJSContext (wang.harlon.quickjs:wrapper-java), whose
// QuickJS native library does not exist for the JVM: only the members the app calls, each handing on
// to Rhino (org.mozilla:rhino). One context is one Rhino global scope; JS values reach Java as the
// QuickJS wrapper gives primitives (String, Integer for whole numbers, Double, Boolean, null).
package com.whl.quickjs.wrapper;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class QuickJSContext {
    private ScriptableObject scope;

    private QuickJSContext() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    /** Runs script (named fileName in errors) and then its pending promise jobs; returns its value. */
    public Object evaluate(String script, String fileName) {
        if (scope == null) throw new IllegalStateException("QuickJSContext was destroyed");
        Context cx = enter();
        try {
            Object result = cx.evaluateString(scope, script, fileName, 1, null);
            cx.processMicrotasks();
            return toJava(result);
        } catch (RhinoException e) {
            throw new RuntimeException(e.details() + " (" + fileName + ":" + e.lineNumber() + ")", e);
        } finally {
            Context.exit();
        }
    }

    public JSObject getGlobalObject() {
        return (name, function) -> ScriptableObject.putProperty(scope, name, new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable callScope, Scriptable thisObj, Object[] args) {
                Object[] javaArgs = new Object[args.length];
                for (int i = 0; i < args.length; i++) javaArgs[i] = toJava(args[i]);
                Object value = function.call(javaArgs);
                return value == null ? Undefined.instance : Context.javaToJS(value, scope);
            }
        });
    }

    public void destroy() {
        scope = null;
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setLanguageVersion(Context.VERSION_ECMASCRIPT);
        cx.setInterpretedMode(true);
        return cx;
    }

    private static Object toJava(Object value) {
        if (value == null || value instanceof Undefined) return null;
        if (value instanceof CharSequence) return value.toString();
        if (value instanceof Boolean) return value;
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) return (int) d;
            return d;
        }
        // Objects, arrays and functions come back here as their JS string text, where the QuickJS
        // wrapper hands back JSObject or JSArray instances.
        return Context.toString(value);
    }
}
