/*
 * Builds and holds one greenDAO chain for a database named dalrenix-db, opened on
 * ComApp.getInstance(): an open helper, a writable database, a DaoMaster and a DaoSession.
 * create() hands out one shared instance, building it on first call. Each setter, when given null,
 * builds a default from the fields already set.
 */
package com.dalrenix.wireless.app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.DaoMaster;
import com.dalrenix.wireless.app.DaoSession;

/**
 * 对GreenDAO进行管理的工具类
 * 
 */
public class GreenDAOManager {

	private DaoMaster.DevOpenHelper helper = null;
	private SQLiteDatabase db = null;
	private DaoMaster daoMaster = null;
	private DaoSession daoSession = null;

	public static GreenDAOManager gDaoManager = null;

	public Cursor cursor = null;

	public GreenDAOManager() {
		// The order matters: setDb reads helper, setDaoMaster reads db and setDaoSession reads
		// daoMaster, so each must already be set. Every field starts null, so all four defaults
		// get built.
		setHelper(helper);
		setDb(db);
		setDaoMaster(daoMaster);
		setDaoSession(daoSession);
	}

	public static GreenDAOManager create() {
		// After the first call, later calls return the same manager and never rebuild the chain.
		if (gDaoManager == null) {
			gDaoManager = new GreenDAOManager();
		}

		return gDaoManager;
	}

	public DaoMaster.DevOpenHelper getHelper() {
		return helper;
	}

	public void setHelper(DaoMaster.DevOpenHelper helper) {
		if (helper == null) {
			this.helper = new DaoMaster.DevOpenHelper(ComApp.getInstance(), "dalrenix-db", null);
		} else {
			this.helper = helper;
		}
	}

	public DaoMaster getDaoMaster() {
		return daoMaster;
	}

	public void setDaoMaster(DaoMaster daoMaster) {
		if (daoMaster == null) {
			this.daoMaster = new DaoMaster(db);
		} else {
			this.daoMaster = daoMaster;
		}
	}

	public DaoSession getDaoSession() {
		return daoSession;
	}

	public void setDaoSession(DaoSession daoSession) {
		if (daoSession == null) {
			// Passing null later opens a fresh session on the current master instead of clearing
			// the field.
			this.daoSession = daoMaster.newSession();
		} else {
			this.daoSession = daoSession;
		}
	}

	public SQLiteDatabase getDb() {
		return db;
	}

	public void setDb(SQLiteDatabase db) {
		if (db == null) {
			// Needs helper to be set first; the database handle is opened writable.
			this.db = helper.getWritableDatabase();
		} else {
			this.db = db;
		}
	}

	/**
	 * DB查询后返回的游标
	 * 
	 * @return Cursor
	 */
	public Cursor getCursor() {
		return this.cursor;
	}

	public void setCursor(Cursor cursor) {
		// A plain holder; the manager itself never fills or closes this cursor.
		this.cursor = cursor;
	}

}
