/*
 * Keeps CICIInfoBean records in ciciinfo_table, one row per bean with user name, petId, terminal
 * id, time and data columns. petId is the key for single-row reads, updates and deletes. Each
 * method gets the shared database from BaseDAO, clears the shared ContentValues before writing and
 * closes the database when done. Batch inserts and updates run in one transaction that commits
 * only when the whole loop finishes. Single-row reads and writes print exceptions instead of
 * throwing them, so callers get no failure signal.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.wireless.app.entity.CICIInfoBean;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.ArrayList;

public class CICIinfoDao extends BaseDAO {

    /**
     * Shared with every other DAO, so each write clears it first: otherwise a key such as AppDAO's
     * itemId, left from an earlier write, would go into an insert on this table.
     */
    public ContentValues cv = getContentValues();

    /**
     * 添加全部信息
     */
    public void insertAll(ArrayList<CICIInfoBean> info) {
        // Inserts one row per bean in a single transaction; each bean puts all five keys again, so
        // clearing once before the loop is enough. If the loop throws, the transaction ends
        // without being marked successful and no row of the batch is kept.
        LogUtil.v("SQL", "SQL CiCiMeetDAO insertAll");
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction();
        try {
            for (CICIInfoBean bean : info) {
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_USERNAME, bean.getUserName());
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID, bean.getPetID());
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_TERMINALID, bean.getTerminalID());
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_TIME, bean.getTime());
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_DATA, bean.getData());
                db.insert(CICIinfoDao.TD_CICIINFO.TABLE_NAME, null, cv);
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
    public void insertInfoItem(CICIInfoBean info) {
        // Inserts one row for info without checking for an existing petId, so avoiding duplicate
        // petIds is left to the caller or the table definition; with duplicates, the petId update
        // and delete affect every copy.
        LogUtil.e("devtag", "插入数据库petis：" + info.getPetID());
        LogUtil.v("SQL", "SQL CiCiMeetDAO insertMeetItem");
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction(); // 开始事务
        try {
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_USERNAME, info.getUserName());
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID, info.getPetID());
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_TERMINALID, info.getTerminalID());
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_TIME, info.getTime());
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_DATA, info.getData());
            db.insert(CICIinfoDao.TD_CICIINFO.TABLE_NAME, null, cv);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }

    /**
     * 更新单个信息
     */
    public void updateItem(CICIInfoBean info, String petId) {
        // Overwrites every row whose petId equals the petId argument with all five fields of info,
        // including its own petId, so the key changes when info carries a different one; with no
        // match nothing changes.
        LogUtil.e("devtag", "更新数据库pet is：" + petId);
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction(); // 开始事务
        try {
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_USERNAME, info.getUserName());
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID, info.getPetID());
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_TERMINALID, info.getTerminalID());
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_TIME, info.getTime());
            cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_DATA, info.getData());
            db.update(CICIinfoDao.TD_CICIINFO.TABLE_NAME, cv, CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID + "=?",
                    new String[]{
                            petId
                    });//在第三个参数为选择项第四参数为第三个参数的？对应的实际值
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
    public void updateAll(ArrayList<CICIInfoBean> info) {
        // Updates each bean's rows by matching the bean's own petId, so a bean whose petId is not
        // in the table is skipped rather than inserted. The whole list commits or rolls back
        // together.
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction();
        try {
            for (CICIInfoBean bean : info) {
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_USERNAME, bean.getUserName());
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID, bean.getPetID());
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_TERMINALID, bean.getTerminalID());
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_TIME, bean.getTime());
                cv.put(CICIinfoDao.TD_CICIINFO.COL_ITEM_DATA, bean.getData());
                db.update(CICIinfoDao.TD_CICIINFO.TABLE_NAME, cv, CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID + "=?",
                        new String[]{
                                String.valueOf(bean.getPetID())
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
    public ArrayList<CICIInfoBean> getAll() {
        // Returns all rows with no ORDER BY, so the order is whatever SQLite returns; an empty
        // table or a failed query gives an empty list.
        ArrayList<CICIInfoBean> list = new ArrayList<CICIInfoBean>();
        Cursor cursor = null;

        String sql = "SELECT * FROM " + CICIinfoDao.TD_CICIINFO.TABLE_NAME;
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        try {
            cursor = db.rawQuery(sql, null);
            while (cursor != null && cursor.moveToNext()) {

                CICIInfoBean bean = new CICIInfoBean();
                bean.setUserName(cursor.getString(cursor.getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_USERNAME)));
                bean.setPetID(cursor.getString(cursor.getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID)));
                bean.setTerminalID(cursor.getString(cursor
                        .getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_TERMINALID)));
                bean.setTime(cursor.getString(cursor.getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_TIME)));
                bean.setData(cursor.getString(cursor.getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_DATA)));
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
        // Removes every row through exeSQL, outside any transaction.
        String sql = "DELETE FROM "
                + CICIinfoDao.TD_CICIINFO.TABLE_NAME;
        exeSQL(sql);
    }

    /**
     * 按petId查询一条信息
     */
    public CICIInfoBean getInfoItemByPetId(String petId) {
        // Returns a bean in every case: with no matching row its setters never run, so callers
        // must check its fields to tell a miss from a hit. Only the first matching row is read.
        CICIInfoBean bean = new CICIInfoBean();

        String sql = "SELECT * FROM " + CICIinfoDao.TD_CICIINFO.TABLE_NAME + " WHERE " + CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID + "=?";
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{String.valueOf(petId)});
            if (cursor != null && cursor.moveToNext()) {

                bean.setUserName(cursor.getString(cursor.getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_USERNAME)));
                bean.setPetID(cursor.getString(cursor.getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID)));
                bean.setTerminalID(cursor.getString(cursor
                        .getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_TERMINALID)));
                bean.setTime(cursor.getString(cursor.getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_TIME)));
                bean.setData(cursor.getString(cursor.getColumnIndex(CICIinfoDao.TD_CICIINFO.COL_ITEM_DATA)));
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
     * 按petId删除信息
     */
    public void deleteMeetListByPetId(String item_petId) {
        // Deletes every row with this petId; String.valueOf turns a null argument into the text
        // "null", which matches only that literal value.
        String sql = "DELETE FROM " + CICIinfoDao.TD_CICIINFO.TABLE_NAME + " WHERE " + CICIinfoDao.TD_CICIINFO.COL_ITEM_PETID + "=?";
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        db.execSQL(sql, new Object[]{String.valueOf(item_petId)});
        db.close();
    }


    public static class TD_CICIINFO {
        public static final String TABLE_NAME = "ciciinfo_table";

        /**
         * Not referenced by any method in this class.
         */
        public static final String COL_ID = "id"; // 数据库用

        public static final String COL_ITEM_USERNAME = "itemUsername"; // 用户名
        public static final String COL_ITEM_PETID = "petId"; // 宠物ID
        public static final String COL_ITEM_TERMINALID = "itemTerminalID"; // 终端ID
        public static final String COL_ITEM_TIME = "time"; // 时间
        public static final String COL_ITEM_DATA = "data";

    }
}
