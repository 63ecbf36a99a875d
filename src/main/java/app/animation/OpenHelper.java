package app.animation;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLiteOpenHelper whose databases come as SupportDatabase. */
public interface OpenHelper extends SupportSQLiteOpenHelper {
    /**
     * Covariant returns, so implementations must hand back a SupportDatabase and callers need no
     * cast.
     */
    @Override
    SupportDatabase getWritableDatabase();

    @Override
    SupportDatabase getReadableDatabase();
}
