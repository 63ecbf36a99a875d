package app.animation;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * SupportSQLiteDatabase under the name the generated database's schema callbacks take; of() hands
 * every call on to the real database.
 */
public interface SupportDatabase extends SupportSQLiteDatabase {
    /**
     * A SupportDatabase is returned unchanged, so repeated calls never stack proxies; a plain
     * database gets a new proxy each call.
     */
    static SupportDatabase of(SupportSQLiteDatabase database) {
        if (database instanceof SupportDatabase) {
            return (SupportDatabase) database;
        }
        return (SupportDatabase) Proxy.newProxyInstance(SupportDatabase.class.getClassLoader(), new Class<?>[] {SupportDatabase.class},
                (proxy, method, args) -> {
                    try {
                        // equals, hashCode and toString also land here and go to the wrapped
                        // database.
                        return method.invoke(database, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapped so callers see the database's own exception rather than the
                        // reflective wrapper.
                        throw e.getCause();
                    }
                });
    }
}
