/*
 * Provides one process-wide Room database with a localMusicDao accessor. The static getInstance
 * forwards to the companion, which builds the database on first use under a lock and caches it in
 * INSTANCE.
 */
package com.brinobex.music.data.db;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import kotlin.text.StringsKt;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;
    /**
     * Volatile so a thread that reads a non-null value also sees a fully built database, which
     * double-checked locking relies on.
     */
    private static volatile AppDatabase INSTANCE;
    public static final Companion Companion = new Companion(null);

    public abstract LocalMusicDao localMusicDao();

    // ── Singleton ───────────────────────────────────────────────

    /** Companion.getInstance as Kotlin callers reach it. */
    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor and is used only to create the static Companion
         * field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final AppDatabase getInstance(Context context) {
            // This unlocked read skips the lock once the database exists.
            AppDatabase instance = AppDatabase.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Reads again inside the lock so two threads that both passed the first check
                    // do not each build a database.
                    instance = AppDatabase.INSTANCE;
                    if (instance == null) {
                        // Uses the application context so the cached singleton holds no
                        // shorter-lived context such as an Activity.
                        Context applicationContext = context.getApplicationContext();
                        // The name is a fixed non-blank literal, so this check passes on every
                        // call.
                        if (StringsKt.isBlank("brinobex_music.db")) {
                            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        }
                        RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "brinobex_music.db");
                        // When the schema version changes without a migration, Room drops and
                        // recreates the tables, losing stored data.
                        builder.fallbackToDestructiveMigration();
                        instance = (AppDatabase) builder.build();
                        AppDatabase.INSTANCE = instance;
                    }
                }
            }
            return instance;
        }
    }
}
