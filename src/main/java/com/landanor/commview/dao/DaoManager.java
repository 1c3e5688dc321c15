/*
 * Gives the process a single database session. getInstance returns a lazily created singleton, and
 * getDaoSession opens the database file on its first call and returns the same session after that.
 */
package com.landanor.commview.dao;

import com.landanor.commview.base.BaseApplication;

import cn.galrovel.gcy.gen.DaoMaster;
import cn.galrovel.gcy.gen.DaoSession;

/**
 * Opens the app database on first use and keeps one session for the process.
 */
public class DaoManager {
    private static final String DB_NAME = "gcy.db";
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DaoManager sInstance;

    private DaoSession mDaoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (sInstance == null) {
            synchronized (DaoManager.class) {
                if (sInstance == null) sInstance = new DaoManager();
            }
        }
        return sInstance;
    }

    /**
     * synchronized so two threads cannot both open the database and create separate sessions.
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            // Uses BaseApplication.getInstance() as its context, so the first call has to come
            // once that instance is available.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getInstance(), DB_NAME);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
