/*
 * Builds the Room database named "blood_database" from the application context on first use and
 * then hands the same instance to every caller through getDatabase or Companion.getInstance.
 */
package com.jalderen.tra.dorrero.db;

import com.jalderen.tra.dorrero.App;

import app.dao.BloodRecordDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {

    public abstract BloodRecordDao recordDao();

    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully built database.
     */
    public static volatile AppDatabase instance;

    /**
     * The one accessor Java and Kotlin callers share.
     */
    public static AppDatabase getDatabase() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AppDatabase getInstance() {
            AppDatabase appDatabase = instance;
            if (appDatabase == null) {
                synchronized (this) {
                    // Read again under the lock because another thread may have finished the build
                    // while this one waited.
                    appDatabase = instance;
                    if (appDatabase == null) {
                        appDatabase = Room.databaseBuilder(App.Companion.getInstance().getApplicationContext(),
                                AppDatabase.class, "blood_database").build();
                        instance = appDatabase;
                    }
                }
            }
            return appDatabase;
        }
    }
}
