package app.animation;

import androidx.room.RoomDatabase;

/** R8's check-cast helper for RoomDatabase.Callback in the generated database's callback loops. */
public final class CallbackHelper {
    public static RoomDatabase.Callback cast(Object callback) {
        // Any other type throws ClassCastException; null passes through.
        return (RoomDatabase.Callback) callback;
    }
}
