/*
 * Creates and versions the app's local SQLite database through Android's SQLiteOpenHelper. The
 * helper calls onCreate when the file has no schema yet, and onUpgrade when the stored version is
 * older than DATABASE_VERSION. onCreate issues one CREATE TABLE IF NOT EXISTS statement per table,
 * ten tables in all, each with an autoincrement integer id key. onUpgrade drops all ten tables and
 * then calls onCreate, so a version bump rebuilds the schema from scratch and discards every
 * stored row. The nested TD_APP class holds the td_app table and column names for code that
 * addresses that table.
 */
package com.dalrenix.wireless.app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalrenix.wireless.app.utils.LogUtil;

public class SqliteHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "ai_dalrenix.db";	// 数据库名
	/**
	 * Raising this number makes SQLiteOpenHelper run onUpgrade the next time an existing database
	 * is opened, which wipes all tables. Setting it below the installed version makes the helper's
	 * default onDowngrade throw instead.
	 */
	public static final int DATABASE_VERSION = 5;					// 数据库版本号
	
	public SqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		// The name and version arguments are not forwarded: the file is always DATABASE_NAME at
		// DATABASE_VERSION, so helpers built with other values still open the same database.
		super(context, DATABASE_NAME, factory, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql;

		// create table App
		sql = "CREATE TABLE IF NOT EXISTS td_app(" 
				+ "id INTEGER primary key autoincrement," 
				+ "itemId TEXT," 
				+ "itemType TEXT "
				+ ")";
		// The table name and columns created here must stay equal to the TD_APP constants, which
		// onUpgrade uses to drop this table.
		db.execSQL(sql);

		// create table pet bind
		sql = "CREATE TABLE IF NOT EXISTS petbound_db(" 
				+ "id INTEGER primary key autoincrement,"
				+ "petID INTEGER," 
				+ "ciciSyncTime TEXT," 
				+ "birthday TEXT,"
				+ "sex TEXT,"
				+ "figureType TEXT,"
				+ "breed TEXT," 
				+ "favorToy TEXT,"
				+ "name TEXT,"
				+ "favorFood TEXT,"
				+ "photoUrl TEXT,"
				+ "lon REAL," 
				+ "lat REAL,"
				+ "speed REAL,"
				+ "direction REAL,"
				+ "height REAL,"
				+ "time TEXT,"
				+ "province TEXT,"
				+ "city TEXT,"
				+ "district TEXT,"
				+ "road TEXT,"
				+ "electricity INTEGER,"
				+ "statusType TEXT,"
				+ "singalRaduis INTEGER,"
				+ "singalStrength INTEGER,"
				+ "coordType TEXT,"
				+ "encLat REAL,"
				+ "encLon REAL,"
				+ "charging INTEGER,"
				+ "terminalSN TEXT,"
				+ "terminalID TEXT,"
				+ "terminalPW TEXT,"
				+ "hardwareVer TEXT,"
				+ "softwareVer TEXT,"
				+ "parameterVer TEXT,"				
				+ "state TEXT,"
				+ "terminalType TEXT,"
				+ "bindingCici INTEGER,"
				+ "bindingXiaoxuan INTEGER "
				+ ")";
		db.execSQL(sql);
		// Only the pet table statement is logged, and only after it has run, so a failing
		// statement here throws before anything is logged.
		LogUtil.v("SQL",sql);
		
		// create table message
		sql = "CREATE TABLE IF NOT EXISTS message_table(" 
				+ "id INTEGER primary key autoincrement," 
				+ "itemId TEXT,"
				+ "itemType TEXT," 
				+ "itemUsername TEXT,"
				+ "itemTime TEXT,"
				+ "itemMessage TEXT,"
				+ "itemUrl TEXT,"
				+ "itemIsreade TEXT "
				+ ")";
		db.execSQL(sql);
		
		// create table terminal
		sql = "CREATE TABLE IF NOT EXISTS terminal_table("
				+ "id INTEGER primary key autoincrement,"
				+ "name INTEGER,"
				+ "petid TEXT,"
				+ "terminalSN TEXT," 
				+ "terminalID TEXT,"
				+ "terminalPW TEXT,"
				+ "hardwareVer TEXT,"
				+ "softwareVer TEXT,"
				+ "parameterVer TEXT,"
				+ "state TEXT,"
				+ "terminalType TEXT "
				+ ")";
		// These column names are repeated as string constants in TerminalDAO.TD_TERMINAL. Renaming
		// a column here without changing it there makes that DAO's inserts silently store nothing
		// and its reads stop at the first missing column.
		db.execSQL(sql);
		
		//create ci ci meet
		sql = "CREATE TABLE IF NOT EXISTS cicimeet_table("
				+ "id INTEGER primary key autoincrement,"
				+ "itemUsername TEXT,"
				+ "itemTerminalID TEXT,"
				+ "itemTime TEXT,"
				+ "itemMeetID TEXT," 
				+ "itemIsMeet TEXT "
				+ ")";
		db.execSQL(sql);
		
		//creat ci ci info
		sql = "CREATE TABLE IF NOT EXISTS ciciinfo_table("
				+ "id INTEGER primary key autoincrement,"
				+ "itemUsername TEXT,"
				+ "petId TEXT,"
				+ "itemTerminalID TEXT,"
				+ "time TEXT,"
				+ "data TEXT "
				+ ")";			
		db.execSQL(sql);
		
		//create user info
		sql = "CREATE TABLE IF NOT EXISTS userinfo_table("
				+ "id INTEGER primary key autoincrement,"
				+ "itemUserName TEXT,"
				+ "itemRealName TEXT,"
				+ "itemNickName TEXT,"
				+ "itemBirthday TEXT,"
				+ "itemIsMale TEXT,"
				+ "itemPhoneNum TEXT,"
				+ "itemProvince TEXT,"
				+ "itemCity TEXT," 
				+ "itemDistrict TEXT,"
				+ "itemAddress TEXT,"
				+ "itemZipCode TEXT,"
				+ "itemHomeLat double,"
				+ "itemHomeLon double,"
				+ "itemBaiduLat double,"
				+ "itemBaiduLon double,"
				+ "itemRegDate TEXT,"
				+ "itemRegStage INTEGER,"
				+ "itemIspublic TEXT,"
				+ "itemQQ TEXT,"
				+ "itemEmail TEXT,"
				+ "itemReferUser TEXT,"
				+ "itemEmailSubscribe TEXT,"
				+ "itemPersonalID TEXT,"
				+ "itemPhotoUrl TEXT,"
				+ "itemStage INTEGER,"
				+ "itemMarks INTEGER,"
				+ "itemFocuseds INTEGER," 
				+ "itemCollects INTEGER,"
				+ "itemCurrencys INTEGER "
				+ ")";
		db.execSQL(sql);
		
		//create fancercare_table
		sql = "CREATE TABLE IF NOT EXISTS fanercare_table("
				+ "id INTEGER primary key autoincrement,"
				+ "fanerType TEXT,"
				+ "fanerPersonId TEXT,"
				+ "fanerId TEXT,"
				+ "fanerNick TEXT,"
				+ "fanerName TEXT,"
				+ "fanerTime TEXT,"
				+ "fanerAddress TEXT,"
				+ "fanerCarestate TEXT," 
				+ "fanerSign TEXT,"
				+ "fanerComment TEXT,"
				+ "fanerGood TEXT,"
				+ "fanerPhoto TEXT,"
				+ "fanerCallme TEXT,"
				+ "hasPraised TEXT,"
				+ "fanerHead TEXT "
				+ ")";
		db.execSQL(sql);
		
		// create table friend
		sql = "CREATE TABLE IF NOT EXISTS friend_table("
				+ "id INTEGER primary key autoincrement,"
				+ "itemuserName TEXT,"
				+ "itemfriendName TEXT,"
				+ "itemfriendNickName TEXT,"
				+ "itemtime TEXT,"
				+ "itemtag TEXT,"
				+ "itempermissionLevel TEXT,"
				+ "itemfriendPhotoUrl TEXT,"
				+ "itemfriendAddress TEXT "
				+ ")";
		db.execSQL(sql);
		
		// create table fanerpic
		sql = "CREATE TABLE IF NOT EXISTS fanerpic_table("
				+ "id INTEGER primary key autoincrement,"
				+ "fanerPicPostid TEXT,"
				+ "fanerPicTagid TEXT,"
				+ "fanerPicTagtype TEXT,"
				+ "fanerPicTime TEXT,"
				+ "fanerPicType TEXT,"
				+ "fanerPicUsername TEXT,"
				+ "fanerUsername TEXT,"
				+ "fanerPicContent TEXT,"
				+ "fanerPicX TEXT,"
				+ "fanerPicY TEXT,"
				+ "fanerPicZ TEXT,"
				+ "fanerPicURL TEXT "			
				+ ")";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// For example, an install at version 4 opened with DATABASE_VERSION 5 arrives here with
		// oldVersion 4 and newVersion 5. Neither value is consulted, so every upgrade path ends in
		// the same empty schema.
		String sql;

		// drop table App
		sql = "DROP TABLE IF EXISTS " + TD_APP.TABLE_NAME;
		// Every table created in onCreate needs its own drop in this list. A table left out keeps
		// its old columns and rows across an upgrade, because onCreate skips any table that
		// already exists.
		db.execSQL(sql);

		// drop cici meet table
		sql = "DROP TABLE IF EXISTS cicimeet_table";
		db.execSQL(sql);

		// drop cici info table
		sql = "DROP TABLE IF EXISTS ciciinfo_table";
		db.execSQL(sql);

		// drop pet bind table
		sql = "DROP TABLE IF EXISTS petbound_db";
		db.execSQL(sql);

		// drop message table
		sql = "DROP TABLE IF EXISTS message_table";
		db.execSQL(sql);

		// drop terminal table
		sql = "DROP TABLE IF EXISTS terminal_table";
		db.execSQL(sql);

		// drop table user info
		sql = "DROP TABLE IF EXISTS userinfo_table";
		db.execSQL(sql);
		
		// drop table fanercare
		sql = "DROP TABLE IF EXISTS fanercare_table";
		db.execSQL(sql);
		
		// drop table friend
		sql = "DROP TABLE IF EXISTS friend_table";
		db.execSQL(sql);	
		
		// drop table fanerpic
		sql = "DROP TABLE IF EXISTS fanerpic_table";
		db.execSQL(sql);	
		
		// Runs inside the transaction SQLiteOpenHelper opens for the upgrade, so a failing create
		// statement rolls back the drops as well and the old tables survive.
		onCreate(db);
	}

	/**
	 * about App
	 */
	public static class TD_APP {
		// table name
		public static final String TABLE_NAME = "td_app";
		// id
		public static final String COL_ID = "id";
		// item Id
		public static final String COL_ITEM_ID = "itemId";
		// item Type
		public static final String COL_ITEM_TYPE = "itemType";
	}

}
