package com.jalderen.tra.dorrero.db;

import com.jalderen.tra.dorrero.App;

import app.dao.BloodRecordDao;

import t1.r_2;
import t1.s_2;

import app.collections.f_2;

public abstract class AppDatabase extends s_2 {

    public abstract BloodRecordDao recordDao();

    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so that a thread reading a non-null instance without the lock also sees the
     * database fully built.
     */
    public static volatile AppDatabase instance;

    public static final class Companion {
        public Companion(f_2 marker) {
        }

        /**
         * Double-checked locking: the second read inside the lock stops two threads that both saw
         * null from each building a database.
         */
        public final AppDatabase getInstance() {
            AppDatabase appDatabase = instance;
            if (appDatabase == null) {
                synchronized (this) {
                    appDatabase = instance;
                    if (appDatabase == null) {
                        appDatabase = r_2.a(App.companion.getApplication().getApplicationContext(),
                                AppDatabase.class, "blood_database").b();
                        instance = appDatabase;
                    }
                }
            }
            return appDatabase;
        }
    }
}
