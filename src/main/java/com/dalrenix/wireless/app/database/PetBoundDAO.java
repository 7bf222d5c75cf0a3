/*
 * Keeps pet records in one SQLite table and rebuilds PetBoundInfo objects from it. Each record
 * holds profile, position, battery, signal and terminal fields. Writes copy bean getters into the
 * shared ContentValues cv and pass it to insert or update inside a transaction. Reads run a
 * SELECT, map each cursor row back through the setters, then attach that pet's terminals by asking
 * a new TerminalDAO with the pet id. Every method that uses db directly opens it into the
 * inherited db field and closes it in finally, and all methods on one instance share cv and db.
 * Two calls running at once on the same instance would therefore overwrite each other's values and
 * handle.
 */
package com.dalrenix.wireless.app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.entity.TerminalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseDAO for getContentValues, getReadableDatabase, exeSQL and the db field, which each
 * method here reassigns before use.
 */
public class PetBoundDAO extends BaseDAO {

    /**
     * One value map reused by every write method, and each one clears it first. Without the clear,
     * updateBindCiciState called after updateItem would also rewrite every column left over from
     * that earlier bean, not just bindingCici.
     */
    public ContentValues cv = null;

    /**
     * Only the shared ContentValues is obtained here; the database is opened inside each method
     * and closed again before it returns.
     */
    public PetBoundDAO() {
	super();
	cv = getContentValues();
    }

    /**
     * 批量插入数据
     * 
     * @param list
     */
    public void insertAll(ArrayList<PetBoundInfo> list) {
	// Cleared once before the loop, not per bean; each bean then puts the same keys again, so
	// every value from the previous bean is overwritten before its own row is inserted.
	cv.clear();
	db = getReadableDatabase();
	// All rows of the batch share one transaction, committed or rolled back together at
	// endTransaction.
	db.beginTransaction();
	try {
	    // An empty list commits an empty transaction. A null list throws NullPointerException
	    // inside the try, which is printed and then rolled back by the finally block.
	    for (PetBoundInfo bean : list) {
		// Unlike insertPetbound, this batch never puts ciciSyncTime, so rows inserted here leave
		// that column out of the insert.
		cv.put(TD_PETBOUND.COL_NAME, bean.getName());
		cv.put(TD_PETBOUND.COL_PETID, bean.getPetID());
		cv.put(TD_PETBOUND.COL_BIRTHDAY, bean.getBirthday());
		cv.put(TD_PETBOUND.COL_SEX, bean.getSex());
		cv.put(TD_PETBOUND.COL_FIGURETYPE, bean.getFigureType());
		cv.put(TD_PETBOUND.COL_BREED, bean.getBreed());
		cv.put(TD_PETBOUND.COL_FAVORTOY, bean.getFavorToy());
		cv.put(TD_PETBOUND.COL_FAVORFOOD, bean.getFavorFood());
		cv.put(TD_PETBOUND.COL_PHOTOURL, bean.getPhotoUrl());
		cv.put(TD_PETBOUND.COL_LON, bean.getLon());
		cv.put(TD_PETBOUND.COL_LAT, bean.getLat());
		cv.put(TD_PETBOUND.COL_SPEED, bean.getSpeed());
		cv.put(TD_PETBOUND.COL_DIRECTION, bean.getDirection());
		cv.put(TD_PETBOUND.COL_HEIGHT, bean.getHeight());
		cv.put(TD_PETBOUND.COL_TIME, bean.getTime());
		cv.put(TD_PETBOUND.COL_PROVINCE, bean.getProvince());
		cv.put(TD_PETBOUND.COL_CITY, bean.getCity());
		cv.put(TD_PETBOUND.COL_DISTRICT, bean.getDistrict());
		cv.put(TD_PETBOUND.COL_ROAD, bean.getRoad());
		cv.put(TD_PETBOUND.COL_ELECTRICITY, bean.getElectricity());
		cv.put(TD_PETBOUND.COL_STATUSTYPE, bean.getStatusType());
		cv.put(TD_PETBOUND.COL_SINGALRADUIS, bean.getSingalRaduis());
		cv.put(TD_PETBOUND.COL_SINGALSTRENGTH, bean.getSingalStrength());
		cv.put(TD_PETBOUND.COL_COORDTYPE, bean.getCoordType());
		cv.put(TD_PETBOUND.COL_ENCLON, bean.getEncLon());
		cv.put(TD_PETBOUND.COL_ENCLAT, bean.getEncLat());
		cv.put(TD_PETBOUND.COL_CHARGING, bean.getCharging());
		cv.put(TD_PETBOUND.COL_TERMINALSN, bean.getTerminalSN());
		cv.put(TD_PETBOUND.COL_TERMINALID, bean.getTerminalID());
		cv.put(TD_PETBOUND.COL_TERMINALPW, bean.getTerminalPW());
		cv.put(TD_PETBOUND.COL_HARDWAREVER, bean.getHardwareVer());
		cv.put(TD_PETBOUND.COL_SOFTWAREVER, bean.getSoftwareVer());
		cv.put(TD_PETBOUND.COL_PARAMETERVER, bean.getParameterVer());
		cv.put(TD_PETBOUND.COL_STATE, bean.getState());
		cv.put(TD_PETBOUND.COL_TERMINALTYPE, bean.getTerminalType());
		cv.put(TD_PETBOUND.COL_BINDINGCICI, bean.getBindingCici());
		cv.put(TD_PETBOUND.COL_BINDBINDXIAOXUAN,
			bean.getBindingXiaoxuan());
		// SQLiteDatabase.insert reports a rejected row by returning -1 rather than throwing, and
		// the result is ignored here. One rejected row therefore neither stops the loop nor rolls
		// back the others.
		db.insert(TD_PETBOUND.TABLE_NAME, null, cv);
	    }
		// Reached only when the loop finishes without an exception. If any bean throws,
		// endTransaction rolls back the rows this batch already inserted.
		db.setTransactionSuccessful();
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    // endTransaction must run before close. It commits only if setTransactionSuccessful was
	    // reached, otherwise it rolls back.
	    db.endTransaction();
	    db.close();
	}

    }

