/*
 * Maps BoundPet to the BOUND_PET table for greenDAO's AbstractDao. Static methods create and drop
 * the table, bindValues fills an insert or update statement, and readKey and readEntity rebuild
 * the key or the entity from a cursor row. Column positions 0 to 2 are shared by Properties, the
 * CREATE TABLE text and the cursor offsets. Bind indexes run one higher, because SQLite binds
 * count from 1.
 */
package com.dalrenix.wireless.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table BOUND_PET.
 */
public class BoundPetDao extends AbstractDao<BoundPet, Long> {

    public static final String TABLENAME = "BOUND_PET";

    /**
     * Properties of entity BoundPet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PetID = new Property(1, Long.class, "petID", false, "PET_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    };

    public BoundPetDao(DaoConfig config) {
        super(config);
    }

    public BoundPetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, CREATE fails on an existing table. OpenHelper.onCreate passes
        // false because a new database has no tables yet.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // '_id' INTEGER PRIMARY KEY is the SQLite rowid. An insert with a null id therefore gets a
        // fresh number, and updateKeyAfterInsert copies it back to the entity.
        db.execSQL("CREATE TABLE " + constraint + "'BOUND_PET' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'PET_ID' INTEGER," + // 1: petID
                "'NAME' TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BOUND_PET'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BoundPet entity) {
        // The statement is reused, and null fields below are skipped rather than bound. Without
        // this clear, a null name would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long petID = entity.getPetID();
        if (petID != null) {
            stmt.bindLong(2, petID);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is nonzero when other
        // columns come first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected BoundPet readEntity(Cursor cursor, int offset) {
        BoundPet entity = new BoundPet( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // petID
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, BoundPet entity, int offset) {
        // Overwrites an existing object in place, so references already held to it see the
        // reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPetID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(BoundPet entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BoundPet entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
