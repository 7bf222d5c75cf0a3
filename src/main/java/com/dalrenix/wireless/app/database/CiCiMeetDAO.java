/*
 * Persists CiCiMeetNotification records in cicimeet_table, keyed by meet id for single-row lookup,
 * update and delete. Each method follows the same steps as the other DAOs here: get the shared
 * database from BaseDAO, clear the shared ContentValues before a write, do the work, then close
 * the database. Batch insert and update commit only when every element has been handled. Reads
 * rebuild each notification column by column from the cursor and return empty results rather than
 * throwing when the query fails.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.wireless.app.entity.CiCiMeetNotification;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.ArrayList;

public class CiCiMeetDAO extends BaseDAO {

    /**
     * The one ContentValues shared by all DAOs, which is why every write here clears it before
     * putting its own five keys.
     */
    public ContentValues cv = getContentValues();

    /**
     * 添加全部信息
     */
    public void insertAll(ArrayList<CiCiMeetNotification> info) {
        // Inserts one row per notification in one transaction; each element puts all five keys
        // again, so the single clear before the loop is enough. If the loop throws, endTransaction
        // rolls back every row of this batch.
        LogUtil.v("SQL", "SQL CiCiMeetDAO insertAll");
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction();
        try {
            for (CiCiMeetNotification bean : info) {
                cv.put(TD_CICIMEET.COL_ITEM_USERNAME, bean.getUserName());
                cv.put(TD_CICIMEET.COL_ITEM_TERMINALID, bean.getTerminalID());
                cv.put(TD_CICIMEET.COL_ITEM_TIME, bean.getTime());
                cv.put(TD_CICIMEET.COL_ITEM_MEETID, bean.getMeetID());
                cv.put(TD_CICIMEET.COL_ITEM_ISMEET, bean.getIsMeet());
                db.insert(TD_CICIMEET.TABLE_NAME, null, cv);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * 添加单个信息
     */
    public void insertMeetItem(CiCiMeetNotification info) {
        // Inserts a single row without checking whether its meet id is already stored, so keeping
        // meet ids unique is up to the caller or the table definition.
        LogUtil.e("devtag", "插入数据库cici设备 is：" + info.getMeetID());
        LogUtil.v("SQL", "SQL CiCiMeetDAO insertMeetItem");
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction(); // 开始事务
        try {
            cv.put(TD_CICIMEET.COL_ITEM_USERNAME, info.getUserName());
            cv.put(TD_CICIMEET.COL_ITEM_TERMINALID, info.getTerminalID());
            cv.put(TD_CICIMEET.COL_ITEM_TIME, info.getTime());
            cv.put(TD_CICIMEET.COL_ITEM_MEETID, info.getMeetID());
            cv.put(TD_CICIMEET.COL_ITEM_ISMEET, info.getIsMeet());
            db.insert(TD_CICIMEET.TABLE_NAME, null, cv);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    public boolean isHaveItem(CiCiMeetNotification notification) {
        return false;
    }

    /**
     * 更新单个信息
     */
    public void updateItem(CiCiMeetNotification info, String itemMeetId) {
        // Overwrites every row whose meet id equals itemMeetId with all five fields of info,
        // including info's own meet id, so passing "m1" with an info carrying "m2" moves that row
        // to key "m2". With no match nothing changes.
        LogUtil.e("devtag", "更新数据库cici设备 is：" + itemMeetId);
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction(); // 开始事务
        try {
            cv.put(TD_CICIMEET.COL_ITEM_USERNAME, info.getUserName());
            cv.put(TD_CICIMEET.COL_ITEM_TERMINALID, info.getTerminalID());
            cv.put(TD_CICIMEET.COL_ITEM_TIME, info.getTime());
            cv.put(TD_CICIMEET.COL_ITEM_MEETID, info.getMeetID());
            cv.put(TD_CICIMEET.COL_ITEM_ISMEET, info.getIsMeet());
            db.update(TD_CICIMEET.TABLE_NAME, cv, TD_CICIMEET.COL_ITEM_MEETID + "=?",
                    new String[]{
                            itemMeetId
                    });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /**
     * 更新搜索出来单个或全部
     */
    public void updateAll(ArrayList<CiCiMeetNotification> info) {
        // Updates each notification's rows by matching its own meet id, so an element whose id is
        // not stored changes nothing and is not inserted. The list commits as a whole or not at
        // all.
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction();
        try {
            for (CiCiMeetNotification bean : info) {
                cv.put(TD_CICIMEET.COL_ITEM_USERNAME, bean.getUserName());
                cv.put(TD_CICIMEET.COL_ITEM_TERMINALID, bean.getTerminalID());
                cv.put(TD_CICIMEET.COL_ITEM_TIME, bean.getTime());
                cv.put(TD_CICIMEET.COL_ITEM_MEETID, bean.getMeetID());
                cv.put(TD_CICIMEET.COL_ITEM_ISMEET, bean.getIsMeet());
                db.update(TD_CICIMEET.TABLE_NAME, cv, TD_CICIMEET.COL_ITEM_MEETID + "=?",
                        new String[]{
                                String.valueOf(bean.getMeetID())
                        });
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * 返回集合信息
     */
    public ArrayList<CiCiMeetNotification> getAll() {
        // Reads every row with no ORDER BY, so order is whatever SQLite returns. isMeet is read
        // back with getString, as text, whatever form the bean's getter stored.
        ArrayList<CiCiMeetNotification> list = new ArrayList<CiCiMeetNotification>();
        Cursor cursor = null;

        String sql = "SELECT * FROM " + TD_CICIMEET.TABLE_NAME;
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        try {
            cursor = db.rawQuery(sql, null);
            while (cursor != null && cursor.moveToNext()) {
                CiCiMeetNotification bean = new CiCiMeetNotification();
                bean.setUserName(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_USERNAME)));
                bean.setTerminalID(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_TERMINALID)));
                bean.setMeetID(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_MEETID)));
                bean.setTime(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_TIME)));
                bean.setIsMeet(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_ISMEET)));
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            db.close();
        }
        return list;
    }

    /**
     * 删除表里的信息
     */
    public void deleteAll() {
        // Clears the whole table through exeSQL, outside any transaction.
        String sql = "DELETE FROM "
                + TD_CICIMEET.TABLE_NAME;
        exeSQL(sql);
    }

    /**
     * 按meetId查询一条信息
     */
    public CiCiMeetNotification getMeetItemByMeetId(String item_meetId) {
        // Always returns a notification; on a miss or a failed query no setter runs, so callers
        // must check its fields. When meet ids repeat, only the first matching row is used.
        CiCiMeetNotification bean = new CiCiMeetNotification();

        String sql = "SELECT * FROM " + TD_CICIMEET.TABLE_NAME + " WHERE " + TD_CICIMEET.COL_ITEM_MEETID + "=?";
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{String.valueOf(item_meetId)});
            if (cursor != null && cursor.moveToNext()) {

                bean.setUserName(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_USERNAME)));
                bean.setTerminalID(cursor.getString(cursor
                        .getColumnIndex(TD_CICIMEET.COL_ITEM_TERMINALID)));
                bean.setMeetID(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_MEETID)));
                bean.setTime(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_TIME)));
                bean.setIsMeet(cursor.getString(cursor.getColumnIndex(TD_CICIMEET.COL_ITEM_ISMEET)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            db.close();
        }
        return bean;
    }

    /**
     * 按meetId删除信息
     */
    public void deleteMeetListByMeetId(String item_meetId) {
        // Deletes every row with this meet id; a null argument becomes the text "null" through
        // String.valueOf.
        String sql = "DELETE FROM " + TD_CICIMEET.TABLE_NAME + " WHERE " + TD_CICIMEET.COL_ITEM_MEETID + "=?";
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        db.execSQL(sql, new Object[]{String.valueOf(item_meetId)});
        db.close();
    }


    /**
     * Table and column names used both in SQL strings and as ContentValues keys; renaming one here
     * changes both together.
     */
    public static class TD_CICIMEET {
        public static final String TABLE_NAME = "cicimeet_table";

        /**
         * Not referenced by any method in this class.
         */
        public static final String COL_ID = "id"; // 数据库用

        public static final String COL_ITEM_USERNAME = "itemUsername"; // 用户名
        public static final String COL_ITEM_MEETID = "itemMeetID"; // meetid
        public static final String COL_ITEM_TERMINALID = "itemTerminalID"; // 终端ID
        public static final String COL_ITEM_TIME = "itemTime"; // 时间
        public static final String COL_ITEM_ISMEET = "itemIsMeet"; // 是否会见

    }
}
