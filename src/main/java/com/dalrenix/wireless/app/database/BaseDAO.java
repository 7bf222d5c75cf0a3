/*
 * Holds the single database helper, ContentValues and database reference that every DAO subclass
 * shares through static fields. Static fields are set in order, so sqliteHelper must be assigned
 * before db calls getReadableDatabase.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.dalrenix.wireless.app.utils.LogUtil;

/**
 * 数据库操作基类
 */
public class BaseDAO {
    public static final String TAG = "BaseDAO";
    private static SqliteHelper sqliteHelper = DataBaseManager.getInstance().getSqliteHelper(); // 数据库管理器获得数据库帮助类
    private static final ContentValues contentValues = new ContentValues();
    public static SQLiteDatabase db = getReadableDatabase(); // 通过数据库帮助类获取一个可读写的数据库对象

    /**
     * 执行sql语句
     */
    public void exeSQL(String sql) {
        // Runs a statement with no arguments and no transaction, then closes the database; errors
        // are not caught here.
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        db.execSQL(sql);
        db.close();
    }

    protected synchronized ContentValues getContentValues() {
        return contentValues;
    }

    /**
     * 获得数据库类对象
     */
    public static SQLiteDatabase getReadableDatabase() {
        // Uses getWritableDatabase, so callers can both read and write through it.
        return sqliteHelper.getWritableDatabase();
    }
}