    /**
     * Inserts a single pet row and, unlike insertAll, also writes ciciSyncTime from the bean.
     */
    public void insertPetbound(PetBoundInfo bean) {
	cv.clear();
	db = getReadableDatabase();
	db.beginTransaction();
	try {
	    cv.put(TD_PETBOUND.COL_CICI_SYNC_TIME, bean.getCiciSyncDataTime());
	    cv.put(TD_PETBOUND.COL_NAME, bean.getName());
	    cv.put(TD_PETBOUND.COL_PETID, bean.getPetID());
	    cv.put(TD_PETBOUND.COL_BIRTHDAY, bean.getBirthday());
	    cv.put(TD_PETBOUND.COL_SEX, bean.getSex());
	    cv.put(TD_PETBOUND.COL_FIGURETYPE, bean.getFigureType());
	    cv.put(TD_PETBOUND.COL_BREED, bean.getBreed());
	    cv.put(TD_PETBOUND.COL_FAVORTOY, bean.getFavorToy());
	    cv.put(TD_PETBOUND.COL_FAVORFOOD, bean.getFavorFood());
	    cv.put(TD_PETBOUND.COL_PHOTOURL, bean.getPhotoUrl());
	    cv.put(TD_PETBOUND.COL_LON, bean.getLon());
	    cv.put(TD_PETBOUND.COL_LAT, bean.getLat());
	    cv.put(TD_PETBOUND.COL_SPEED, bean.getSpeed());
	    cv.put(TD_PETBOUND.COL_DIRECTION, bean.getDirection());
	    cv.put(TD_PETBOUND.COL_HEIGHT, bean.getHeight());
	    cv.put(TD_PETBOUND.COL_TIME, bean.getTime());
	    cv.put(TD_PETBOUND.COL_PROVINCE, bean.getProvince());
	    cv.put(TD_PETBOUND.COL_CITY, bean.getCity());
	    cv.put(TD_PETBOUND.COL_DISTRICT, bean.getDistrict());
	    cv.put(TD_PETBOUND.COL_ROAD, bean.getRoad());
	    cv.put(TD_PETBOUND.COL_ELECTRICITY, bean.getElectricity());
	    cv.put(TD_PETBOUND.COL_STATUSTYPE, bean.getStatusType());
	    cv.put(TD_PETBOUND.COL_SINGALRADUIS, bean.getSingalRaduis());
	    cv.put(TD_PETBOUND.COL_SINGALSTRENGTH, bean.getSingalStrength());
	    cv.put(TD_PETBOUND.COL_COORDTYPE, bean.getCoordType());
	    cv.put(TD_PETBOUND.COL_ENCLON, bean.getEncLon());
	    cv.put(TD_PETBOUND.COL_ENCLAT, bean.getEncLat());
	    cv.put(TD_PETBOUND.COL_CHARGING, bean.getCharging());
	    cv.put(TD_PETBOUND.COL_TERMINALSN, bean.getTerminalSN());
	    cv.put(TD_PETBOUND.COL_TERMINALID, bean.getTerminalID());
	    cv.put(TD_PETBOUND.COL_TERMINALPW, bean.getTerminalPW());
	    cv.put(TD_PETBOUND.COL_HARDWAREVER, bean.getHardwareVer());
	    cv.put(TD_PETBOUND.COL_SOFTWAREVER, bean.getSoftwareVer());
	    cv.put(TD_PETBOUND.COL_PARAMETERVER, bean.getParameterVer());
	    cv.put(TD_PETBOUND.COL_STATE, bean.getState());
	    cv.put(TD_PETBOUND.COL_TERMINALTYPE, bean.getTerminalType());
	    cv.put(TD_PETBOUND.COL_BINDINGCICI, bean.getBindingCici());
	    cv.put(TD_PETBOUND.COL_BINDBINDXIAOXUAN, bean.getBindingXiaoxuan());
	    // The return value is ignored, so a rejected insert (result -1) passes silently.
	    db.insert(TD_PETBOUND.TABLE_NAME, null, cv);
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    // The transaction is marked successful in finally, so it commits whether or not an
	    // exception was caught above; anything written before the exception stays.
	    db.setTransactionSuccessful();
	    db.endTransaction();
	    db.close();
	}
    }

