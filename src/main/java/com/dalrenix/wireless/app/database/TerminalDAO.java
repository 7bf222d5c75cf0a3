/*
 * Reads and writes rows of terminal_table, the table SqliteHelper creates, mapping each row to a
 * TerminalInfo bean field by field through the TD_TERMINAL column names. Each insert, update and
 * query method stores a handle from the inherited getReadableDatabase in the inherited db field
 * and closes it before returning. The write methods reuse the single ContentValues object cv,
 * clearing it first, and run inside a transaction; the two delete methods instead pass a built SQL
 * string to the inherited exeSQL. Exceptions are printed and swallowed, so callers get an empty or
 * partial result rather than an error.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.wireless.app.entity.TerminalInfo;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class TerminalDAO extends BaseDAO{
	
	/**
	 * Obtained once in the constructor and shared by insertAll, inserItem and updateItem. Each of
	 * them clears it first so keys left from an earlier call cannot reach the next insert or
	 * update.
	 */
	public ContentValues cv;
	
	public TerminalDAO(){
		cv = this.getContentValues();
	}
	
	public void insertAll(ArrayList<TerminalInfo> list) {
		LogUtil.v("SQL", "SQL AppDAO insertAll");
		// cv is not cleared again inside the loop, but each iteration puts the same ten keys, so
		// each row gets only the current bean's values.
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		try {
			for (Iterator<TerminalInfo> iter = list.iterator(); iter.hasNext();) {
				TerminalInfo bean = iter.next();
				cv.put(TD_TERMINAL.COL_NAME, bean.getName());
				cv.put(TD_TERMINAL.COL_PETID, bean.getPetId());
				cv.put(TD_TERMINAL.COL_TERMINALSN, bean.getTerminalSN());
				cv.put(TD_TERMINAL.COL_TERMINALID, bean.getTerminalID());
				cv.put(TD_TERMINAL.COL_TERMINALPW, bean.getTerminalPW());
				cv.put(TD_TERMINAL.COL_HARDWAREVER, bean.getHardwareVer());
				cv.put(TD_TERMINAL.COL_SOFTWAREVER, bean.getSoftwareVer());
				cv.put(TD_TERMINAL.COL_PARAMETERVER, bean.getParameterVer());
				cv.put(TD_TERMINAL.COL_STATE, bean.getState());
				cv.put(TD_TERMINAL.COL_TERMINALTYPE, bean.getTerminalType());
				// insert reports a rejected row by returning -1 rather than throwing, so that row
				// is skipped and the loop goes on with the next bean.
				db.insert(TD_TERMINAL.TABLE_NAME, null, cv);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Marking success in finally commits whatever was inserted even if the loop stopped on
			// an exception. For example, if reading the second of three beans throws, the first
			// row is kept and the third is never inserted.
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}
	
	//单独插入一条数据
	public void inserItem(TerminalInfo bean){
		// Same column mapping as one iteration of insertAll, but in its own transaction. The id
		// column is never put, so SQLite's autoincrement assigns it.
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();		
		try{
			cv.put(TD_TERMINAL.COL_NAME, bean.getName());
			cv.put(TD_TERMINAL.COL_PETID, bean.getPetId());
			cv.put(TD_TERMINAL.COL_TERMINALSN, bean.getTerminalSN());
			cv.put(TD_TERMINAL.COL_TERMINALID, bean.getTerminalID());
			cv.put(TD_TERMINAL.COL_TERMINALPW, bean.getTerminalPW());
			cv.put(TD_TERMINAL.COL_HARDWAREVER, bean.getHardwareVer());
			cv.put(TD_TERMINAL.COL_SOFTWAREVER, bean.getSoftwareVer());
			cv.put(TD_TERMINAL.COL_PARAMETERVER, bean.getParameterVer());
			cv.put(TD_TERMINAL.COL_STATE, bean.getState());
			cv.put(TD_TERMINAL.COL_TERMINALTYPE, bean.getTerminalType());
			db.insert(TD_TERMINAL.TABLE_NAME, null, cv);
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}
	
	//更新某一条
	public void updateItem(TerminalInfo bean,String name){
		cv.clear();
		db = getReadableDatabase();
		db.beginTransaction();
		// Matches on the name column, so every row with that name is overwritten. Since the bean's
		// name is written too, the call can rename rows: given name "A" and a bean named "B", rows
		// named A become B and a later lookup needs "B".
		String whereClause = (TD_TERMINAL.COL_NAME + "=?");
		String[] pararm = new String[] { name };
		try {
			cv.put(TD_TERMINAL.COL_NAME, bean.getName());
			cv.put(TD_TERMINAL.COL_PETID, bean.getPetId());
			cv.put(TD_TERMINAL.COL_TERMINALSN, bean.getTerminalSN());
			cv.put(TD_TERMINAL.COL_TERMINALID, bean.getTerminalID());
			cv.put(TD_TERMINAL.COL_TERMINALPW, bean.getTerminalPW());
			cv.put(TD_TERMINAL.COL_HARDWAREVER, bean.getHardwareVer());
			cv.put(TD_TERMINAL.COL_SOFTWAREVER, bean.getSoftwareVer());
			cv.put(TD_TERMINAL.COL_PARAMETERVER, bean.getParameterVer());
			cv.put(TD_TERMINAL.COL_STATE, bean.getState());
			cv.put(TD_TERMINAL.COL_TERMINALTYPE, bean.getTerminalType());
			// When no row has that name, nothing changes and no row is added; the affected-row
			// count that update returns is discarded.
			db.update(TD_TERMINAL.TABLE_NAME, cv, whereClause, pararm);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}
	}
	
	public ArrayList<TerminalInfo> getAll() {
		ArrayList<TerminalInfo> list = new ArrayList<TerminalInfo>();
		// Descending id puts the most recently inserted row first. The id itself is never copied
		// into the beans.
		String sql = "SELECT * FROM " + TD_TERMINAL.TABLE_NAME + " ORDER BY " + TD_TERMINAL.COL_ID + " DESC";
		LogUtil.v("SQL", sql);
		db = getReadableDatabase();
		Cursor cursor = null;
		TerminalInfo bean;
		try {
			cursor = db.rawQuery(sql, null);
			// getColumnIndex returns -1 for a missing column and getString(-1) throws. The catch
			// then ends the loop, and the list keeps the rows read so far.
			while (cursor != null && cursor.moveToNext()) {
				bean = new TerminalInfo();
				bean.setName(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_NAME)));
				bean.setPetId(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_PETID)));
				bean.setTerminalSN(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALSN)));
				bean.setTerminalID(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALID)));
				bean.setTerminalPW(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALPW)));
				bean.setHardwareVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_HARDWAREVER)));
				bean.setSoftwareVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_SOFTWAREVER)));
				bean.setParameterVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_PARAMETERVER)));
				bean.setState(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_STATE)));
				bean.setTerminalType(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALTYPE)));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
		// Never null: an empty table, or an exception before the first row, gives an empty list.
		return list;
	}
	
	public void deleteAll() {
		String sql = "DELETE FROM " + TD_TERMINAL.TABLE_NAME;
		// Uses the inherited exeSQL rather than the local transaction pattern. The table itself
		// stays, and AUTOINCREMENT does not reuse the deleted ids, so new rows continue numbering
		// after the highest id ever used.
		exeSQL(sql);
	}	
	
	
	public TerminalInfo getAppByItemId(String name) {
		String sql = "SELECT * FROM " + TD_TERMINAL.TABLE_NAME + " WHERE " + TD_TERMINAL.COL_NAME + "=?";
		LogUtil.v("SQL", sql);
		// Created before the query, so a name with no match returns this unfilled TerminalInfo
		// rather than null, and callers must inspect its fields to detect a miss.
		TerminalInfo bean = new TerminalInfo();
		db = getReadableDatabase();
		Cursor cursor = null;
		try {
			// String.valueOf turns a null name into the text null. Only the first matching row is
			// read even when several rows share the name, and without ORDER BY SQLite decides
			// which row comes first.
			cursor = db.rawQuery(sql, new String[] { String.valueOf(name) });
			if (cursor != null && cursor.moveToNext()) {
				bean.setName(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_NAME)));
				bean.setPetId(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_PETID)));
				bean.setTerminalSN(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALSN)));
				bean.setTerminalID(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALID)));
				bean.setTerminalPW(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALPW)));
				bean.setHardwareVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_HARDWAREVER)));
				bean.setSoftwareVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_SOFTWAREVER)));
				bean.setParameterVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_PARAMETERVER)));
				bean.setState(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_STATE)));
				bean.setTerminalType(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALTYPE)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
		return bean;
	}
	
	public ArrayList<TerminalInfo> getAppByItemPetId(String petId) {
		ArrayList<TerminalInfo> list = new ArrayList<TerminalInfo>();
		String sql = "SELECT * FROM " + TD_TERMINAL.TABLE_NAME + " WHERE " + TD_TERMINAL.COL_PETID + "=?";
		LogUtil.v("SQL", sql);
		db = getReadableDatabase();
		Cursor cursor = null;
		TerminalInfo bean;
		try {
			// petId is compared as text against the TEXT petid column; with no match the loop
			// never runs and the returned list is empty.
			cursor = db.rawQuery(sql, new String[] { String.valueOf(petId) });
			while (cursor != null && cursor.moveToNext()) {
				bean = new TerminalInfo();
				bean.setName(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_NAME)));
				bean.setPetId(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_PETID)));
				bean.setTerminalSN(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALSN)));
				bean.setTerminalID(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALID)));
				bean.setTerminalPW(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALPW)));
				bean.setHardwareVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_HARDWAREVER)));
				bean.setSoftwareVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_SOFTWAREVER)));
				bean.setParameterVer(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_PARAMETERVER)));
				bean.setState(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_STATE)));
				bean.setTerminalType(cursor.getString(cursor.getColumnIndex(TD_TERMINAL.COL_TERMINALTYPE)));
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
		return list;
	}
	
	public void deleteByTerminalId(String terminalID){
		// single quotes are doubled so the value stays inside the SQL string literal
		String escapedId = String.valueOf(terminalID).replace("'", "''");
		// Example: ab'c becomes ab''c, giving terminalID='ab''c', which SQLite reads as ab'c.
		// Every row with that terminal id is deleted, not just the first.
		String sql = "DELETE FROM " + TD_TERMINAL.TABLE_NAME + " where " + TD_TERMINAL.COL_TERMINALID + "='" + escapedId + "'";
		exeSQL(sql);
	}
	
	/**
	 * terminal table columns
	 */
	public static class TD_TERMINAL{
		//table
		public static final String TABLE_NAME = "terminal_table";	
        /** 编号（自增）*/
		public static final String COL_ID = "id";	
        /** 终端名称 */
		public static final String COL_NAME = "name";				
        /** PETID */
		public static final String COL_PETID = "petid";
        /** 终端SN码 */
		public static final String COL_TERMINALSN = "terminalSN";	
        /** 终端ID */
		public static final String COL_TERMINALID = "terminalID";	
        /** 终端密码 */
		public static final String COL_TERMINALPW = "terminalPW";	
        /** 硬件版本 */
		public static final String COL_HARDWAREVER = "hardwareVer"; 
        /** 软件版本 */
		public static final String COL_SOFTWAREVER = "softwareVer"; 
        /** 参数版本 */
		public static final String COL_PARAMETERVER = "parameterVer";
        /** 状态  */
		public static final String COL_STATE = "state";				
        /** 终端类型 */
		public static final String COL_TERMINALTYPE = "terminalType";
	}
}
