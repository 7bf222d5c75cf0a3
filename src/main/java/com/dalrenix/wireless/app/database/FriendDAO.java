/*
 * Stores and reads friend rows in the friend_table SQLite table through the database handle and
 * helpers inherited from BaseDAO. Writes fill the shared ContentValues field from a
 * FriendDetailInfo and insert or update inside a transaction. Reads build a SELECT, walk the
 * cursor and map each row back to a FriendDetailInfo. Deletes build a DELETE string and hand it to
 * the inherited exeSQL. A friend row is identified by the pair of user account and friend account,
 * which is what the updates and the targeted delete match on. The insert, update and query methods
 * each open the database themselves and close it in their finally block.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.wireless.app.entity.FriendDetailInfo;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.ArrayList;

/**
 * 好友数据库操作类
 * 
 */
public class FriendDAO extends BaseDAO {

	/**
	 * One ContentValues reused by every write method. Each call clears it first, and each row puts
	 * the same eight keys, so values from an earlier row or call are overwritten rather than
	 * carried over, even when a getter returns null.
	 */
	public ContentValues cv = getContentValues();

	/**
	 * SQL操作：插入FriendInfo信息
	 * 
	 * @param toatalGift
	 *            好友列表
	 */
	public void insertAll(ArrayList<FriendDetailInfo> toatalGift) {
		LogUtil.v("SQL", "SQL CiCiMeetDAO insertAll");
		// Cleared once before the loop; inside the loop every key is put again for each bean, so
		// no per-row clear is needed.
		cv.clear();
		db = getReadableDatabase();
		// One transaction spans the whole list. setTransactionSuccessful is reached only after
		// every insert, so an exception on any row makes endTransaction roll back all rows. An
		// empty list commits nothing.
		db.beginTransaction();
		try {
			for (FriendDetailInfo bean : toatalGift) {
				cv.put(TD_FRIENDLIST.COL_ITEM_USERNAME,bean.getUserName()); // 用户账号
				cv.put(TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME, bean.getFriendName());//好友账号 
				cv.put(TD_FRIENDLIST.COL_ITEM_FRIENDNICKNAME, bean.getFriendNickName());//好友昵称
				cv.put(TD_FRIENDLIST.COL_ITEM_TIME, bean.getTime()); // 时间
				cv.put(TD_FRIENDLIST.COL_ITEM_TAG, bean.getTagg()); // 标签
				cv.put(TD_FRIENDLIST.COL_ITEM_LEVEL, bean.getPermissionLevel()); // 权限级别
				cv.put(TD_FRIENDLIST.COL_ITEM_PIC, bean.getFriendPhotoUrl());//好友头像
				cv.put(TD_FRIENDLIST.COL_ITEM_ADDRESS, bean.getFriendAddress());//居住地址
				// A null nullColumnHack is enough here because cv always holds eight keys when
				// insert runs.
				db.insert(TD_FRIENDLIST.TABLE_NAME, null, cv);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so the caller gets no signal that the batch
			// was rolled back.
			e.printStackTrace();
		} finally {
			// endTransaction must run before close; it commits or rolls back depending on whether
			// setTransactionSuccessful was reached.
			db.endTransaction();
			db.close();
		}
	}
	/**
	 * SQL操作：插入FriendDetail信息
	 * 
	 * @param bean
	 *            好友信息
	 */
	public void insertFriendItem(FriendDetailInfo bean) {
		LogUtil.v("SQL", "SQL CiCiMeetDAO insertMeetItem");
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			// Fills the same eight columns as insertAll, for a single row per call.
			cv.put(TD_FRIENDLIST.COL_ITEM_USERNAME,bean.getUserName()); // 用户账号
			cv.put(TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME, bean.getFriendName());//好友账号
			cv.put(TD_FRIENDLIST.COL_ITEM_FRIENDNICKNAME, bean.getFriendNickName());//好友昵称	
			cv.put(TD_FRIENDLIST.COL_ITEM_TIME, bean.getTime()); // 时间
			cv.put(TD_FRIENDLIST.COL_ITEM_TAG, bean.getTagg()); // 标签
			cv.put(TD_FRIENDLIST.COL_ITEM_LEVEL, bean.getPermissionLevel()); // 权限级别
			cv.put(TD_FRIENDLIST.COL_ITEM_PIC, bean.getFriendPhotoUrl());//好友头像
			cv.put(TD_FRIENDLIST.COL_ITEM_ADDRESS, bean.getFriendAddress());//居住地址
			db.insert(TD_FRIENDLIST.TABLE_NAME, null, cv);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}

	/**
	 * SQL操作：判断是否已经存在该好友（当前始终返回false）
	 * 
	 * @param bean
	 *            好友信息
	 * @return boolean
	 */

	public boolean isHaveItem(FriendDetailInfo bean) {
		return false;
	}

	/* 
	 * 更新数据
	 */
	public void updateItem(FriendDetailInfo bean) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			cv.put(TD_FRIENDLIST.COL_ITEM_USERNAME,bean.getUserName()); // 用户账号
			cv.put(TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME, bean.getFriendName());//好友账号 
			cv.put(TD_FRIENDLIST.COL_ITEM_FRIENDNICKNAME, bean.getFriendNickName());//好友昵称	
			cv.put(TD_FRIENDLIST.COL_ITEM_TIME, bean.getTime()); // 时间
			cv.put(TD_FRIENDLIST.COL_ITEM_TAG, bean.getTagg()); // 标签
			cv.put(TD_FRIENDLIST.COL_ITEM_LEVEL, bean.getPermissionLevel()); // 权限级别
			cv.put(TD_FRIENDLIST.COL_ITEM_PIC, bean.getFriendPhotoUrl());//好友头像
			cv.put(TD_FRIENDLIST.COL_ITEM_ADDRESS, bean.getFriendAddress());//居住地址
			// The WHERE clause matches friend account and user account together, bound as
			// parameters so no escaping is needed. The values also rewrite both key columns with
			// the bean's same values. If no row matches, nothing changes and no row is inserted.
			db.update(TD_FRIENDLIST.TABLE_NAME, cv,TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME+"=? AND "+TD_FRIENDLIST.COL_ITEM_USERNAME+ "=?", new String[]{bean.getFriendName(),bean.getUserName()});
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}
	/* 
	 * 更新数据
	 */
	public void updateAll(ArrayList<FriendDetailInfo> toatalGift) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			// Runs the same pair-matched update as updateItem for each bean inside one
			// transaction. As in insertAll, an exception before setTransactionSuccessful rolls
			// back every update in the list.
			for (FriendDetailInfo bean : toatalGift) {
			cv.put(TD_FRIENDLIST.COL_ITEM_USERNAME,bean.getUserName()); // 用户账号
			cv.put(TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME, bean.getFriendName());//好友账号 
			cv.put(TD_FRIENDLIST.COL_ITEM_FRIENDNICKNAME, bean.getFriendNickName());//好友昵称	
			cv.put(TD_FRIENDLIST.COL_ITEM_TIME, bean.getTime()); // 时间
			cv.put(TD_FRIENDLIST.COL_ITEM_TAG, bean.getTagg()); // 标签
			cv.put(TD_FRIENDLIST.COL_ITEM_LEVEL, bean.getPermissionLevel()); // 权限级别
			cv.put(TD_FRIENDLIST.COL_ITEM_PIC, bean.getFriendPhotoUrl());//好友头像
			cv.put(TD_FRIENDLIST.COL_ITEM_ADDRESS, bean.getFriendAddress());//居住地址
			db.update(TD_FRIENDLIST.TABLE_NAME, cv, TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME + "=? AND " + TD_FRIENDLIST.COL_ITEM_USERNAME + "=?", new String[]{bean.getFriendName(), bean.getUserName()});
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
	 * SQL操作：根据用户账号查询FriendInfo信息
	 * 
	 * @return ArrayList<FriendDetailInfo>
	 */
	public ArrayList<FriendDetailInfo> getAll(String userAccount) {
		ArrayList<FriendDetailInfo> allGiftList = new ArrayList<FriendDetailInfo>();
		// The account is embedded as a quoted literal, so escapeSql doubles any single quote: an
		// account O'Neil becomes 'O''Neil'. A null account concatenates as the text null and
		// matches only rows holding that text.
		String sql = "SELECT * FROM " + TD_FRIENDLIST.TABLE_NAME + " WHERE " + TD_FRIENDLIST.COL_ITEM_USERNAME+"='"+escapeSql(userAccount)+"'";

		LogUtil.v("SQL", sql);
		Cursor c = null;
		db = getReadableDatabase();
		try {
			c = db.rawQuery(sql, null);
			// Each column is found by name through getColumnIndex and read as a string, so the
			// column order of the table does not matter.
			while (c != null && c.moveToNext()) {
				FriendDetailInfo bean = new FriendDetailInfo();
				bean.setUserName(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_USERNAME)));
				bean.setFriendName(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME)));
				bean.setFriendNickName(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_FRIENDNICKNAME)));
				bean.setTime(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_TIME)));
				bean.setTagg(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_TAG)));
				bean.setPermissionLevel(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_LEVEL)));
				bean.setFriendPhotoUrl(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_PIC)));
				bean.setFriendAddress(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_ADDRESS)));
				allGiftList.add(bean);
			}
		} catch (Exception e) {
			// On an exception the rows mapped so far are still returned; the list itself is never
			// null.
			e.printStackTrace();
		} finally {
			// 释放数据集游标
			if (c != null) {
				// The cursor is closed before the database so it is released even when mapping
				// failed partway.
				c.close();
			}
			db.close();
		}
		return allGiftList;
	}

	/**
	 * SQL操作：查询所有FriendInfo信息
	 * 
	 * @return ArrayList<FriendDetailInfo>
	 */
	public ArrayList<FriendDetailInfo> getAll() {
		ArrayList<FriendDetailInfo> allGiftList = new ArrayList<FriendDetailInfo>();
		// No WHERE clause, so friends of every stored account are returned together.
		String sql = "SELECT * FROM " + TD_FRIENDLIST.TABLE_NAME;

		LogUtil.v("SQL", sql);
		Cursor c = null;
		db = getReadableDatabase();
		try {
			c = db.rawQuery(sql, null);
			while (c != null && c.moveToNext()) {
				FriendDetailInfo bean = new FriendDetailInfo();
				bean.setUserName(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_USERNAME)));
				bean.setFriendName(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME)));
				bean.setFriendNickName(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_FRIENDNICKNAME)));
				bean.setTime(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_TIME)));
				bean.setTagg(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_TAG)));
				bean.setPermissionLevel(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_LEVEL)));
				bean.setFriendPhotoUrl(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_PIC)));
				bean.setFriendAddress(c.getString(c.getColumnIndex(TD_FRIENDLIST.COL_ITEM_ADDRESS)));
				allGiftList.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 释放数据集游标
			if (c != null) {
				c.close();
			}
			db.close();
		}
		return allGiftList;
	}

	/**
	 * SQL操作：全部删除FriendInfo
	 */
	public void deleteAll() {
		// Removes friend rows for all accounts, not only the current one.
		String sql = "DELETE FROM " + TD_FRIENDLIST.TABLE_NAME;
		exeSQL(sql);
	}
	/**
	 * SQL操作：根据当前账号全部删除FriendInfo
	 */
	public void deleteAllFriendListByUsername(String username) {
		// Removes every friend of one account; rows of other accounts stay.
		String sql = "DELETE FROM " + TD_FRIENDLIST.TABLE_NAME+" WHERE "+TD_FRIENDLIST.COL_ITEM_USERNAME+"='"+escapeSql(username)+"'";
		exeSQL(sql);
	}
	/**
	 * SQL操作：根据当前账号和好友账号删除FriendInfo
	 */
	public void deleteFriendByUsername(String username,String friendname) {
		// Both values are escaped, and the statement removes only the rows for that account and
		// friend pair.
		String sql = "DELETE FROM " + TD_FRIENDLIST.TABLE_NAME+" WHERE "+TD_FRIENDLIST.COL_ITEM_USERNAME+"='"+escapeSql(username)+"' AND "+TD_FRIENDLIST.COL_ITEM_FRIENDUSERNAME+"='"+escapeSql(friendname)+"'";
		exeSQL(sql);
	}

	/**
	 * 转义SQL字符串字面量中的单引号，null原样返回
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote, which is how SQLite writes a quote inside a '...' literal;
		// for example, it's becomes it''s. Other characters are left as they are.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 数据表字段信息
	 */
	public static class TD_FRIENDLIST {

		/**
		 * 表名
		 */
		public static final String TABLE_NAME = "friend_table";

		/**
		 * 列：自增ID
		 */
		public static final String COL_ID = "id";
        /**用户Name*/
		public static final String COL_ITEM_USERNAME = "itemuserName";
		/** 好友userName*/
		public static final String COL_ITEM_FRIENDUSERNAME = "itemfriendName";
        /** 好友昵称*/
        public static final String COL_ITEM_FRIENDNICKNAME = "itemfriendNickName";
        /** 时间*/
        public static final String COL_ITEM_TIME = "itemtime";
        /** 标签*/
        public static final String COL_ITEM_TAG = "itemtag";
        /** 权限级别*/
        public static final String COL_ITEM_LEVEL = "itempermissionLevel";
		/** 好友图片*/
		public static final String COL_ITEM_PIC = "itemfriendPhotoUrl";
		/** 好友居住地*/
		public static final String COL_ITEM_ADDRESS = "itemfriendAddress";

	}

}