    /**
     * 更新数据
     */
    public void updateItem(PetBoundInfo bean, String petId) {
	// Overwrites every column except ciciSyncTime on rows whose petID equals petId. petID itself
	// is rewritten from bean.getPetID(), so a bean holding id 9 passed with petId "5" turns row 5
	// into id 9.
	cv.clear();
	db = getReadableDatabase();
	db.beginTransaction();
	try {
	    cv.put(TD_PETBOUND.COL_NAME, bean.getName());
	    cv.put(TD_PETBOUND.COL_PETID, bean.getPetID());
	    cv.put(TD_PETBOUND.COL_BIRTHDAY, bean.getBirthday());
	    cv.put(TD_PETBOUND.COL_SEX, bean.getSex());
	    cv.put(TD_PETBOUND.COL_FIGURETYPE, bean.getFigureType());
	    cv.put(TD_PETBOUND.COL_BREED, bean.getBreed());
	    cv.put(TD_PETBOUND.COL_FAVORTOY, bean.getFavorToy());
	    cv.put(TD_PETBOUND.COL_FAVORFOOD, bean.getFavorFood());
	    cv.put(TD_PETBOUND.COL_PHOTOURL, bean.getPhotoUrl());
	    cv.put(TD_PETBOUND.COL_LON, bean.getLon());
	    cv.put(TD_PETBOUND.COL_LAT, bean.getLat());
	    cv.put(TD_PETBOUND.COL_SPEED, bean.getSpeed());
	    cv.put(TD_PETBOUND.COL_DIRECTION, bean.getDirection());
	    cv.put(TD_PETBOUND.COL_HEIGHT, bean.getHeight());
	    cv.put(TD_PETBOUND.COL_TIME, bean.getTime());
	    cv.put(TD_PETBOUND.COL_PROVINCE, bean.getProvince());
	    cv.put(TD_PETBOUND.COL_CITY, bean.getCity());
	    cv.put(TD_PETBOUND.COL_DISTRICT, bean.getDistrict());
	    cv.put(TD_PETBOUND.COL_ROAD, bean.getRoad());
	    cv.put(TD_PETBOUND.COL_ELECTRICITY, bean.getElectricity());
	    cv.put(TD_PETBOUND.COL_STATUSTYPE, bean.getStatusType());
	    cv.put(TD_PETBOUND.COL_SINGALRADUIS, bean.getSingalRaduis());
	    cv.put(TD_PETBOUND.COL_SINGALSTRENGTH, bean.getSingalStrength());
	    cv.put(TD_PETBOUND.COL_COORDTYPE, bean.getCoordType());
	    cv.put(TD_PETBOUND.COL_ENCLON, bean.getEncLon());
	    cv.put(TD_PETBOUND.COL_ENCLAT, bean.getEncLat());
	    cv.put(TD_PETBOUND.COL_CHARGING, bean.getCharging());
	    cv.put(TD_PETBOUND.COL_TERMINALSN, bean.getTerminalSN());
	    cv.put(TD_PETBOUND.COL_TERMINALID, bean.getTerminalID());
	    cv.put(TD_PETBOUND.COL_TERMINALPW, bean.getTerminalPW());
	    cv.put(TD_PETBOUND.COL_HARDWAREVER, bean.getHardwareVer());
	    cv.put(TD_PETBOUND.COL_SOFTWAREVER, bean.getSoftwareVer());
	    cv.put(TD_PETBOUND.COL_PARAMETERVER, bean.getParameterVer());
	    cv.put(TD_PETBOUND.COL_STATE, bean.getState());
	    cv.put(TD_PETBOUND.COL_TERMINALTYPE, bean.getTerminalType());
	    cv.put(TD_PETBOUND.COL_BINDINGCICI, bean.getBindingCici());
	    cv.put(TD_PETBOUND.COL_BINDBINDXIAOXUAN, bean.getBindingXiaoxuan());
	    // petId is bound through the ? placeholder, so it needs no quoting. When no row matches,
	    // update changes nothing and no error is raised.
	    db.update(TD_PETBOUND.TABLE_NAME, cv, "petID=?",
		    new String[] { petId });
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    // As in insertPetbound, the commit happens in finally whether or not an exception was
	    // caught.
	    db.setTransactionSuccessful();
	    db.endTransaction();
	    db.close();
	}
    }

