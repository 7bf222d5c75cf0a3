/*
 * Stores FanerPicInfo beans as rows of one SQLite table and reads them back, with the table and
 * column names kept in the nested constants class. Writes fill the shared ContentValues and pass
 * it to Android's insert or update inside a transaction. Reads and deletes build SQL text with
 * quote-escaped values; reads then copy twelve columns of each row into a fresh bean. Each public
 * method except the delete and paged or typed query helpers opens the inherited db through
 * getReadableDatabase and closes it in finally, so no connection is held between calls. Exceptions
 * are printed and swallowed, so callers get an empty or partial list, or a blank bean, instead of
 * an error.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.wireless.app.entity.FanerPicInfo;

import java.util.ArrayList;

public class FanerPicDAO extends BaseDAO {

	/**
	 * Shared by every write method and cleared at the start of each one; inside the loops it is
	 * not cleared, because all twelve keys are rewritten per bean and so nothing from the previous
	 * bean survives.
	 */
	public ContentValues cv = getContentValues();

	/**
	 * Table and column names used by every statement in this class. COL_ID is never written here;
	 * it appears only as the sort key in the paged query.
	 */
	public static class TD_FANERPIC {
		public static final String TABLE_NAME = "fanerpic_table";

		/**
		 * Read by the paged query's ORDER BY but never put into ContentValues, so whatever value a
		 * row holds here comes from outside this class.
		 */
		public static final String COL_ID = "id";

		public static final String COL_FANER_USERNAME = "fanerUsername";

		public static final String COL_FANER_PIC_POSTSID = "fanerPicPostid";

		public static final String COL_FANER_PIC_TAGID = "fanerPicTagid";

		public static final String COL_FANER_PIC_TAGTYPE = "fanerPicTagtype";

		public static final String COL_FANER_PIC_TIME = "fanerPicTime";

		public static final String COL_FANER_PIC_USERNAME = "fanerPicUsername";

		public static final String COL_FANER_PIC_CONTENT = "fanerPicContent";

		public static final String COL_FANER_PIC_TYPE = "fanerPicType";

		public static final String COL_FANER_PIC_X = "fanerPicX";
		public static final String COL_FANER_PIC_Y = "fanerPicY";
		public static final String COL_FANER_PIC_Z = "fanerPicZ";

		public static final String COL_FANER_PIC_URL = "fanerPicURL";
	}

	/**
	 * 转义单引号，使值可安全放入 SQL 字符串字面量
	 * 
	 * @param value
	 * @return
	 */
	private static String escape(String value) {
		// Doubles each single quote so the value stays inside one quoted SQL literal, e.g. O'Neil
		// becomes O''Neil. String.valueOf turns a null argument into the four-letter text null, so
		// a null filter matches rows holding that text rather than SQL NULL.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 插入所有数据
	 * 
	 * @param arrayList
	 */
	public void insertAll(ArrayList<FanerPicInfo> arrayList) {
		// Drops values left over from an earlier call before the first bean is copied in.
		cv.clear();
		db = getReadableDatabase();
		// One transaction covers the whole list, so the rows become visible together when it
		// commits.
		db.beginTransaction();
		try {
			for (FanerPicInfo bean : arrayList) {
				cv.put(TD_FANERPIC.COL_FANER_PIC_POSTSID, bean.getPostsID());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TAGID, bean.getTagID());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TAGTYPE, bean.getTagType());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TIME, bean.getTime());
				cv.put(TD_FANERPIC.COL_FANER_PIC_USERNAME, bean.getUserName());
				cv.put(TD_FANERPIC.COL_FANER_USERNAME, bean.getFanerUserName());
				cv.put(TD_FANERPIC.COL_FANER_PIC_CONTENT, bean.getContent());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TYPE, bean.getPicType());
				cv.put(TD_FANERPIC.COL_FANER_PIC_X, bean.getX());
				cv.put(TD_FANERPIC.COL_FANER_PIC_Y, bean.getY());
				cv.put(TD_FANERPIC.COL_FANER_PIC_Z, bean.getZ());
				cv.put(TD_FANERPIC.COL_FANER_PIC_URL, bean.getUrl());
				// SQLiteDatabase.insert returns -1 for a row it cannot store instead of throwing,
				// so such a row is skipped while the rest still commit.
				db.insert(TD_FANERPIC.TABLE_NAME, null, cv);

			}
			// Reached only if the loop finishes. An exception, including the one a null list
			// raises, skips this line, and endTransaction then rolls back every row inserted so
			// far. An empty list commits nothing.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			// The database is closed after every call, so the next call reopens it.
			db.close();
		}

	}

	/**
	 * 插入单条数据
	 * 
	 * @param bean
	 */
	public void insertMessage(FanerPicInfo bean) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			cv.put(TD_FANERPIC.COL_FANER_PIC_POSTSID, bean.getPostsID());
			cv.put(TD_FANERPIC.COL_FANER_PIC_TAGID, bean.getTagID());
			cv.put(TD_FANERPIC.COL_FANER_PIC_TAGTYPE, bean.getTagType());
			cv.put(TD_FANERPIC.COL_FANER_PIC_TIME, bean.getTime());
			cv.put(TD_FANERPIC.COL_FANER_PIC_USERNAME, bean.getUserName());
			cv.put(TD_FANERPIC.COL_FANER_USERNAME, bean.getFanerUserName());
			cv.put(TD_FANERPIC.COL_FANER_PIC_CONTENT, bean.getContent());
			cv.put(TD_FANERPIC.COL_FANER_PIC_TYPE, bean.getPicType());
			cv.put(TD_FANERPIC.COL_FANER_PIC_X, bean.getX());
			cv.put(TD_FANERPIC.COL_FANER_PIC_Y, bean.getY());
			cv.put(TD_FANERPIC.COL_FANER_PIC_Z, bean.getZ());
			cv.put(TD_FANERPIC.COL_FANER_PIC_URL, bean.getUrl());

			db.insert(TD_FANERPIC.TABLE_NAME, null, cv);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Here the transaction is marked successful in finally, so it commits whether or not
			// the insert above threw.
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}

	}

	/**
	 * 更新数据
	 * 
	 * @param bean
	 * @param postsId
	 */
	public void updateItem(FanerPicInfo bean, String postsId) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			cv.put(TD_FANERPIC.COL_FANER_PIC_POSTSID, bean.getPostsID());
			cv.put(TD_FANERPIC.COL_FANER_PIC_TAGID, bean.getTagID());
			cv.put(TD_FANERPIC.COL_FANER_PIC_TAGTYPE, bean.getTagType());
			cv.put(TD_FANERPIC.COL_FANER_PIC_TIME, bean.getTime());
			cv.put(TD_FANERPIC.COL_FANER_PIC_USERNAME, bean.getUserName());
			cv.put(TD_FANERPIC.COL_FANER_USERNAME, bean.getFanerUserName());
			cv.put(TD_FANERPIC.COL_FANER_PIC_CONTENT, bean.getContent());
			cv.put(TD_FANERPIC.COL_FANER_PIC_TYPE, bean.getPicType());
			cv.put(TD_FANERPIC.COL_FANER_PIC_X, bean.getX());
			cv.put(TD_FANERPIC.COL_FANER_PIC_Y, bean.getY());
			cv.put(TD_FANERPIC.COL_FANER_PIC_Z, bean.getZ());
			cv.put(TD_FANERPIC.COL_FANER_PIC_URL, bean.getUrl());

			// Matches rows on the postsId argument, while the SET part writes bean.getPostsID().
			// When the two differ, the matched rows take on the bean's id.
			db.update(TD_FANERPIC.TABLE_NAME, cv, TD_FANERPIC.COL_FANER_PIC_POSTSID + "=?",
					new String[] { postsId });

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// As in insertMessage, the commit runs from finally and is not skipped by a caught
			// exception.
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}

	}

	/**
	 * 更新所有数据
	 * 
	 * @param arrayList
	 */
	public void updateAll(ArrayList<FanerPicInfo> arrayList) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			for (FanerPicInfo bean : arrayList) {
				cv.put(TD_FANERPIC.COL_FANER_PIC_POSTSID, bean.getPostsID());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TAGID, bean.getTagID());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TAGTYPE, bean.getTagType());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TIME, bean.getTime());
				cv.put(TD_FANERPIC.COL_FANER_PIC_USERNAME, bean.getUserName());
				cv.put(TD_FANERPIC.COL_FANER_USERNAME, bean.getFanerUserName());
				cv.put(TD_FANERPIC.COL_FANER_PIC_CONTENT, bean.getContent());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TYPE, bean.getPicType());
				cv.put(TD_FANERPIC.COL_FANER_PIC_X, bean.getX());
				cv.put(TD_FANERPIC.COL_FANER_PIC_Y, bean.getY());
				cv.put(TD_FANERPIC.COL_FANER_PIC_Z, bean.getZ());
				cv.put(TD_FANERPIC.COL_FANER_PIC_URL, bean.getUrl());

				// Each bean updates the rows that share its own post id, and all twelve columns
				// are overwritten. A bean with no matching row changes nothing and adds no row.
				db.update(TD_FANERPIC.TABLE_NAME, cv, TD_FANERPIC.COL_FANER_PIC_POSTSID + "=?",
						new String[] { String.valueOf(bean.getPostsID()) });

			}
			// Only a fully finished loop commits. An exception part way through rolls back the
			// updates already made for earlier beans.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}

	}

	/**
	 * 根据ID并类型批量更新数据
	 * 
	 * @param arrayList
	 * @param username
	 * @param type
	 */
	public void updateAllByIDAndType(ArrayList<FanerPicInfo> arrayList, String username, String type) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			for (FanerPicInfo bean : arrayList) {
				cv.put(TD_FANERPIC.COL_FANER_PIC_POSTSID, bean.getPostsID());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TAGID, bean.getTagID());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TAGTYPE, bean.getTagType());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TIME, bean.getTime());
				cv.put(TD_FANERPIC.COL_FANER_PIC_USERNAME, bean.getUserName());
				cv.put(TD_FANERPIC.COL_FANER_USERNAME, bean.getFanerUserName());
				cv.put(TD_FANERPIC.COL_FANER_PIC_CONTENT, bean.getContent());
				cv.put(TD_FANERPIC.COL_FANER_PIC_TYPE, bean.getPicType());
				cv.put(TD_FANERPIC.COL_FANER_PIC_X, bean.getX());
				cv.put(TD_FANERPIC.COL_FANER_PIC_Y, bean.getY());
				cv.put(TD_FANERPIC.COL_FANER_PIC_Z, bean.getZ());
				cv.put(TD_FANERPIC.COL_FANER_PIC_URL, bean.getUrl());

				// Rows must match both the bean's post id and the type argument, but the SET part
				// writes the bean's own picType. For example, with type "a" and a bean whose
				// picType is "b", the matched row moves from type "a" to "b". The username
				// argument takes no part in the statement.
				db.update(TD_FANERPIC.TABLE_NAME, cv, TD_FANERPIC.COL_FANER_PIC_POSTSID + "=? AND "
						+ TD_FANERPIC.COL_FANER_PIC_TYPE + "=?",
						new String[] { String.valueOf(bean.getPostsID()), type });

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
	 * 根据用户名获取数据实例
	 * 
	 * @param username
	 * @param type
	 * @return
	 */
	public ArrayList<FanerPicInfo> getByUsername(String username, String type) {

		ArrayList<FanerPicInfo> list = new ArrayList<FanerPicInfo>();
		// Filters on the picture-username column, not the faner-username column. For example,
		// username "u" and type "t" give WHERE fanerPicUsername='u' and fanerPicType='t'.
		String sql = "SELECT * FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_USERNAME + "='"
				+ escape(username) + "' and " + TD_FANERPIC.COL_FANER_PIC_TYPE + "='" + escape(type) + "'";
		Cursor cursor = null;
		db = getReadableDatabase();
		try {
			cursor = db.rawQuery(sql, null);
			// rawQuery may hand back null, and the check stops the loop at once in that case. On a
			// real cursor, moveToNext steps through every row in query order.
			while (null != cursor && cursor.moveToNext()) {
				FanerPicInfo bean = new FanerPicInfo();
				// getColumnIndex returns -1 for a column absent from the result, and getString
				// then throws. The catch below ends the loop, and the beans built so far are
				// returned.
				bean.setPostsID(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_POSTSID)));
				bean.setTagID(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TAGID)));
				bean.setTagType(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TAGTYPE)));
				bean.setTime(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TIME)));
				bean.setUserName(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_USERNAME)));
				bean.setFanerUserName(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_USERNAME)));
				bean.setContent(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_CONTENT)));
				bean.setPicType(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TYPE)));
				bean.setX(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_X)));
				bean.setY(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_Y)));
				bean.setZ(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_Z)));
				bean.setUrl(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_URL)));

				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Both the cursor and the connection are released even after an exception, so the
			// caller only ever sees the list.
			if (null != cursor) {
				cursor.close();
			}
			db.close();
		}

		return list;
	}

	/**
	 * Returns the rows that match all three values at once: picture type, post id and faner
	 * username. With no match the result is an empty list, never null.
	 */
	public ArrayList<FanerPicInfo> getAll(String fanerpicType, String username, String pId) {

		ArrayList<FanerPicInfo> list = new ArrayList<FanerPicInfo>();
		// Unlike getByUsername, this query filters on the faner-username column, so the two
		// methods can return different rows for the same name.
		String sql = "SELECT * FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_TYPE + "='"
				+ escape(fanerpicType) + "' and " + TD_FANERPIC.COL_FANER_PIC_POSTSID + "='" + escape(pId) + "' and "
				+ TD_FANERPIC.COL_FANER_USERNAME + "='" + escape(username) + "'";
		Cursor cursor = null;
		db = getReadableDatabase();
		try {
			cursor = db.rawQuery(sql, null);
			while (null != cursor && cursor.moveToNext()) {
				FanerPicInfo bean = new FanerPicInfo();
				bean.setPostsID(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_POSTSID)));
				bean.setTagID(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TAGID)));
				bean.setTagType(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TAGTYPE)));
				bean.setTime(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TIME)));
				bean.setUserName(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_USERNAME)));
				bean.setFanerUserName(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_USERNAME)));
				bean.setContent(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_CONTENT)));
				bean.setPicType(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TYPE)));
				bean.setX(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_X)));
				bean.setY(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_Y)));
				bean.setZ(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_Z)));
				bean.setUrl(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_URL)));

				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != cursor) {
				cursor.close();
			}
			db.close();
		}

		return list;
	}

	/**
	 * 删除所有数据
	 */
	public void deleteAll() {
		// Clears the whole table through the inherited exeSQL, with no transaction of its own.
		String sql = "DELETE FROM " + TD_FANERPIC.TABLE_NAME;
		exeSQL(sql);
	}

	/**
	 * 根据类型删除数据
	 * 
	 * @param fanerType
	 * @param username
	 */
	public void deleteByType(String fanerType, String username) {
		// Deletes rows whose picture type equals fanerType and whose faner username equals
		// username. Rows that match only one of the two are kept.
		String sql = "DELETE FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_TYPE + "='"
				+ escape(fanerType) + "'" + "AND " + TD_FANERPIC.COL_FANER_USERNAME + "='" + escape(username) + "'";
		exeSQL(sql);
	}

	/**
	 * Returns a bean for the first row whose post id equals item_id. When no row matches, it
	 * returns a new FanerPicInfo on which no setter has been called, never null.
	 */
	public FanerPicInfo getAppByItemId(String item_id) {
		FanerPicInfo bean = new FanerPicInfo();
		Cursor cursor = null;
		String sql = "SELECT * FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_POSTSID + "='"
				+ escape(item_id) + "'";
		db = getReadableDatabase();
		try {
			cursor = db.rawQuery(sql, null);
			// Uses if rather than while, so when several rows share the post id, only the first
			// one the cursor returns is read.
			if (null != cursor && cursor.moveToNext()) {
				bean.setPostsID(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_POSTSID)));
				bean.setTagID(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TAGID)));
				bean.setTagType(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TAGTYPE)));
				bean.setTime(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TIME)));
				bean.setUserName(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_USERNAME)));
				bean.setFanerUserName(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_USERNAME)));
				bean.setContent(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_CONTENT)));
				bean.setPicType(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TYPE)));
				bean.setX(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_X)));
				bean.setY(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_Y)));
				bean.setZ(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_Z)));
				bean.setUrl(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_URL)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != cursor) {
				cursor.close();
			}
			db.close();
		}

		// A caller cannot tell "not found" from a failed query here: both return the same
		// untouched bean.
		return bean;
	}

	/**
	 * 根据用户名分页获取数据
	 * 
	 * @param username
	 * @param messageType
	 * @param limit
	 * @param offset
	 * @return
	 */
	public ArrayList<FanerPicInfo> getMessageByUsername(String username, String messageType, int limit, int offset) {

		// Rows are sorted by the id column ascending before LIMIT and OFFSET apply. For example,
		// limit 20 with offset 40 skips 40 matching rows and returns at most the next 20, which is
		// page three for pages of 20. The two ints are added to the SQL without quotes.
		String sql = "SELECT * FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_USERNAME + "='"
				+ escape(username) + "'" + " and " + TD_FANERPIC.COL_FANER_PIC_TYPE + "='" + escape(messageType)
				+ "' ORDER BY " + TD_FANERPIC.COL_ID + " ASC " + " LIMIT " + limit + " Offset " + offset;

		// The shared reader opens the database, maps the rows and closes the database again.
		return getMessageBySql(sql);
	}

	/**
	 * 根据帖子ID删除数据
	 * 
	 * @param id
	 */
	public void deleteMessageByUsername(String id) {

		// Despite the method's name, the match is on the post-id column alone. Every row with that
		// post id is removed, whatever its username or type.
		String sql = "DELETE FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_POSTSID + "='"
				+ escape(id) + "'";
		exeSQL(sql);
	}

	/**
	 * 根据类型获取数据
	 * 
	 * @param type
	 * @return
	 */
	public ArrayList<FanerPicInfo> getMessageByType(String type) {

		// Returns every row of one picture type, sorted by the post-id column in descending order.
		String sql = "SELECT * FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_TYPE + "='"
				+ escape(type) + "'" + " ORDER BY " + TD_FANERPIC.COL_FANER_PIC_POSTSID + " DESC";
		return getMessageBySql(sql);
	}

	/**
	 * 根据类型删除数据
	 * 
	 * @param type
	 */
	public void deleteMessageByType(String type) {

		// Removes every row of the given picture type for all users. deleteByType narrows the same
		// removal to a single faner username.
		String sql = "DELETE FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_TYPE + "='"
				+ escape(type) + "'";
		exeSQL(sql);
	}

	/**
	 * 根据编号删除数据
	 * 
	 * @param nId
	 */
	public void deleteMessageByNID(String nId) {

		// Runs the same post-id delete as deleteMessageByUsername.
		String sql = "DELETE FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_POSTSID + "='"
				+ escape(nId) + "'";
		exeSQL(sql);
	}

	/**
	 * 根据用户，类型获取数据
	 * 
	 * @param username
	 * @param type
	 * @return
	 */
	public ArrayList<FanerPicInfo> getMessageByUsernameAndType(String username, String type) {

		// Same filter as getByUsername, but sorted by post id in descending order, which
		// getByUsername does not do.
		String sql = "SELECT * FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_USERNAME + "='"
				+ escape(username) + "'" + " AND " + TD_FANERPIC.COL_FANER_PIC_TYPE + "='" + escape(type) + "'"
				+ " ORDER BY " + TD_FANERPIC.COL_FANER_PIC_POSTSID + " DESC";
		return getMessageBySql(sql);
	}

	/**
	 * 根据用户，类型删除数据
	 * 
	 * @param username
	 * @param type
	 */
	public void deleteMessageByUsernameAndType(String username, String type) {

		// Removes exactly the rows that getMessageByUsernameAndType and getByUsername would return
		// for the same two arguments.
		String sql = "DELETE FROM " + TD_FANERPIC.TABLE_NAME + " WHERE " + TD_FANERPIC.COL_FANER_PIC_USERNAME + "='"
				+ escape(username) + "'" + " AND " + TD_FANERPIC.COL_FANER_PIC_TYPE + "='" + escape(type) + "'";
		exeSQL(sql);
	}

	/**
	 * 根据SQL获取数据
	 * 
	 * @param sql
	 * @return
	 */
	private ArrayList<FanerPicInfo> getMessageBySql(String sql) {
		// Shared by the typed and paged queries. It runs the given SQL as is, so any value placed
		// in it must already be escaped.
		ArrayList<FanerPicInfo> list = new ArrayList<FanerPicInfo>();
		Cursor cursor = null;
		db = getReadableDatabase();
		try {
			cursor = db.rawQuery(sql, null);
			while (null != cursor && cursor.moveToNext()) {

				FanerPicInfo bean = new FanerPicInfo();
				bean.setPostsID(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_POSTSID)));
				bean.setTagID(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TAGID)));
				bean.setTagType(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TAGTYPE)));
				bean.setTime(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TIME)));
				bean.setUserName(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_USERNAME)));
				bean.setFanerUserName(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_USERNAME)));
				bean.setContent(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_CONTENT)));
				bean.setPicType(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_TYPE)));
				bean.setX(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_X)));
				bean.setY(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_Y)));
				bean.setZ(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_Z)));
				bean.setUrl(cursor.getString(cursor.getColumnIndex(TD_FANERPIC.COL_FANER_PIC_URL)));

				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != cursor) {
				cursor.close();
			}
			// Closing here means a later call in this class must reopen db through
			// getReadableDatabase.
			db.close();
		}

		return list;
	}
}
