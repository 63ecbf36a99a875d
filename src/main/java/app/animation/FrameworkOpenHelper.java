/*
 * Adapts androidx.sqlite's framework open helper to the OpenHelper interface. The name,
 * write-ahead logging and close calls pass straight through. Each database getter wraps the
 * SupportSQLiteDatabase it gets back with SupportDatabase.of, so callers never touch the framework
 * type.
 */
package app.animation;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

/** androidx.sqlite's FrameworkSQLiteOpenHelper, opening the named database file with callback. */
public final class FrameworkOpenHelper implements OpenHelper {
    private final FrameworkSQLiteOpenHelper helper;

    public FrameworkOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        this.helper = new FrameworkSQLiteOpenHelper(context, name, callback);
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportDatabase getWritableDatabase() {
        // The first open may create or upgrade the file and runs the callback's onCreate or
        // onUpgrade; it throws if the file cannot be opened.
        return SupportDatabase.of(helper.getWritableDatabase());
    }

    @Override
    public SupportDatabase getReadableDatabase() {
        return SupportDatabase.of(helper.getReadableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