    /**
     * Changes only the bindingCici value of the rows matching petId. Because cv was cleared first,
     * this single key is the whole update.
     */
    public void updateBindCiciState(int bind, String petId) {
	cv.clear();
	db = getReadableDatabase();
	db.beginTransaction();
	try {
	    cv.put(TD_PETBOUND.COL_BINDINGCICI, bind);
	    db.update(TD_PETBOUND.TABLE_NAME, cv, "petID=?",
		    new String[] { petId });
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    db.setTransactionSuccessful();
	    db.endTransaction();
	    db.close();
	}
    }

    /**
     * Same pattern as updateBindCiciState, but writes only the bindingXiaoxuan column.
     */
    public void updateBindXiaoXuanState(int bind, String petId) {
	cv.clear();
	db = getReadableDatabase();
	db.beginTransaction();
	try {
	    cv.put(TD_PETBOUND.COL_BINDBINDXIAOXUAN, bind);
	    db.update(TD_PETBOUND.TABLE_NAME, cv, "petID=?",
		    new String[] { petId });
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    db.setTransactionSuccessful();
	    db.endTransaction();
	    db.close();
	}
    }

    /**
     * 批量更新数据
     * 
     * @param list
     */
    public void updateAll(ArrayList<PetBoundInfo> list) {
	// Each bean updates the rows matching its own pet id. A bean whose id has no row simply
	// affects zero rows; nothing is inserted for it.
	cv.clear();
	db = getReadableDatabase();
	db.beginTransaction();
	try {
	    for (PetBoundInfo bean : list) {
		cv.put(TD_PETBOUND.COL_NAME, bean.getName());
		cv.put(TD_PETBOUND.COL_PETID, bean.getPetID());
		cv.put(TD_PETBOUND.COL_BIRTHDAY, bean.getBirthday());
		cv.put(TD_PETBOUND.COL_SEX, bean.getSex());
		cv.put(TD_PETBOUND.COL_FIGURETYPE, bean.getFigureType());
		cv.put(TD_PETBOUND.COL_BREED, bean.getBreed());
		cv.put(TD_PETBOUND.COL_FAVORTOY, bean.getFavorToy());
		cv.put(TD_PETBOUND.COL_FAVORFOOD, bean.getFavorFood());
		cv.put(TD_PETBOUND.COL_PHOTOURL, bean.getPhotoUrl());
		cv.put(TD_PETBOUND.COL_LON, bean.getLon());
		cv.put(TD_PETBOUND.COL_LAT, bean.getLat());
		cv.put(TD_PETBOUND.COL_SPEED, bean.getSpeed());
		cv.put(TD_PETBOUND.COL_DIRECTION, bean.getDirection());
		cv.put(TD_PETBOUND.COL_HEIGHT, bean.getHeight());
		cv.put(TD_PETBOUND.COL_TIME, bean.getTime());
		cv.put(TD_PETBOUND.COL_PROVINCE, bean.getProvince());
		cv.put(TD_PETBOUND.COL_CITY, bean.getCity());
		cv.put(TD_PETBOUND.COL_DISTRICT, bean.getDistrict());
		cv.put(TD_PETBOUND.COL_ROAD, bean.getRoad());
		cv.put(TD_PETBOUND.COL_ELECTRICITY, bean.getElectricity());
		cv.put(TD_PETBOUND.COL_STATUSTYPE, bean.getStatusType());
		cv.put(TD_PETBOUND.COL_SINGALRADUIS, bean.getSingalRaduis());
		cv.put(TD_PETBOUND.COL_SINGALSTRENGTH, bean.getSingalStrength());
		cv.put(TD_PETBOUND.COL_COORDTYPE, bean.getCoordType());
		cv.put(TD_PETBOUND.COL_ENCLON, bean.getEncLon());
		cv.put(TD_PETBOUND.COL_ENCLAT, bean.getEncLat());
		cv.put(TD_PETBOUND.COL_CHARGING, bean.getCharging());
		cv.put(TD_PETBOUND.COL_TERMINALSN, bean.getTerminalSN());
		cv.put(TD_PETBOUND.COL_TERMINALID, bean.getTerminalID());
		cv.put(TD_PETBOUND.COL_TERMINALPW, bean.getTerminalPW());
		cv.put(TD_PETBOUND.COL_HARDWAREVER, bean.getHardwareVer());
		cv.put(TD_PETBOUND.COL_SOFTWAREVER, bean.getSoftwareVer());
		cv.put(TD_PETBOUND.COL_PARAMETERVER, bean.getParameterVer());
		cv.put(TD_PETBOUND.COL_STATE, bean.getState());
		cv.put(TD_PETBOUND.COL_TERMINALTYPE, bean.getTerminalType());
		cv.put(TD_PETBOUND.COL_BINDINGCICI, bean.getBindingCici());
		cv.put(TD_PETBOUND.COL_BINDBINDXIAOXUAN, bean.getBindingXiaoxuan());
		// String.valueOf gives the id's decimal text, e.g. 1024 becomes "1024", which is bound to
		// the placeholder just as petId is in updateItem.
		db.update(TD_PETBOUND.TABLE_NAME, cv, "petID=?",
			new String[] { String.valueOf(bean.getPetID()) });
	    }
		// Commits only after every bean has been updated. An exception on any bean rolls back all
		// updates of this call.
		db.setTransactionSuccessful();
	} catch (Exception e) {
	    e.printStackTrace();
	} finally {
	    db.endTransaction();
	    db.close();
	}
    }

