/*
 * Keeps a local SQLite table of posts and care entries and maps each row to a FanerCareInfo and
 * back, one column per bean field. Write methods fill the shared cv with the bean's fields and
 * insert, or update rows matched on fanerId, inside a transaction. Reads build a WHERE clause from
 * quoted arguments and turn each cursor row into a new bean, mostly through getMessageBySql. Each
 * method takes db from the base class at the start and closes it in finally, so no call leaves a
 * connection open for the next. cv and db are instance fields that every call overwrites, so
 * overlapping calls on one instance would share them.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.ArrayList;

/**
 * Every row has the same fifteen bean columns, and each read copies all of them back with
 * getString, so numbers stored here come back as text.
 */
public class FanerCareDAO extends BaseDAO {

	/**
	 * 范儿/关心 表
	 */
	public static class TD_FANER {
		/**
		 * Name of the table that every query, insert, update and delete in this class builds its
		 * SQL against.
		 */
		public static final String TABLE_NAME = "fanercare_table";
		public static final String COL_ID = "id";
		public static final String COL_FANER_TYPE = "fanerType";// 标识范儿还是关心
		public static final String COL_FANER_PERSONID = "fanerPersonId";// 用户名
		public static final String COL_FANER_ID = "fanerId";
		public static final String COL_FANER_NAME = "fanerName";
		public static final String COL_FANER_NICK = "fanerNick";
		public static final String COL_FANER_TIME = "fanerTime";
		public static final String COL_FANER_ADDRESS = "fanerAddress";
		public static final String COL_FANER_CARESTATE = "fanerCarestate";
		public static final String COL_FANER_SIGN = "fanerSign";
		public static final String COL_FANER_COMMENT = "fanerComment";
		public static final String COL_FANER_GOOD = "fanerGood";
		public static final String COL_FANER_PHOTO = "fanerPhoto";
		public static final String COL_FANER_HEAD = "fanerHead";
		public static final String COL_FANER_CALLME = "fanerCallme";// 关心列表
		public static final String COL_FANER_HAS_PRAISE = "hasPraised"; // 是否已赞;
	}

	/**
	 * One ContentValues is reused by every write method; each method clears it once at the start
	 * and then overwrites the same keys, so no value from an earlier call survives into a row.
	 */
	public ContentValues cv = getContentValues();

