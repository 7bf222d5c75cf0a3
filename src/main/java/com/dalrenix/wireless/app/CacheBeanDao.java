/*
 * Maps CacheBean to the CACHE_BEAN table for greenDAO's AbstractDao, in the same pattern as
 * BoundPetDao. Column positions 0 to 5 are shared by Properties, the CREATE TABLE text and the
 * cursor offsets, and bind indexes run one higher. url and json are nullable and bound only when
 * set. The three time columns are NOT NULL and are always bound from primitive longs.
 */
package com.dalrenix.wireless.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table CACHE_BEAN.
 */
public class CacheBeanDao extends AbstractDao<CacheBean, Long> {

    public static final String TABLENAME = "CACHE_BEAN";

    /**
     * Properties of entity CacheBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Json = new Property(2, String.class, "json", false, "JSON");
        /**
         * long.class rather than Long.class marks the time properties as primitives, matching
         * their NOT NULL columns; url and json use nullable types.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property EffectiveTime = new Property(4, long.class, "effectiveTime", false, "EFFECTIVE_TIME");
        public final static Property OverdueTime = new Property(5, long.class, "overdueTime", false, "OVERDUE_TIME");
    };

    public CacheBeanDao(DaoConfig config) {
        super(config);
    }

    public CacheBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Entities written through bindValues always meet the NOT NULL time columns, because a
        // CacheBean's primitive times cannot be null. A bean whose times were never set stores 0
        // in each.
        db.execSQL("CREATE TABLE " + constraint + "'CACHE_BEAN' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'URL' TEXT," + // 1: url
                "'JSON' TEXT," + // 2: json
                "'CREATE_TIME' INTEGER NOT NULL ," + // 3: createTime
                "'EFFECTIVE_TIME' INTEGER NOT NULL ," + // 4: effectiveTime
                "'OVERDUE_TIME' INTEGER NOT NULL );"); // 5: overdueTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CACHE_BEAN'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CacheBean entity) {
        // Clears the reused statement first. A null url or json is skipped below, and without the
        // clear it would carry over the previous bean's text.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(3, json);
        }
        // No null checks are needed here, because these getters return primitive long values.
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getEffectiveTime());
        stmt.bindLong(6, entity.getOverdueTime());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected CacheBean readEntity(Cursor cursor, int offset) {
        // The time columns are read with getLong and no isNull check, relying on their NOT NULL
        // declaration; the text columns keep null as null.
        CacheBean entity = new CacheBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // json
                cursor.getLong(offset + 3), // createTime
                cursor.getLong(offset + 4), // effectiveTime
                cursor.getLong(offset + 5) // overdueTime
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, CacheBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setEffectiveTime(cursor.getLong(offset + 4));
        entity.setOverdueTime(cursor.getLong(offset + 5));
    }

    @Override
    protected Long updateKeyAfterInsert(CacheBean entity, long rowId) {
        // Copies the SQLite rowid into the bean, so later updates and deletes by key find this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheBean entity) {
        // Returns null both for a null entity and for a bean that was never inserted, since its id
        // is still null; greenDAO then sees no key.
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