    /**
     * 获取所有的宠物数据
     * 
     * @return
     */
    public ArrayList<PetBoundInfo> getAll() {
	// Returns every pet, largest petID first, with terminals attached. When nothing is stored the
	// list is empty, never null.
	ArrayList<PetBoundInfo> list = new ArrayList<PetBoundInfo>();
	String sql = "SELECT * FROM " + TD_PETBOUND.TABLE_NAME + " ORDER BY "
		+ TD_PETBOUND.COL_PETID + " DESC";
	db = getReadableDatabase();
	Cursor cursor = null;
	try {
	    cursor = db.rawQuery(sql, null);
	    // The null check covers rawQuery returning no cursor. moveToNext returns false after the
	    // last row, or at once on an empty table, which ends the loop.
	    while (cursor != null && cursor.moveToNext()) {
		PetBoundInfo bean = new PetBoundInfo();
		// Columns are found by name on each row, so the column order of SELECT * does not matter
		// to the mapping.
		bean.setName(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_NAME)));
		bean.setPetID(cursor.getLong(cursor
			.getColumnIndex(TD_PETBOUND.COL_PETID)));
		// Only getAll reads ciciSyncTime back; beans from getAppByItemId and getPetBoundBySql
		// never have it set.
		bean.setCiciSyncDataTime(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_CICI_SYNC_TIME)));
		bean.setBirthday(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_BIRTHDAY)));
		bean.setSex(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_SEX)));
		bean.setFigureType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FIGURETYPE)));
		bean.setBreed(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_BREED)));
		bean.setFavorToy(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FAVORTOY)));
		bean.setFavorFood(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FAVORFOOD)));
		bean.setPhotoUrl(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PHOTOURL)));
		bean.setLon(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_LON)));
		bean.setLat(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_LAT)));
		bean.setSpeed(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_SPEED)));
		bean.setDirection(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_DIRECTION)));
		bean.setHeight(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_HEIGHT)));
		bean.setTime(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TIME)));
		bean.setProvince(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PROVINCE)));
		bean.setCity(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_CITY)));
		bean.setDistrict(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_DISTRICT)));
		bean.setRoad(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_ROAD)));
		bean.setElectricity(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_ELECTRICITY)));
		bean.setStatusType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_STATUSTYPE)));
		bean.setSingalRaduis(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_SINGALRADUIS)));
		bean.setSingalStrength(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_SINGALSTRENGTH)));
		bean.setCoordType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_COORDTYPE)));
		bean.setEncLon(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_ENCLON)));
		bean.setEncLat(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_ENCLAT)));
		bean.setCharging(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_CHARGING)));
		bean.setTerminalSN(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALSN)));
		bean.setTerminalID(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALID)));
		bean.setTerminalPW(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALPW)));
		bean.setHardwareVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_HARDWAREVER)));
		bean.setSoftwareVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_SOFTWAREVER)));
		bean.setParameterVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PARAMETERVER)));
		bean.setState(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_STATE)));
		bean.setTerminalType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALTYPE)));
		bean.setBindingCici(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_BINDINGCICI)));
		bean.setBindingXiaoxuan(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_BINDBINDXIAOXUAN)));
		// 获取已经载入的终端
		List<TerminalInfo> terList = new ArrayList<TerminalInfo>();
		// A new TerminalDAO is created for each row and queried with the pet id as text, so
		// reading N pets runs N extra terminal queries.
		TerminalDAO dao = new TerminalDAO();
		terList = dao.getAppByItemPetId(bean.getPetID() + "");
		// A null or empty terminal result leaves the bean's terminals as PetBoundInfo created
		// them.
		if (terList != null && terList.size() > 0) {
		    bean.setTerminals(terList);
		}
		list.add(bean);
	    }
	} catch (Exception e) {
	    // The exception is printed and swallowed. Beans added before the failure remain in the
	    // returned list, so callers may get a partial result.
	    e.printStackTrace();
	} finally {
	    // The cursor is closed before the database so it is never released against an already
	    // closed handle.
	    if (cursor != null) {
		cursor.close();
	    }
	    db.close();
	}
	return list;
    }

    /**
     * Empties the pet table through BaseDAO's exeSQL; terminal data kept by TerminalDAO is not
     * touched here.
     */
    public void deleteAll() {
	String sql = "DELETE FROM " + TD_PETBOUND.TABLE_NAME;
	exeSQL(sql);
    }

    /**
     * Looks up one pet by id and never returns null. When no row matches, or the query fails, the
     * caller receives a fresh PetBoundInfo with no fields set.
     */
    public PetBoundInfo getAppByItemId(String item_id) {
	// The id is quoted as a text literal after escapeSql. A null item_id concatenates as the text
	// null, so the query searches for petID='null'.
	String sql = "SELECT * FROM " + TD_PETBOUND.TABLE_NAME + " WHERE "
		+ TD_PETBOUND.COL_PETID + "='" + escapeSql(item_id) + "'";
	PetBoundInfo bean = new PetBoundInfo();
	db = getReadableDatabase();
	Cursor cursor = null;
	try {
	    cursor = db.rawQuery(sql, null);

	    // Uses if, not while: when several rows share the id, only the first one is read.
	    if (cursor != null && cursor.moveToNext()) {
		bean.setName(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_NAME)));
		bean.setPetID(cursor.getLong(cursor
			.getColumnIndex(TD_PETBOUND.COL_PETID)));
		bean.setBirthday(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_BIRTHDAY)));
		bean.setSex(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_SEX)));
		bean.setFigureType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FIGURETYPE)));
		bean.setBreed(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_BREED)));
		bean.setFavorToy(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FAVORTOY)));
		bean.setFavorFood(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FAVORFOOD)));
		bean.setPhotoUrl(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PHOTOURL)));
		bean.setLon(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_LON)));
		bean.setLat(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_LAT)));
		bean.setSpeed(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_SPEED)));
		bean.setDirection(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_DIRECTION)));
		bean.setHeight(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_HEIGHT)));
		bean.setTime(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TIME)));
		bean.setProvince(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PROVINCE)));
		bean.setCity(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_CITY)));
		bean.setDistrict(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_DISTRICT)));
		bean.setRoad(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_ROAD)));
		bean.setElectricity(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_ELECTRICITY)));
		bean.setStatusType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_STATUSTYPE)));
		bean.setSingalRaduis(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_SINGALRADUIS)));
		bean.setSingalStrength(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_SINGALSTRENGTH)));
		bean.setCoordType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_COORDTYPE)));
		bean.setEncLon(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_ENCLON)));
		bean.setEncLat(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_ENCLAT)));
		bean.setCharging(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_CHARGING)));
		bean.setTerminalSN(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALSN)));
		bean.setTerminalID(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALID)));
		bean.setTerminalPW(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALPW)));
		bean.setHardwareVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_HARDWAREVER)));
		bean.setSoftwareVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_SOFTWAREVER)));
		bean.setParameterVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PARAMETERVER)));
		bean.setState(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_STATE)));
		bean.setTerminalType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALTYPE)));
		bean.setBindingCici(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_BINDINGCICI)));
		bean.setBindingXiaoxuan(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_BINDBINDXIAOXUAN)));
		// 获取已经载入的终端
		List<TerminalInfo> terList = new ArrayList<TerminalInfo>();
		// Terminals are attached the same way as in getAll, one TerminalDAO query for the found
		// pet.
		TerminalDAO dao = new TerminalDAO();
		terList = dao.getAppByItemPetId(bean.getPetID() + "");
		if (terList != null && terList.size() > 0) {
		    bean.setTerminals(terList);
		}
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

    /**
     * 根据用户名获宠物
     * 
     * @param username
     */
    public ArrayList<PetBoundInfo> getPetBoundByUsername(String username) {
	// Filters on the name column, which its column comment calls the user name, and orders by
	// petID descending. Row mapping is delegated to getPetBoundBySql.
	String sql = "SELECT * FROM " + TD_PETBOUND.TABLE_NAME + " WHERE "
		+ TD_PETBOUND.COL_NAME + "='" + escapeSql(username) + "' ORDER BY "
		+ TD_PETBOUND.COL_PETID + " DESC";
	return getPetBoundBySql(sql);
    }

    /**
     * 根据用户名删除宠物
     * 
     * @param username
     */
    public void deletePetBoundByUsername(String username) {
	// Deletes every pet row under that name through exeSQL. No transaction or close handling is
	// done in this method.
	String sql = "DELETE FROM " + TD_PETBOUND.TABLE_NAME + " WHERE "
		+ TD_PETBOUND.COL_NAME + "='" + escapeSql(username) + "'";
	exeSQL(sql);
    }

    /**
     * 根据某个id删除某个宠物
     */
    public void deletePetBoundByPetid(String petid) {
	// The id is compared as a quoted text literal; petid 42 gives WHERE petID='42'.
	String sql = "DELETE FROM " + TD_PETBOUND.TABLE_NAME + " WHERE "
		+ TD_PETBOUND.COL_PETID + "='" + escapeSql(petid) + "'";
	exeSQL(sql);
    }

    /**
     * The type argument is matched against the petID column, joined to the name filter with AND. A
     * row must satisfy both filters to be returned.
     */
    public ArrayList<PetBoundInfo> getPetBoundByUsernameAndType(
	    String username, String type) {
	String sql = "SELECT * FROM " + TD_PETBOUND.TABLE_NAME + " WHERE "
		+ TD_PETBOUND.COL_NAME + "='" + escapeSql(username) + "' AND "
		+ TD_PETBOUND.COL_PETID + "='" + escapeSql(type) + "' ORDER BY "
		+ TD_PETBOUND.COL_PETID + " DESC";
	return getPetBoundBySql(sql);
    }

    /**
     * 根据sql语句获取宠物
     * 
     * @param sql
     * @return
     */
    private ArrayList<PetBoundInfo> getPetBoundBySql(String sql) {
	// Runs the given SELECT and maps each row exactly as getAll does, except that ciciSyncTime is
	// not read. On an exception, the beans built so far are returned.
	ArrayList<PetBoundInfo> list = new ArrayList<PetBoundInfo>();
	db = getReadableDatabase();
	Cursor cursor = null;
	try {
	    cursor = db.rawQuery(sql, null);
	    while (cursor != null && cursor.moveToNext()) {
		PetBoundInfo bean = new PetBoundInfo();
		bean.setName(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_NAME)));
		bean.setPetID(cursor.getLong(cursor
			.getColumnIndex(TD_PETBOUND.COL_PETID)));
		bean.setBirthday(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_BIRTHDAY)));
		bean.setSex(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_SEX)));
		bean.setFigureType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FIGURETYPE)));
		bean.setBreed(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_BREED)));
		bean.setFavorToy(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FAVORTOY)));
		bean.setFavorFood(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_FAVORFOOD)));
		bean.setPhotoUrl(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PHOTOURL)));
		bean.setLon(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_LON)));
		bean.setLat(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_LAT)));
		bean.setSpeed(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_SPEED)));
		bean.setDirection(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_DIRECTION)));
		bean.setHeight(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_HEIGHT)));
		bean.setTime(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TIME)));
		bean.setProvince(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PROVINCE)));
		bean.setCity(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_CITY)));
		bean.setDistrict(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_DISTRICT)));
		bean.setRoad(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_ROAD)));
		bean.setElectricity(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_ELECTRICITY)));
		bean.setStatusType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_STATUSTYPE)));
		bean.setSingalRaduis(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_SINGALRADUIS)));
		bean.setSingalStrength(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_SINGALSTRENGTH)));
		bean.setCoordType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_COORDTYPE)));
		bean.setEncLon(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_ENCLON)));
		bean.setEncLat(cursor.getDouble(cursor
			.getColumnIndex(TD_PETBOUND.COL_ENCLAT)));
		bean.setCharging(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_CHARGING)));
		bean.setTerminalSN(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALSN)));
		bean.setTerminalID(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALID)));
		bean.setTerminalPW(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALPW)));
		bean.setHardwareVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_HARDWAREVER)));
		bean.setSoftwareVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_SOFTWAREVER)));
		bean.setParameterVer(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_PARAMETERVER)));
		bean.setState(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_STATE)));
		bean.setTerminalType(cursor.getString(cursor
			.getColumnIndex(TD_PETBOUND.COL_TERMINALTYPE)));
		bean.setBindingCici(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_BINDINGCICI)));
		bean.setBindingXiaoxuan(cursor.getInt(cursor
			.getColumnIndex(TD_PETBOUND.COL_BINDBINDXIAOXUAN)));
		// 获取已经载入的终端
		List<TerminalInfo> terList = new ArrayList<TerminalInfo>();
		// Same per-row terminal lookup as getAll: one new TerminalDAO and one query per pet.
		TerminalDAO dao = new TerminalDAO();
		terList = dao.getAppByItemPetId(bean.getPetID() + "");
		if (terList != null && terList.size() > 0) {
		    bean.setTerminals(terList);
		}
		list.add(bean);
	    }
	} catch (Exception e) {
	    // Swallowed like the other readers, so callers cannot tell a failed query from a short
	    // result.
	    e.printStackTrace();
	} finally {
	    if (cursor != null) {
		cursor.close();
	    }
	    db.close();
	}
	return list;
    }

    /**
     * 转义单引号，使值可安全放入SQL字符串常量中
     */
    private static String escapeSql(String value) {
	// Doubles each single quote so the value stays inside the surrounding quotes: O'Neil becomes
	// O''Neil, which SQLite reads back as O'Neil. null is returned unchanged.
	return value == null ? null : value.replace("'", "''");
    }

    /**
     * Holds the table name and column names used by every statement in this class, so a renamed
     * column must change here for inserts, updates and reads alike.
     */
    public static class TD_PETBOUND {
	public static final String TABLE_NAME = "petbound_db";
	// 表字段
	public static final String COL_ID = "id";// ID
	public static final String COL_NAME = "name";// 用户名
	public static final String COL_PETID = "petID";// 宠物id
	public static final String COL_CICI_SYNC_TIME = "ciciSyncTime";// cici同步数据的时间
	public static final String COL_BIRTHDAY = "birthday";// 生日
	public static final String COL_SEX = "sex";// 性别
	public static final String COL_FIGURETYPE = "figureType";// 类型
	public static final String COL_BREED = "breed";// 品种
	public static final String COL_FAVORTOY = "favorToy";// 喜欢玩的玩具
	public static final String COL_FAVORFOOD = "favorFood";// 喜欢吃的食物
	public static final String COL_PHOTOURL = "photoUrl";// 照片
	public static final String COL_LON = "lon";// 经度
	public static final String COL_LAT = "lat";// 纬度
	public static final String COL_SPEED = "speed";// 速度
	public static final String COL_DIRECTION = "direction";// 方向
	public static final String COL_HEIGHT = "height";// 高度
	public static final String COL_TIME = "time";// 时间
	public static final String COL_PROVINCE = "province";// 省份
	public static final String COL_CITY = "city";// 城市
	public static final String COL_DISTRICT = "district";// 区域
	public static final String COL_ROAD = "road";// 道路
	/**
	 * Stored from the bean and read back with getInt.
	 */
	public static final String COL_ELECTRICITY = "electricity";// 电量
	public static final String COL_STATUSTYPE = "statusType";// 设备状态类型
	public static final String COL_SINGALRADUIS = "singalRaduis";// 信号半径
	public static final String COL_SINGALSTRENGTH = "singalStrength";// 信号强度
	public static final String COL_COORDTYPE = "coordType";// 坐标类型
	public static final String COL_ENCLON = "encLon";// 加密经度
	public static final String COL_ENCLAT = "encLat";// 加密纬度
	/**
	 * Read back with getInt, like the other int-valued columns.
	 */
	public static final String COL_CHARGING = "charging";// 是否正在充电
	public static final String COL_TERMINALSN = "terminalSN";// 终端SN
	public static final String COL_TERMINALID = "terminalID"; // 终端id
	public static final String COL_TERMINALPW = "terminalPW";// 终端密码
	public static final String COL_HARDWAREVER = "hardwareVer"; // 硬件版本号
	public static final String COL_SOFTWAREVER = "softwareVer";// 软件版本号
	public static final String COL_PARAMETERVER = "parameterVer";// 参数版本号
	public static final String COL_STATE = "state";// 状态(终端状态)
	public static final String COL_TERMINALTYPE = "terminalType"; // 终端类型
	/**
	 * Set as an int by updateBindCiciState and read back with getInt.
	 */
	public static final String COL_BINDINGCICI = "bindingCici";
	/**
	 * Set as an int by updateBindXiaoXuanState and read back with getInt.
	 */
	public static final String COL_BINDBINDXIAOXUAN = "bindingXiaoxuan";
    }
}
