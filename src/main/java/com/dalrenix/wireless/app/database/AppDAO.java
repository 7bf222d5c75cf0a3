/*
 * Stores and reads AppInfo rows in the td_app table, each row holding an item id and an item type.
 * Every method gets the shared database through BaseDAO, does its work and closes it before
 * returning, so the next call reopens it. Writes fill the ContentValues that BaseDAO hands to
 * every DAO. Reads turn each cursor row into a new AppInfo. Exceptions inside the try blocks are
 * printed rather than thrown, so a failed read returns whatever it had collected.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.wireless.app.entity.AppInfo;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.ArrayList;

public class AppDAO extends BaseDAO {
    /**
     * Same instance every DAO gets from getContentValues, so keys put by another DAO stay in it
     * until the next clear.
     */
    public ContentValues cv = getContentValues();

    /**
     * Inserts one row per element inside a single transaction; an empty list inserts nothing but
     * still opens and closes the database. Clearing once before the loop is enough because each
     * element puts both keys again, replacing the previous element's values.
     */
    public void insertAll(ArrayList<AppInfo> infos) {
        LogUtil.v("SQL", "SQL AppDAO insertAll");
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction();
        try {
            for (AppInfo bean : infos) {
                cv.put(TD_APP.COL_ITEM_ID, bean.getItemId());
                cv.put(TD_APP.COL_ITEM_TYPE, bean.getItemType());
                db.insert(TD_APP.TABLE_NAME, null, cv);
            }
            // Skipped if the loop throws, for example on a null element, and endTransaction then
            // rolls back every row of this batch; insert itself reports a failed row by returning
            // -1 rather than throwing.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Rewrites every row whose itemId equals the itemId argument with the id and type from info,
     * so the key itself can change: with info id "b" and itemId "a", row "a" becomes row "b". With
     * no matching row the table is left as it was.
     */
    public void updateItem(AppInfo info, String itemId) {
        cv.clear();
        db = getReadableDatabase();
        db.beginTransaction();
        try {
            cv.put(TD_APP.COL_ITEM_ID, info.getItemId());
            cv.put(TD_APP.COL_ITEM_TYPE, info.getItemType());
            db.update(TD_APP.TABLE_NAME, cv, TD_APP.COL_ITEM_ID + "=?",
                    new String[]{
                            itemId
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
     * Returns every row ordered by itemId descending, as a new list that is empty when the table
     * is empty or the query fails.
     */
    public ArrayList<AppInfo> getAll() {
        ArrayList<AppInfo> list = new ArrayList<AppInfo>();
        Cursor cursor = null;

        String orderBy = TD_APP.COL_ITEM_ID + " DESC";
        String sql = "SELECT * FROM " + TD_APP.TABLE_NAME + " ORDER BY " + orderBy;
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        try {
            cursor = db.rawQuery(sql, null);
            while (cursor != null && cursor.moveToNext()) {
                AppInfo info = new AppInfo();
                info.setItemId(cursor.getString(cursor.getColumnIndex(TD_APP.COL_ITEM_ID)));
                info.setItemType(cursor.getString(cursor.getColumnIndex(TD_APP.COL_ITEM_TYPE)));
                list.add(info);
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

    public void deleteAll() {
        String sql = "DELETE FROM "
                + TD_APP.TABLE_NAME;
        exeSQL(sql);
    }

    /**
     * Always returns an AppInfo: when no row matches or the query fails, none of its setters run,
     * so a miss differs from a hit only in its fields. If ids repeat, only the first matching row
     * is read, and String.valueOf turns a null id into the text "null".
     */
    public AppInfo getAppByItemId(String item_id) {
        AppInfo info = new AppInfo();

        String sql = "SELECT * FROM " + TD_APP.TABLE_NAME + " WHERE " + TD_APP.COL_ITEM_ID + "=?";
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{String.valueOf(item_id)});
            if (cursor != null && cursor.moveToNext()) {

                info.setItemId(cursor.getString(cursor.getColumnIndex(TD_APP.COL_ITEM_ID)));
                info.setItemType(cursor.getString(cursor
                        .getColumnIndex(TD_APP.COL_ITEM_TYPE)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            db.close();
        }
        return info;
    }

    /**
     * Rows whose itemType equals appClass, ordered by itemId descending, read through getAppBySql.
     */
    public ArrayList<AppInfo> getAppByType(String appClass) {
        String orderBy = TD_APP.COL_ITEM_ID + " DESC";
        String sql = "SELECT * FROM " + TD_APP.TABLE_NAME + " WHERE " + TD_APP.COL_ITEM_TYPE + "=?"
                + " ORDER BY " + orderBy;
        return getAppBySql(sql, new String[]{String.valueOf(appClass)});
    }

    /**
     * Deletes every row of the given type; unlike the reads, an exception from execSQL reaches the
     * caller.
     */
    public void deleteAppByType(String appClass) {
        String sql = "DELETE FROM " + TD_APP.TABLE_NAME + " WHERE " + TD_APP.COL_ITEM_TYPE + "=?";
        LogUtil.v("SQL", sql);
        db = getReadableDatabase();
        db.execSQL(sql, new Object[]{String.valueOf(appClass)});
        db.close();
    }


    /**
     * Runs a parameterised SELECT and maps each row to an AppInfo; the query must return both the
     * itemId and itemType columns, because getColumnIndex looks them up by name.
     */
    private ArrayList<AppInfo> getAppBySql(String sql, String[] selectionArgs) {
        LogUtil.v("SQL", sql);
        ArrayList<AppInfo> list = new ArrayList<AppInfo>();
        db = getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, selectionArgs);
            while (cursor != null && cursor.moveToNext()) {
                AppInfo info = new AppInfo();

                info.setItemId(cursor.getString(cursor.getColumnIndex(TD_APP.COL_ITEM_ID)));
                info.setItemType(cursor.getString(cursor
                        .getColumnIndex(TD_APP.COL_ITEM_TYPE)));
                list.add(info);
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
     * Table and column names shared by the SQL strings and the ContentValues keys above.
     */
    public static class TD_APP {
        public static final String TABLE_NAME = "td_app";

        public static final String COL_ITEM_ID = "itemId";
        public static final String COL_ITEM_TYPE = "itemType";
    }

}
