/*
 * Builds the singleton eagerly but creates its SqliteHelper lazily, on the first getSqliteHelper
 * call, and returns that same helper afterwards.
 */
package com.dalrenix.wireless.app.database;

import com.dalrenix.wireless.app.ComApp;

/**
 * 数据库管理类，单例
 */
public class DataBaseManager {

    private static final DataBaseManager DBMANAGER = new DataBaseManager();
    private SqliteHelper sqliteHelper = null;

    private DataBaseManager() {
    }

    public static DataBaseManager getInstance() {
        return DBMANAGER;
    }

    /**
     * Synchronized so two threads making the first call cannot create two helpers.
     */
    public synchronized SqliteHelper getSqliteHelper() {
        if (sqliteHelper == null)
            sqliteHelper = new SqliteHelper(ComApp.getInstance(), "ai_dalrenix.db", null,
                    5);
        return sqliteHelper;
    }

    public static void close() {
    }
}
