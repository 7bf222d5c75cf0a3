/*
 * Stores user profiles in a local SQLite table and reads them back as `User` messages with a
 * nested `UserStatus`. `insertUser` flattens the top-level fields and five status counters into
 * one row. The two lookups run a parameterized SELECT on user name or nick name and rebuild the
 * message, nested status included, from the first matching row. Each method points the inherited
 * `db` field at a database from `getReadableDatabase` and closes it before returning, so calls
 * share that field rather than keeping a connection open. `deleteAll` empties the table through
 * `exeSQL`.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.json.wireless.UserProtos.User;
import com.dalrenix.json.wireless.UserStatusProtos.UserStatus;
import com.dalrenix.wireless.app.utils.LogUtil;

public class UserInfoDAO extends BaseDAO {
	/**
	 * One `ContentValues` instance is kept per DAO and reused across inserts; `insertUser` clears
	 * it first so keys from an earlier call are not written into the next row.
	 */
	public ContentValues cv = getContentValues();

	/**
	 * These constants serve both as `ContentValues` keys on write and as cursor column names on
	 * read, so a renamed constant changes both sides together.
	 */
	public static class TD_USER {
		// 表名
		public static final String TABLE_NAME = "userinfo_table";
		// 列名
		public static final String COL_ID = "id";
		public static final String COL_ITEM_USERNAME = "itemUserName";
		public static final String COL_ITEM_REAlNAME = "itemRealName";
		public static final String COL_ITEM_NICKNAME = "itemNickName";
		public static final String COL_ITEM_BIRTHDAY = "itemBirthday";
		public static final String COL_ITEM_ISMALE = "itemIsMale";
		public static final String COL_ITEM_PHONENUM = "itemPhoneNum";
		public static final String COL_ITEM_PROVINCE = "itemProvince";
		public static final String COL_ITEM_CITY = "itemCity";
		public static final String COL_ITEM_DiSTRICT = "itemDistrict";
		public static final String COL_ITEM_ADDRESS = "itemAddress";
		public static final String COL_ITEM_ZIPCODE = "itemZipCode";
		public static final String COL_ITEM_HOMELAT = "itemHomeLat";
		public static final String COL_ITEM_HOMELON = "itemHomeLon";
		public static final String COL_ITEM_BAIDULAT = "itemBaiduLat";
		public static final String COL_ITEM_BAIDULON = "itemBaiduLon";
		public static final String COL_ITEM_REGDATE = "itemRegDate";
		public static final String COL_ITEM_REGSTAGE = "itemRegStage";
		public static final String COL_ITEM_ISPUBLIC = "itemIspublic";
		public static final String COL_ITEM_QQ = "itemQQ";
		public static final String COL_ITEM_EMAIL = "itemEmail";
		public static final String COL_ITEM_REFERUSER = "itemReferUser";
		public static final String COL_ITEM_EMAILSUBSCRIBE = "itemEmailSubscribe";
		public static final String COL_ITEM_PERSONALID = "itemPersonalID";
		public static final String COL_ITEM_PHOTOURL = "itemPhotoUrl";
		public static final String COL_ITEM_STAGE = "itemStage";
		public static final String COL_ITEM_MARKS = "itemMarks";
		public static final String COL_ITEM_FOCUSEDS = "itemFocuseds";
		public static final String COL_ITEM_COLLECTS = "itemCollects";
		public static final String COL_ITEM_CURRENCYS = "itemCurrencys";
	}

	/**
	 * Builds one row from the bean and inserts it inside a transaction; the row id returned by
	 * `insert` is not used, so the caller gets no signal of success.
	 */
	public void insertUser(User bean) {
		LogUtil.v("SQL", "SQL MessageDao insertMessage");
		cv.clear();
		// The handle is stored in the shared `db` field, which the finally block closes at the end
		// of this call.
		db = this.getReadableDatabase();
		db.beginTransaction();
		try {
			cv.put(TD_USER.COL_ITEM_USERNAME, bean.getUserName());
			cv.put(TD_USER.COL_ITEM_REAlNAME, bean.getRealName());
			cv.put(TD_USER.COL_ITEM_NICKNAME, bean.getNickName());
			cv.put(TD_USER.COL_ITEM_BIRTHDAY, bean.getBirthday());
			// The boolean getters go through the `Boolean` overload of `put`; the readers below
			// turn the column back into a boolean by comparing its string form with "1".
			cv.put(TD_USER.COL_ITEM_ISMALE, bean.getMale());
			cv.put(TD_USER.COL_ITEM_PHONENUM, bean.getPhoneNum());
			cv.put(TD_USER.COL_ITEM_PROVINCE, bean.getProvince());
			cv.put(TD_USER.COL_ITEM_CITY, bean.getCity());
			cv.put(TD_USER.COL_ITEM_DiSTRICT, bean.getDistrict());
			cv.put(TD_USER.COL_ITEM_ADDRESS, bean.getAddress());
			cv.put(TD_USER.COL_ITEM_ZIPCODE, bean.getZipCode());
			cv.put(TD_USER.COL_ITEM_HOMELAT, bean.getHomeLat());
			cv.put(TD_USER.COL_ITEM_HOMELON, bean.getHomeLon());
			cv.put(TD_USER.COL_ITEM_BAIDULAT, bean.getBaiduLat());
			cv.put(TD_USER.COL_ITEM_BAIDULON, bean.getBaiduLon());
			cv.put(TD_USER.COL_ITEM_REGDATE, bean.getRegDate());
			cv.put(TD_USER.COL_ITEM_REGSTAGE, bean.getRegStage());
			cv.put(TD_USER.COL_ITEM_ISPUBLIC, bean.getIsPublic());
			cv.put(TD_USER.COL_ITEM_QQ, bean.getQq());
			cv.put(TD_USER.COL_ITEM_EMAIL, bean.getEmail());
			cv.put(TD_USER.COL_ITEM_REFERUSER, bean.getReferUser());
			cv.put(TD_USER.COL_ITEM_EMAILSUBSCRIBE, bean.getEmailSubscribe());
			cv.put(TD_USER.COL_ITEM_PERSONALID, bean.getPersonalID());
			cv.put(TD_USER.COL_ITEM_PHOTOURL, bean.getPhotoUrl());
			
			// The nested status message is flattened into columns of the same row, so reading it
			// back needs no join; `getUserStatusInfo` is fetched again for each of the five
			// counters.
			cv.put(TD_USER.COL_ITEM_STAGE, bean.getUserStatusInfo().getStage());
			cv.put(TD_USER.COL_ITEM_MARKS, bean.getUserStatusInfo().getMarks());
			cv.put(TD_USER.COL_ITEM_FOCUSEDS, bean.getUserStatusInfo().getFocuseds());
			cv.put(TD_USER.COL_ITEM_COLLECTS, bean.getUserStatusInfo().getCollects());
			cv.put(TD_USER.COL_ITEM_CURRENCYS, bean.getUserStatusInfo().getCurrencys());
			// `SQLiteDatabase.insert` returns -1 rather than throwing on a failed insert, and that
			// value is discarded here.
			db.insert(TD_USER.TABLE_NAME, null, cv);
		} catch (Exception e) {
			// Any exception from the getters or the insert is only printed; the method still
			// returns normally through the finally block.
			e.printStackTrace();
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}
	
	/**
	 * Has no WHERE clause, so every stored user row is removed.
	 */
	public void deleteAll() {
		String sql = "DELETE FROM " + TD_USER.TABLE_NAME;
		exeSQL(sql);
	}
	
	/**
	 * Returns null when no row matches; otherwise it returns a `User` filled from the first
	 * matching row. If an exception is thrown while copying, it is printed, and the builder is
	 * built with whatever fields were set before the failure.
	 */
	public User getUserInfoByUserName(String item_userName) {
		User bean = null;
		// The user name is bound through the `?` placeholder rather than concatenated, so quotes
		// in the name cannot change the SQL.
		String sql = "SELECT * FROM " + TD_USER.TABLE_NAME + " WHERE " + TD_USER.COL_ITEM_USERNAME + "=?";
		LogUtil.v("SQL", sql);
		Cursor cursor = null;
		User.Builder builder = User.newBuilder();
		db = this.getReadableDatabase();
		try {
			// `String.valueOf` on a null name gives the text "null", so a null argument searches
			// for a user literally named "null" instead of failing.
			cursor = db.rawQuery(sql, new String[] { String.valueOf(item_userName) });
			// The first `moveToNext` on a fresh cursor lands on the first row; only that row is
			// read, and any further rows with the same name are ignored. When the cursor is empty,
			// the else branch returns null, but the finally block still runs first and closes the
			// cursor and database.
			if (cursor != null && cursor.moveToNext()) {
				builder.setUserName(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_USERNAME)));
				builder.setRealName(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_REAlNAME)));
				builder.setNickName(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_NICKNAME)));
				builder.setBirthday(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_BIRTHDAY)));
				// insertUser stores the booleans as "1"/"0".
				builder.setMale("1".equals(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_ISMALE))));
				builder.setPhoneNum(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_PHONENUM)));
				builder.setProvince(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_PROVINCE)));
				builder.setCity(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_CITY)));
				builder.setDistrict(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_DiSTRICT)));
				builder.setAddress(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_ADDRESS)));
				builder.setZipCode(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_ZIPCODE)));
				// Coordinates are read back as doubles; `getColumnIndex` returns -1 if the column
				// is missing from the result.
				builder.setHomeLat(cursor.getDouble(cursor.getColumnIndex(TD_USER.COL_ITEM_HOMELAT)));
				builder.setHomeLon(cursor.getDouble(cursor.getColumnIndex(TD_USER.COL_ITEM_HOMELON)));
				builder.setBaiduLat(cursor.getDouble(cursor.getColumnIndex(TD_USER.COL_ITEM_BAIDULAT)));
				builder.setBaiduLon(cursor.getDouble(cursor.getColumnIndex(TD_USER.COL_ITEM_BAIDULON)));
				builder.setRegDate(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_REGDATE)));
				// `regStage` is read as an int, matching the integer getter used when inserting.
				builder.setRegStage(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_REGSTAGE)));
				builder.setIsPublic("1".equals(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_ISPUBLIC))));
				builder.setQq(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_QQ)));
				builder.setEmail(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_EMAIL)));
				builder.setReferUser(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_REFERUSER)));
				builder.setEmailSubscribe("1".equals(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_EMAILSUBSCRIBE))));
				builder.setPersonalID(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_PERSONALID)));
				builder.setPhotoUrl(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_PHOTOURL)));
				
				// Rebuilds the nested status from the five flattened counter columns and attaches
				// it to the user, mirroring the write in `insertUser`.
				UserStatus.Builder statusbuilder = UserStatus.newBuilder();
				statusbuilder.setStage(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_STAGE)));
				statusbuilder.setMarks(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_MARKS)));
				statusbuilder.setFocuseds(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_FOCUSEDS)));
				statusbuilder.setCollects(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_COLLECTS)));
				statusbuilder.setCurrencys(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_CURRENCYS)));
				builder.setUserStatusInfo(statusbuilder.build());
			} else {
				// no matching row
				return bean;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor can still be null here if `rawQuery` threw before the assignment, so it
			// is checked before closing.
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
		// Reached on success and after a caught exception, but not on the empty-result branch,
		// which has already returned null.
		bean = builder.build();
		return bean;
	}
	
	/**
	 * Works like `getUserInfoByUserName`, but filters on the nick name column. When several users
	 * share a nick name, the one returned is whichever row the cursor yields first.
	 */
	public User getUserInfoByNickName(String item_nickName) {
		User bean = null;
		String sql = "SELECT * FROM " + TD_USER.TABLE_NAME + " WHERE " + TD_USER.COL_ITEM_NICKNAME + "=?";
		LogUtil.v("SQL", sql);
		Cursor cursor = null;
		User.Builder builder = User.newBuilder();
		db = this.getReadableDatabase();
		try {
			// As in the user-name lookup, a null nick name is bound as the text "null".
			cursor = db.rawQuery(sql, new String[] { String.valueOf(item_nickName) });
			// An empty result skips the copy and returns null through the else branch after the
			// finally block closes the cursor and database.
			if (cursor != null && cursor.moveToNext()) {
				builder.setUserName(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_USERNAME)));
				builder.setRealName(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_REAlNAME)));
				builder.setNickName(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_NICKNAME)));
				builder.setBirthday(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_BIRTHDAY)));
				// The boolean columns are decoded the same way as in the user-name lookup, so a
				// NULL value reads as false.
				builder.setMale("1".equals(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_ISMALE))));
				builder.setPhoneNum(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_PHONENUM)));
				builder.setProvince(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_PROVINCE)));
				builder.setCity(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_CITY)));
				builder.setDistrict(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_DiSTRICT)));
				builder.setAddress(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_ADDRESS)));
				builder.setZipCode(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_ZIPCODE)));
				builder.setHomeLat(cursor.getDouble(cursor.getColumnIndex(TD_USER.COL_ITEM_HOMELAT)));
				builder.setHomeLon(cursor.getDouble(cursor.getColumnIndex(TD_USER.COL_ITEM_HOMELON)));
				builder.setBaiduLat(cursor.getDouble(cursor.getColumnIndex(TD_USER.COL_ITEM_BAIDULAT)));
				builder.setBaiduLon(cursor.getDouble(cursor.getColumnIndex(TD_USER.COL_ITEM_BAIDULON)));
				builder.setRegDate(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_REGDATE)));
				builder.setRegStage(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_REGSTAGE)));
				builder.setIsPublic("1".equals(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_ISPUBLIC))));
				builder.setQq(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_QQ)));
				builder.setEmail(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_EMAIL)));
				builder.setReferUser(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_REFERUSER)));
				builder.setEmailSubscribe("1".equals(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_EMAILSUBSCRIBE))));
				builder.setPersonalID(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_PERSONALID)));
				builder.setPhotoUrl(cursor.getString(cursor.getColumnIndex(TD_USER.COL_ITEM_PHOTOURL)));
				
				// The nested status is rebuilt from the same five counter columns as in the
				// user-name lookup.
				UserStatus.Builder statusbuilder = UserStatus.newBuilder();
				statusbuilder.setStage(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_STAGE)));
				statusbuilder.setMarks(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_MARKS)));
				statusbuilder.setFocuseds(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_FOCUSEDS)));
				statusbuilder.setCollects(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_COLLECTS)));
				statusbuilder.setCurrencys(cursor.getInt(cursor.getColumnIndex(TD_USER.COL_ITEM_CURRENCYS)));
				builder.setUserStatusInfo(statusbuilder.build());
			} else {
				// no matching row
				return bean;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Same null guard as above, since the query itself may have thrown.
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
		// After a caught exception this builds a partly filled user rather than returning null.
		bean = builder.build();
		return bean;
	}
}
