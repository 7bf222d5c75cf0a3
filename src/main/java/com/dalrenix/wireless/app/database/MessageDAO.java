/*
 * Stores and reads notification messages in message_table through the database handle and helpers
 * inherited from BaseDAO. Writes copy a MessageNotification's seven fields into the shared
 * ContentValues and insert or update inside a transaction. The two bulk updates also force the
 * read flag to the text "true". Queries embed escaped literals in SQL, run it, and map each cursor
 * row back to a MessageNotification, mostly through getMessageBySql. Deletes build a DELETE and
 * pass it to the inherited exeSQL. Messages are selected by itemId, by receiving user name, by
 * type, or by a combination of these.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.wireless.app.entity.MessageNotification;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.ArrayList;

/**
 * 消息数据库操作类
 * 
 */
public class MessageDAO extends BaseDAO {

	/**
	 * One ContentValues reused by every write. Each call clears it and each row puts the same
	 * seven keys, so nothing from an earlier row survives.
	 */
	public ContentValues cv = getContentValues();

	/**
	 * SQL操作：插入Message信息
	 * 
	 * @param allID
	 *            消息列表
	 */
	public void insertAll(ArrayList<MessageNotification> allID) {
		LogUtil.v("SQL", "SQL AppDAO insertAll");
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			// All inserts share one transaction. An exception on any bean skips
			// setTransactionSuccessful, so endTransaction rolls back the whole list.
			for (MessageNotification bean : allID) {
				cv.put(TD_MESSAGE.COL_ITEM_ID, bean.getnID()); // 主键ID
				cv.put(TD_MESSAGE.COL_ITEM_TYPE, bean.getType()); // 消息类型
				cv.put(TD_MESSAGE.COL_ITEM_USERNAME, bean.getUserName()); // username
				cv.put(TD_MESSAGE.COL_ITEM_TIME, bean.getTime()); // 时间
				cv.put(TD_MESSAGE.COL_ITEM_MESSAGE, bean.getMessage()); // 消息内容
				cv.put(TD_MESSAGE.COL_ITEM_URL, bean.getUrl()); // 链接
				cv.put(TD_MESSAGE.COL_ITEM_ISREAD, bean.getIsRead());// 是否已读

				// Each bean adds a new row; nothing here checks whether its itemId is already
				// stored.
				db.insert(TD_MESSAGE.TABLE_NAME, null, cv);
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
	 * SQL操作：插入Message信息
	 * 
	 * @param bean
	 *            消息
	 */
	public void insertMessage(MessageNotification bean) {
		LogUtil.v("SQL", "SQL MessageDao insertMessage");
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			// Same seven columns as insertAll, for one message per call.
			cv.put(TD_MESSAGE.COL_ITEM_ID, bean.getnID()); // 主键ID
			cv.put(TD_MESSAGE.COL_ITEM_TYPE, bean.getType()); // 消息类型
			cv.put(TD_MESSAGE.COL_ITEM_USERNAME, bean.getUserName()); // username
			cv.put(TD_MESSAGE.COL_ITEM_TIME, bean.getTime()); // 时间
			cv.put(TD_MESSAGE.COL_ITEM_MESSAGE, bean.getMessage()); // 消息内容
			cv.put(TD_MESSAGE.COL_ITEM_URL, bean.getUrl()); // 链接
			cv.put(TD_MESSAGE.COL_ITEM_ISREAD, bean.getIsRead());// 是否已读

			db.insert(TD_MESSAGE.TABLE_NAME, null, cv);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}

	/*
	 * 根据appId更新数据
	 */
	public void updateItem(MessageNotification bean, String appId) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			cv.put(TD_MESSAGE.COL_ITEM_ID, bean.getnID()); // 主键ID
			cv.put(TD_MESSAGE.COL_ITEM_TYPE, bean.getType()); // 消息类型
			cv.put(TD_MESSAGE.COL_ITEM_USERNAME, bean.getUserName()); // username
			cv.put(TD_MESSAGE.COL_ITEM_TIME, bean.getTime()); // 时间
			cv.put(TD_MESSAGE.COL_ITEM_MESSAGE, bean.getMessage()); // 消息内容
			cv.put(TD_MESSAGE.COL_ITEM_URL, bean.getUrl()); // 链接
			cv.put(TD_MESSAGE.COL_ITEM_ISREAD, bean.getIsRead());// 是否已读
			// The row is found by the appId argument, not by the bean's own ID, while the bean's
			// ID is written into itemId. A different bean ID therefore changes the matched row's
			// itemId. If no row matches, nothing changes.
			db.update(TD_MESSAGE.TABLE_NAME, cv, TD_MESSAGE.COL_ITEM_ID + "=?", new String[] { appId });
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}

	/*
	 * 更新数据，并标记为已读
	 */
	public void updateAll(ArrayList<MessageNotification> allID) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			for (MessageNotification bean : allID) {
				cv.put(TD_MESSAGE.COL_ITEM_ID, bean.getnID()); // 主键ID
				cv.put(TD_MESSAGE.COL_ITEM_TYPE, bean.getType()); // 消息类型
				cv.put(TD_MESSAGE.COL_ITEM_USERNAME, bean.getUserName()); // username
				cv.put(TD_MESSAGE.COL_ITEM_TIME, bean.getTime()); // 时间
				cv.put(TD_MESSAGE.COL_ITEM_MESSAGE, bean.getMessage()); // 消息内容
				cv.put(TD_MESSAGE.COL_ITEM_URL, bean.getUrl()); // 链接
				// The read flag is stored as the text "true" whatever the bean holds, so these
				// rows read back "true" from getIsRead.
				cv.put(TD_MESSAGE.COL_ITEM_ISREAD, "true");// 是否已读
				// Each bean updates the row whose itemId equals its own ID in string form. A bean
				// with no stored row changes nothing, and the rest of the list still runs.
				db.update(TD_MESSAGE.TABLE_NAME, cv, TD_MESSAGE.COL_ITEM_ID + "=?", new String[] { String.valueOf(bean.getnID()) });
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	/*
	 * 根据用户名和类型更新所有信息，并标记为已读
	 */
	public void updateAllByUsernameAndType(ArrayList<MessageNotification> allID, String username, String type) {
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			for (MessageNotification bean : allID) {
				cv.put(TD_MESSAGE.COL_ITEM_ID, bean.getnID()); // 主键ID
				cv.put(TD_MESSAGE.COL_ITEM_TYPE, bean.getType()); // 消息类型
				cv.put(TD_MESSAGE.COL_ITEM_USERNAME, bean.getUserName()); // username
				cv.put(TD_MESSAGE.COL_ITEM_TIME, bean.getTime()); // 时间
				cv.put(TD_MESSAGE.COL_ITEM_MESSAGE, bean.getMessage()); // 消息内容
				cv.put(TD_MESSAGE.COL_ITEM_URL, bean.getUrl()); // 链接
				cv.put(TD_MESSAGE.COL_ITEM_ISREAD, "true");// 是否已读
				// A row changes only if its itemId, user name and type all match. The username and
				// type arguments only filter; the values written come from the bean, so a bean
				// with a different user or type rewrites those columns.
				db.update(TD_MESSAGE.TABLE_NAME, cv, TD_MESSAGE.COL_ITEM_ID + "=? AND "+TD_MESSAGE.COL_ITEM_USERNAME+"=? AND "+TD_MESSAGE.COL_ITEM_TYPE+"=?",
						new String[] { String.valueOf(bean.getnID()),username,type});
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
	 * SQL操作：查询所有Message信息
	 * 
	 * @return ArrayList<MessageNotification>
	 */
	public ArrayList<MessageNotification> getAll() {
		ArrayList<MessageNotification> allappList = new ArrayList<MessageNotification>();
		// No filter; every user's messages of every type come back, ordered by itemId descending.
		String sql = "SELECT * FROM " + TD_MESSAGE.TABLE_NAME +" ORDER BY "+TD_MESSAGE.COL_ITEM_ID+" DESC";
		LogUtil.v("SQL", sql);
		Cursor c = null;
		db = getReadableDatabase();
		try {
			c = db.rawQuery(sql, null);
			while (c != null && c.moveToNext()) {
				MessageNotification bean = new MessageNotification();
				bean.setnID(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_ID)));
				bean.setType(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_TYPE)));
				bean.setUserName(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_USERNAME)));
				bean.setTime(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_TIME)));
				bean.setMessage(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_MESSAGE)));
				bean.setUrl(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_URL)));
				bean.setIsRead(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_ISREAD)));
				allappList.add(bean);
			}
		} catch (Exception e) {
			// On failure the rows mapped so far are returned; the list is never null.
			e.printStackTrace();
		} finally {
			// 释放数据集游标
			if (c != null) {
				c.close();
			}
			db.close();
		}
		return allappList;
	}

	/**
	 * SQL操作：全部删除Message
	 */
	public void deleteAll() {
		// Removes messages of all users and types.
		String sql = "DELETE FROM " + TD_MESSAGE.TABLE_NAME;
		exeSQL(sql);
	}
	/**
	 * SQL操作：根据消息类型全部删除Message
	 */
	public void deleteMsgByType(String msgTyep) {
		// Builds the same statement as deleteMessageByType.
		String sql = "DELETE FROM " + TD_MESSAGE.TABLE_NAME+" WHERE "+TD_MESSAGE.COL_ITEM_TYPE+"='"+escapeSql(msgTyep)+"'";
		exeSQL(sql);
	}

	/**
	 * SQL操作：根据itemId查询Message信息
	 * 
	 * @return MessageNotification
	 */
	public MessageNotification getAppByItemId(String item_id) {

		// The itemId is escaped and compared as a quoted text literal.
		String sql = "SELECT * FROM " + TD_MESSAGE.TABLE_NAME + " " + "WHERE " + TD_MESSAGE.COL_ITEM_ID + "='" + escapeSql(item_id) + "'";

		LogUtil.v("SQL", sql);
		Cursor c = null;
		// Created before the query so the method never returns null. If no row matches or the
		// query fails, the bean keeps whatever its no-arg constructor set.
		MessageNotification bean = new MessageNotification();
		db = getReadableDatabase();
		try {
			c = db.rawQuery(sql, null);
			// Only the first matching row is read; further rows with the same itemId are ignored.
			if (c != null && c.moveToNext()) {
				bean.setnID(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_ID)));
				bean.setType(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_TYPE)));
				bean.setUserName(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_USERNAME)));
				bean.setTime(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_TIME)));
				bean.setMessage(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_MESSAGE)));
				bean.setUrl(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_URL)));
				bean.setIsRead(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_ISREAD)));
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
		return bean;
	}

	/**
	 * SQL操作：查询Message信息根据用户名
	 * 
	 * @return ArrayList<MessageNotification>
	 */
	public ArrayList<MessageNotification> getMessageByUsername(String userName,String messageType, int pageNum, int startpage) {
		// The literal ends with a trailing space, so the ORDER BY clause can be appended directly.
		String sql = "SELECT * FROM " + TD_MESSAGE.TABLE_NAME + " WHERE " + TD_MESSAGE.COL_ITEM_USERNAME + "='" + escapeSql(userName) 
				+"'"+ " and " + TD_MESSAGE.COL_ITEM_TYPE + "='" + escapeSql(messageType) + "' ";

		// pageNum becomes the LIMIT and startpage the OFFSET, both counted in rows. For example,
		// pageNum 20 and startpage 40 return the 41st to 60th matching rows, in ascending
		// auto-increment id order. The ints are appended as numbers and need no escaping.
		String sqlOrder = sql + "ORDER BY " + TD_MESSAGE.COL_ID + " ASC " + " LIMIT " + pageNum + " Offset " + startpage;
		return getMessageBySql(sqlOrder);
	}
	/**
	 * SQL操作：删除Message信息根据用户名
	 */
	public void deleteMessageByUsername(String userName) {
		// Removes every message of that user, of any type.
		String sql = "DELETE FROM " + TD_MESSAGE.TABLE_NAME + " WHERE " + TD_MESSAGE.COL_ITEM_USERNAME + "='" + escapeSql(userName) + "'";
		exeSQL(sql);
	}
	
	/**
	 * SQL操作：查询Message信息根据所有MessageType
	 * 
	 * @return ArrayList<MessageNotification>
	 */
	public ArrayList<MessageNotification> getMessageByType(String messageType) {
		String sql = "SELECT * FROM " + TD_MESSAGE.TABLE_NAME + " WHERE " +  TD_MESSAGE.COL_ITEM_TYPE + "='" + escapeSql(messageType) 
			 + "'";

		// The leading space is needed because sql ends right after the closing quote.
		String sqlOrder = sql + " ORDER BY " + TD_MESSAGE.COL_ITEM_ID+ " DESC";
		return getMessageBySql(sqlOrder);
	}
	/**
	 * SQL操作：删除全部Message信息根据所有MessageType
	 */
	public void deleteMessageByType(String messageType) {
		String sql = "DELETE FROM " + TD_MESSAGE.TABLE_NAME + " WHERE " +  TD_MESSAGE.COL_ITEM_TYPE + "='" + escapeSql(messageType) 
				 + "'";
		exeSQL(sql);
	}
	/**
	 * SQL操作：删除Message信息根据NID
	 */
	public void deleteMessageByNID(String nID) {
		// The ID is escaped and compared as a quoted text literal.
		String sql = "DELETE FROM " + TD_MESSAGE.TABLE_NAME + " WHERE " +  TD_MESSAGE.COL_ITEM_ID + "='" + escapeSql(nID) +"'";
		exeSQL(sql);
	}
	/**
	 * SQL操作：查询Message信息根据用户名，并根据MessageType
	 * 
	 * @return ArrayList<MessageNotification>
	 */
	public ArrayList<MessageNotification> getMessageByUsernameAndType(String userName,String messageType) {
		// Both filters apply, and results come back ordered by itemId descending.
		String sql = "SELECT * FROM " + TD_MESSAGE.TABLE_NAME + " WHERE " +  TD_MESSAGE.COL_ITEM_USERNAME + "='" + escapeSql(userName) 
				+"' "+"AND " + TD_MESSAGE.COL_ITEM_TYPE + "='" + escapeSql(messageType) + "' " +"ORDER BY "+TD_MESSAGE.COL_ITEM_ID+" DESC";
		return getMessageBySql(sql);
	}
	/**
	 * SQL操作：删除Message信息根据用户名，并根据MessageType
	 */
	public void deleteMessageByUsernameAndType(String userName,String messageType) {
		// Removes only rows matching both user name and type.
		String sql = "DELETE FROM " + TD_MESSAGE.TABLE_NAME + " WHERE " +  TD_MESSAGE.COL_ITEM_USERNAME + "='" + escapeSql(userName) 
				+"' "+"AND " + TD_MESSAGE.COL_ITEM_TYPE + "='" + escapeSql(messageType) + "'";
		exeSQL(sql);
	}
	
	/**
	 * 根据SQL语句进行查找并返回Message ArrayList数据
	 * 
	 * @param sql
	 * @return
	 */
	private ArrayList<MessageNotification> getMessageBySql(String sql) {
		// Shared reader for the three filtered queries; the caller must embed and escape every
		// value in sql.
		LogUtil.v("SQL", sql);
		Cursor c = null;
		ArrayList<MessageNotification> allList = new ArrayList<MessageNotification>();
		db = getReadableDatabase();
		try {
			// No selection arguments, because all values are already embedded in the statement.
			c = db.rawQuery(sql, null);
			while (c != null && c.moveToNext()) {
				MessageNotification bean = new MessageNotification();
				// Each column is found by name and read as a string, so table column order does
				// not matter.
				bean.setnID(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_ID)));
				bean.setType(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_TYPE)));
				bean.setUserName(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_USERNAME)));
				bean.setTime(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_TIME)));
				bean.setMessage(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_MESSAGE)));
				bean.setUrl(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_URL)));
				bean.setIsRead(c.getString(c.getColumnIndex(TD_MESSAGE.COL_ITEM_ISREAD)));
				allList.add(bean);
			}
		} catch (Exception e) {
			// The rows mapped before the failure are still returned.
			e.printStackTrace();
		} finally {
			// 释放数据集游标
			if (c != null) {
				c.close();
			}
			db.close();
		}
		return allList;
	}

	/**
	 * 转义SQL字符串字面量中的单引号，null原样返回
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside its '...' literal; for example, it's
		// becomes it''s. A null value stays null and concatenates as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 数据表字段信息
	 */
	public static class TD_MESSAGE {
		/**
		 * 表名
		 */
		public static final String TABLE_NAME = "message_table";
		/**
		 * 列：自增ID
		 */
		public static final String COL_ID = "id";
		/** 主键ID */
		public static final String COL_ITEM_ID = "itemId";
		/** 是否阅读 */
		public static final String COL_ITEM_ISREAD = "itemIsreade";
		/** 消息类型 */
		public static final String COL_ITEM_TYPE = "itemType";
		/**消息接收者*/
		public static final String COL_ITEM_USERNAME = "itemUsername";
		/**消息发布的时间*/
		public static final String COL_ITEM_TIME = "itemTime";
		/**消息内容*/
		public static final String COL_ITEM_MESSAGE = "itemMessage";
		/**消息中的链接*/
		public static final String COL_ITEM_URL = "itemUrl";
	}
}