	/**
	 * 转义字符串并加上引号，用于拼接SQL
	 */
	private static String quote(String value) {
		// sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so
		// O'Neil becomes 'O''Neil'; String.valueOf turns a null argument into the text 'null',
		// which matches only rows holding that literal text, never SQL NULL rows.
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	/**
	 * Inserts one row per bean in a single transaction; an empty list opens and ends an empty
	 * transaction and writes nothing.
	 */
	public void insertAll(ArrayList<FanerCareInfo> appInfo) {
		// The map is cleared once, not on each pass; that is enough because every pass puts the
		// same fifteen keys and so replaces the previous bean's values.
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			for (FanerCareInfo bean : appInfo) {
				cv.put(TD_FANER.COL_FANER_TYPE, bean.getType());
				cv.put(TD_FANER.COL_FANER_PERSONID, bean.getPersonId());
				cv.put(TD_FANER.COL_FANER_ID, bean.getPostId());
				cv.put(TD_FANER.COL_FANER_NICK, bean.getNickName());
				cv.put(TD_FANER.COL_FANER_NAME, bean.getUserName());
				cv.put(TD_FANER.COL_FANER_TIME, bean.getTime());
				cv.put(TD_FANER.COL_FANER_ADDRESS, bean.getAddress());
				cv.put(TD_FANER.COL_FANER_CARESTATE, bean.getCareState());
				cv.put(TD_FANER.COL_FANER_SIGN, bean.getSign());
				cv.put(TD_FANER.COL_FANER_COMMENT, bean.getComment());
				cv.put(TD_FANER.COL_FANER_GOOD, bean.getGood());
				cv.put(TD_FANER.COL_FANER_PHOTO, bean.getPhoteUrl());
				cv.put(TD_FANER.COL_FANER_HEAD, bean.getHeadUrl());
				cv.put(TD_FANER.COL_FANER_CALLME, bean.getCallList());
				cv.put(TD_FANER.COL_FANER_HAS_PRAISE, bean.getHasPraised());
				LogUtil.e("FanerCareDAO", "范儿列表：" + bean.getNickName());
				// insert is given the full ContentValues, so each bean becomes a new row even if a
				// row with the same fanerId already exists.
				db.insert(TD_FANER.TABLE_NAME, null, cv);
			}
			// Reached only if every insert in the loop ran without throwing, so the batch is
			// committed as a whole.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// After a caught exception the transaction is not marked successful, so no row of the
			// batch is committed.
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * Inserts a single bean as a new row, with no check for an existing row with the same fanerId.
	 */
	public void insertMessage(FanerCareInfo appInfo) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			cv.put(TD_FANER.COL_FANER_TYPE, appInfo.getType());
			cv.put(TD_FANER.COL_FANER_PERSONID, appInfo.getPersonId());
			cv.put(TD_FANER.COL_FANER_ID, appInfo.getPostId());
			cv.put(TD_FANER.COL_FANER_NAME, appInfo.getUserName());
			cv.put(TD_FANER.COL_FANER_NICK, appInfo.getNickName());
			cv.put(TD_FANER.COL_FANER_TIME, appInfo.getTime());
			cv.put(TD_FANER.COL_FANER_ADDRESS, appInfo.getAddress());
			cv.put(TD_FANER.COL_FANER_CARESTATE, appInfo.getCareState());
			cv.put(TD_FANER.COL_FANER_SIGN, appInfo.getSign());
			cv.put(TD_FANER.COL_FANER_COMMENT, appInfo.getComment());
			cv.put(TD_FANER.COL_FANER_GOOD, appInfo.getGood());
			cv.put(TD_FANER.COL_FANER_PHOTO, appInfo.getPhoteUrl());
			cv.put(TD_FANER.COL_FANER_HEAD, appInfo.getHeadUrl());
			cv.put(TD_FANER.COL_FANER_CALLME, appInfo.getCallList());
			cv.put(TD_FANER.COL_FANER_HAS_PRAISE, appInfo.getHasPraised());
			db.insert(TD_FANER.TABLE_NAME, null, cv);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Marked successful in finally, so the transaction commits whatever was written before
			// any exception.
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * Overwrites every column of each row whose fanerId equals itemId; the bean's own post id is
	 * written into fanerId, so the row's key can change if the two differ.
	 */
	public void updateItem(FanerCareInfo appInfo, String itemId) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			cv.put(TD_FANER.COL_FANER_TYPE, appInfo.getType());
			cv.put(TD_FANER.COL_FANER_PERSONID, appInfo.getPersonId());
			cv.put(TD_FANER.COL_FANER_ID, appInfo.getPostId());
			cv.put(TD_FANER.COL_FANER_NAME, appInfo.getUserName());
			cv.put(TD_FANER.COL_FANER_NICK, appInfo.getNickName());
			cv.put(TD_FANER.COL_FANER_TIME, appInfo.getTime());
			cv.put(TD_FANER.COL_FANER_ADDRESS, appInfo.getAddress());
			cv.put(TD_FANER.COL_FANER_CARESTATE, appInfo.getCareState());
			cv.put(TD_FANER.COL_FANER_SIGN, appInfo.getSign());
			cv.put(TD_FANER.COL_FANER_COMMENT, appInfo.getComment());
			cv.put(TD_FANER.COL_FANER_GOOD, appInfo.getGood());
			cv.put(TD_FANER.COL_FANER_PHOTO, appInfo.getPhoteUrl());
			cv.put(TD_FANER.COL_FANER_HEAD, appInfo.getHeadUrl());
			cv.put(TD_FANER.COL_FANER_CALLME, appInfo.getCallList());
			cv.put(TD_FANER.COL_FANER_HAS_PRAISE, appInfo.getHasPraised());
			String where = TD_FANER.COL_FANER_ID + "=?";
			String[] whereValue = { itemId };
			// A row count of zero (no match) is not checked; nothing is inserted in that case.
			db.update(TD_FANER.TABLE_NAME, cv, where, whereValue);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * 根据ID更新整个列表
	 * 
	 * */
	public void updateAll(ArrayList<FanerCareInfo> appInfo) {
		// Updates each bean's rows in place, matched on its own post id, in one transaction that
		// commits only if every update ran.
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			for (FanerCareInfo bean : appInfo) {
				cv.put(TD_FANER.COL_FANER_TYPE, bean.getType());
				cv.put(TD_FANER.COL_FANER_PERSONID, bean.getPersonId());
				cv.put(TD_FANER.COL_FANER_ID, bean.getPostId());
				cv.put(TD_FANER.COL_FANER_NAME, bean.getUserName());
				cv.put(TD_FANER.COL_FANER_NICK, bean.getNickName());
				cv.put(TD_FANER.COL_FANER_TIME, bean.getTime());
				cv.put(TD_FANER.COL_FANER_ADDRESS, bean.getAddress());
				cv.put(TD_FANER.COL_FANER_CARESTATE, bean.getCareState());
				cv.put(TD_FANER.COL_FANER_SIGN, bean.getSign());
				cv.put(TD_FANER.COL_FANER_COMMENT, bean.getComment());
				cv.put(TD_FANER.COL_FANER_GOOD, bean.getGood());
				cv.put(TD_FANER.COL_FANER_PHOTO, bean.getPhoteUrl());
				cv.put(TD_FANER.COL_FANER_HEAD, bean.getHeadUrl());
				cv.put(TD_FANER.COL_FANER_CALLME, bean.getCallList());
				cv.put(TD_FANER.COL_FANER_HAS_PRAISE, bean.getHasPraised());

				// The filter is rebuilt on each pass because the bound value comes from the
				// current bean; a bean whose post id is null binds the text "null".
				String where = TD_FANER.COL_FANER_ID + "=?";
				String[] whereValue = { String.valueOf(bean.getPostId()) };
				db.update(TD_FANER.TABLE_NAME, cv, where, whereValue);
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
	 * 根据USERNAME和TYPE更新整个列表
	 * 
	 * */
	public void updateAllByIDAndType(ArrayList<FanerCareInfo> appInfo,
			String username, String type) {
		// Same update loop as updateAll, but each row must also have the given type; rows of
		// another type with the same post id are left alone.
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			for (FanerCareInfo bean : appInfo) {
				cv.put(TD_FANER.COL_FANER_TYPE, bean.getType());
				cv.put(TD_FANER.COL_FANER_PERSONID, bean.getPersonId());
				cv.put(TD_FANER.COL_FANER_ID, bean.getPostId());
				cv.put(TD_FANER.COL_FANER_TIME, bean.getTime());
				cv.put(TD_FANER.COL_FANER_NAME, bean.getUserName());
				cv.put(TD_FANER.COL_FANER_NICK, bean.getNickName());
				cv.put(TD_FANER.COL_FANER_ADDRESS, bean.getAddress());
				cv.put(TD_FANER.COL_FANER_CARESTATE, bean.getCareState());
				cv.put(TD_FANER.COL_FANER_SIGN, bean.getSign());
				cv.put(TD_FANER.COL_FANER_COMMENT, bean.getComment());
				cv.put(TD_FANER.COL_FANER_GOOD, bean.getGood());
				cv.put(TD_FANER.COL_FANER_PHOTO, bean.getPhoteUrl());
				cv.put(TD_FANER.COL_FANER_HEAD, bean.getHeadUrl());
				cv.put(TD_FANER.COL_FANER_CALLME, bean.getCallList());
				cv.put(TD_FANER.COL_FANER_HAS_PRAISE, bean.getHasPraised());

				// The filter uses the type argument, while cv writes the bean's own type, so a
				// matched row takes on the bean's type if the two differ.
				String where = TD_FANER.COL_FANER_ID + "=? AND "
						+ TD_FANER.COL_FANER_TYPE + "=?";
				String[] whereValue = { String.valueOf(bean.getPostId()), type };
				db.update(TD_FANER.TABLE_NAME, cv, where, whereValue);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	public ArrayList<FanerCareInfo> getByUsername(String userName, String nickName) {
		ArrayList<FanerCareInfo> users = new ArrayList<FanerCareInfo>();
		// Filters on fanerPersonId equal to the first argument and fanerName equal to the second,
		// both escaped by quote.
		String sql = "SELECT * FROM " + TD_FANER.TABLE_NAME + " WHERE " + TD_FANER.COL_FANER_PERSONID + "=" + quote(userName) + " and " + TD_FANER.COL_FANER_NAME + "=" + quote(nickName);
		db = getReadableDatabase();
		Cursor cursor = null;
		try {
			// Any exception from here on, including a missing column, is caught and the list built
			// so far is returned.
			cursor = db.rawQuery(sql, null);
			// moveToNext steps from before the first row, so an empty result gives an empty list,
			// not null.
			while (cursor != null && cursor.moveToNext()) {
				FanerCareInfo info = new FanerCareInfo();
				info.setType(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_TYPE)));
				info.setPersonId(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_PERSONID)));
				info.setPostId(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_ID)));
				info.setUserName(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_NAME)));
				info.setNickName(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_NICK)));
				info.setTime(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_TIME)));
				info.setAddress(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_ADDRESS)));
				info.setCareState(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_CARESTATE)));
				info.setSign(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_SIGN)));
				info.setComment(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_COMMENT)));
				info.setGood(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_GOOD)));
				info.setPhoteUrl(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_PHOTO)));
				info.setHeadUrl(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_HEAD))));
				info.setCallList(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_CALLME))));
				info.setHasPraised(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_HAS_PRAISE))));
				users.add(info);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed before the database, since the cursor reads through that
			// connection.
			if (cursor != null)
				cursor.close();
			db.close();
		}
		return users;
	}
	/**
	 * Returns all rows of one type for one person, each with its picture list attached.
	 */
	public ArrayList<FanerCareInfo> getAll(String type, String personid) {
		ArrayList<FanerCareInfo> users = new ArrayList<FanerCareInfo>();
		String sql = "SELECT * FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_TYPE + "=" + quote(type) + " and "
				+ TD_FANER.COL_FANER_PERSONID + "=" + quote(personid);
		db = getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			// One picture helper serves the whole loop, and each row triggers its own picture
			// lookup.
			FanerPicDAO fanerPicDAO = new FanerPicDAO();
			while (cursor != null && cursor.moveToNext()) {
				FanerCareInfo info = new FanerCareInfo();
				info.setType(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_TYPE)));
				info.setPersonId(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_PERSONID)));
				info.setPostId(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_ID)));
				info.setUserName(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_NAME)));
				info.setNickName(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_NICK)));
				info.setTime(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_TIME)));
				info.setAddress(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_ADDRESS)));
				info.setCareState(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_CARESTATE)));
				info.setSign(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_SIGN)));
				info.setComment(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_COMMENT)));
				info.setGood(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_GOOD)));
				info.setPhoteUrl(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_PHOTO)));
				info.setHeadUrl(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_HEAD))));
				info.setHasPraised(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_HAS_PRAISE))));
				info.setCallList(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_CALLME))));
				// 增加图片数据
				info.setPicInfo(fanerPicDAO.getAll(type, personid,
						cursor.getString(cursor
								.getColumnIndex((TD_FANER.COL_FANER_ID)))));
				// The picture list is fetched with this method's type and person id plus the row's
				// fanerId, so only pictures of that post under the same type and person are
				// attached.
				users.add(info);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			db.close();
		}
		return users;
	}

	/**
	 * Empties the table in one statement run through the base class's exeSQL.
	 */
	public void deleteAll() {
		String sql = "DELETE FROM " + TD_FANER.TABLE_NAME;
		exeSQL(sql);
	}

	/**
	 * Deletes every row of the given type, whoever it belongs to.
	 */
	public void deleteByType(String appType) {
		String sql = "DELETE FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_TYPE + "=" + quote(appType);
		exeSQL(sql);
	}

	/**
	 * Deletes every row whose fanerId equals the argument; deleteMessageByUsername and
	 * deleteMessageByNID build the same statement.
	 */
	public void deleteByItemId(String ID) {
		String sql = "DELETE FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_ID + "=" + quote(ID);
		exeSQL(sql);
	}

	/**
	 * 根据POST ID搜索单条信息
	 * 
	 * */
	public FanerCareInfo getAppByItemId(String app_id) {
		// Looks up rows by fanerId; if several match, only the first one the cursor returns is
		// read.
		String sql = "SELECT * FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_ID + "=" + quote(app_id);
		// Created before the query, so a caller gets an empty bean, never null, when nothing
		// matches or the read fails.
		FanerCareInfo info = new FanerCareInfo();
		db = getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor != null && cursor.moveToNext()) {
				info.setType(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_TYPE)));
				info.setPersonId(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_PERSONID)));
				info.setPostId(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_ID)));
				info.setUserName(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_NAME)));
				info.setNickName(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_NICK)));
				info.setTime(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_TIME)));
				info.setAddress(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_ADDRESS)));
				info.setCareState(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_CARESTATE)));
				info.setSign(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_SIGN)));
				info.setComment(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_COMMENT)));
				info.setGood(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_GOOD)));
				info.setPhoteUrl(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_PHOTO)));
				info.setHeadUrl(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_HEAD))));
				info.setCallList(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_CALLME))));
				info.setHasPraised(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_HAS_PRAISE)));

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			db.close();
		}

		// A bean whose fields are all unset means no row had this id.
		return info;
	}

	/**
	 * 根据用户名和类型分页查找消息
	 */
	public ArrayList<FanerCareInfo> getMessageByUsername(String userName,
			String type, int limit, int offset) {
		// Pages through one user's rows of one type in id order; with limit 20 and offset 40 the
		// query returns the 41st to 60th matching rows, and in SQLite a negative limit means no
		// upper bound.
		String sql = "SELECT * FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_NAME + "=" + quote(userName) + " and "
				+ TD_FANER.COL_FANER_TYPE + "=" + quote(type)
				+ " ORDER BY id ASC" + " LIMIT " + limit + " Offset "
				+ offset;
		// Row mapping and connection handling are left to getMessageBySql.
		return getMessageBySql(sql);
	}

	/**
	 * 通过接收的通知id来删除对应的消息
	 */
	public void deleteMessageByUsername(String nID) {
		// Despite the name, the user name is not used: rows are deleted by fanerId alone.
		String sql = "DELETE FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_ID + "=" + quote(nID);
		exeSQL(sql);
	}

	/**
	 * 通过通知类型来查找消息
	 */
	public ArrayList<FanerCareInfo> getMessageByType(String messageType) {
		// Rows of one type, sorted by fanerId with the highest first.
		String sql = "SELECT * FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_TYPE + "=" + quote(messageType)
				+ " ORDER BY fanerId DESC";
		return getMessageBySql(sql);
	}

	/**
	 * 通过通知类型来删除消息
	 */
	public void deleteMessageByType(String messageType) {
		// Same statement as deleteByType.
		String sql = "DELETE FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_TYPE + "=" + quote(messageType);
		exeSQL(sql);
	}

	/**
	 * 通过接收的通知id来删除对应的消息
	 */
	public void deleteMessageByNID(String nID) {
		// Same statement as deleteByItemId.
		String sql = "DELETE FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_ID + "=" + quote(nID);
		exeSQL(sql);
	}

	/**
	 * 通过名字和通知类型来查找消息
	 */
	public ArrayList<FanerCareInfo> getMessageByUsernameAndType(
			String userName, String type) {
		// Same filter as the paged query on fanerName and type, but returns every match sorted by
		// fanerId, highest first.
		String sql = "SELECT * FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_NAME + "=" + quote(userName) + " AND "
				+ TD_FANER.COL_FANER_TYPE + "=" + quote(type)
				+ " ORDER BY fanerId DESC";
		return getMessageBySql(sql);
	}

	/**
	 * 通过名字和通知类型来删除消息
	 */
	public void deleteMessageByUsernameAndType(String userName, String type) {
		// Removes the rows that getMessageByUsernameAndType would return for the same arguments.
		String sql = "DELETE FROM " + TD_FANER.TABLE_NAME + " WHERE "
				+ TD_FANER.COL_FANER_NAME + "=" + quote(userName) + " AND "
				+ TD_FANER.COL_FANER_TYPE + "=" + quote(type);
		exeSQL(sql);
	}

	/**
	 * Runs any SELECT over this table and maps each row to a bean; the SQL must return all the
	 * columns read below, or getColumnIndex gives -1 and the read throws.
	 */
	private ArrayList<FanerCareInfo> getMessageBySql(String sql) {
		ArrayList<FanerCareInfo> messageList = new ArrayList<FanerCareInfo>();
		db = getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			// Rows are added in cursor order, so the ORDER BY in the caller's SQL decides the list
			// order.
			while (cursor != null && cursor.moveToNext()) {
				FanerCareInfo info = new FanerCareInfo();
				info.setType(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_TYPE)));
				info.setPersonId(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_PERSONID)));
				info.setPostId(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_ID)));
				info.setUserName(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_NAME)));
				info.setNickName(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_NICK)));
				info.setTime(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_TIME)));
				info.setAddress(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_ADDRESS)));
				info.setCareState(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_CARESTATE)));
				info.setSign(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_SIGN)));
				info.setComment(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_COMMENT)));
				info.setGood(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_GOOD)));
				info.setPhoteUrl(cursor.getString(cursor
						.getColumnIndex(TD_FANER.COL_FANER_PHOTO)));
				info.setHeadUrl(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_HEAD))));
				info.setCallList(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_CALLME))));
				info.setHasPraised(cursor.getString(cursor
						.getColumnIndex((TD_FANER.COL_FANER_HAS_PRAISE))));
				messageList.add(info);
			}
		} catch (Exception e) {
			// On failure the rows mapped before the error are still returned; a caller cannot tell
			// a partial list from a complete one.
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
			db.close();
		}
		// Never null; empty when nothing matched.
		return messageList;
	}

	/**
	 * 通过被查人的信息更新用户关系
	 */
	public void updateCareStateByFriendName(String carestate, String friendName) {
		// Clearing leaves only the care state in the map, so this update changes that one column
		// and keeps the rest of each row.
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			cv.put(TD_FANER.COL_FANER_CARESTATE, carestate);
			// Matches on fanerName, so every row with that name is updated, whatever its type or
			// person.
			String where = TD_FANER.COL_FANER_NAME + "=?";
			String[] whereValue = { friendName };
			db.update(TD_FANER.TABLE_NAME, cv, where, whereValue);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// As in insertMessage, the commit is marked in finally and happens even if the update
			// threw.
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}
}
