package app;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches compose text members that Java can't name: getters with value-class results (mangled
 * names with '-') and the synthetic constructors that take a DefaultConstructorMarker.
 */
final class Mangled {
    private Mangled() {
    }

    /** Calls the public no-argument method {@code name} of target (a static one when target is a Class). */
    static Object get(Object target, String name) {
        try {
            // A Class target means a static method, called with a null receiver. getMethod only
            // finds public methods, inherited ones included.
            Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
            Method method = type.getMethod(name);
            return method.invoke(target instanceof Class ? null : target);
        } catch (ReflectiveOperationException e) {
            throw fail(e);
        }
    }

    /** Calls the public method {@code name} with the given parameter types. */
    static Object call(Object target, Class<?> type, String name, Class<?>[] types, Object... args) {
        try {
            // type is given apart from target so that static methods can be called with a null
            // target.
            return type.getMethod(name, types).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw fail(e);
        }
    }

    /** Creates type through its constructor with the given parameter types (the marker included). */
    static <T> T make(Class<T> type, Class<?>[] types, Object... args) {
        try {
            Constructor<T> constructor = type.getConstructor(types);
            // The synthetic constructor's trailing DefaultConstructorMarker argument is passed as
            // null.
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw fail(e);
        }
    }

    private static RuntimeException fail(ReflectiveOperationException e) {
        // Unwraps InvocationTargetException so the callee's own RuntimeException reaches the
        // caller. Checked exceptions and Errors come back wrapped in IllegalStateException.
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        return cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    }
}
