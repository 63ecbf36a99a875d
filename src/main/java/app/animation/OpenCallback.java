/*
 * Adapts Room's open-helper delegate so that subclasses write their schema callbacks against
 * SupportDatabase instead of SupportSQLiteDatabase. Room calls the final overrides, and each
 * override wraps the incoming database with SupportDatabase.of and hands it to the abstract
 * overload of the same name. onValidateSchema returns the subclass's ValidationResult, which
 * already extends Room's result type.
 */
package app.animation;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** RoomOpenHelper.Delegate whose schema callbacks take the database as SupportDatabase. */
public abstract class OpenCallback extends RoomOpenHelper.Delegate {
    /**
     * The version goes unchanged to Room's delegate constructor.
     */
    public OpenCallback(int version) {
        super(version);
    }

    public abstract void createAllTables(SupportDatabase db);

    public abstract void dropAllTables(SupportDatabase db);

    public abstract void onCreate(SupportDatabase db);

    public abstract void onOpen(SupportDatabase db);

    public abstract void onPreMigrate(SupportDatabase db);

    public abstract void onPostMigrate(SupportDatabase db);

    public abstract ValidationResult onValidateSchema(SupportDatabase db);

    /**
     * These overrides are final so that a subclass cannot skip the wrapping. The abstract overload
     * is the one called because the argument's static type is SupportDatabase.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createAllTables(SupportDatabase.of(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(SupportDatabase.of(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        onCreate(SupportDatabase.of(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpen(SupportDatabase.of(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        onPreMigrate(SupportDatabase.of(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        onPostMigrate(SupportDatabase.of(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // No conversion is needed on return, since the app's ValidationResult subclasses
        // RoomOpenHelper.ValidationResult.
        return onValidateSchema(SupportDatabase.of(db));
    }
}
