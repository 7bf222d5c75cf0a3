/*
 * Builds one greenDAO session over a SQLite database, holding the DAOs for CacheBean and BoundPet.
 * For each DAO, the constructor copies its config from the given map, gives the copy an identity
 * scope of the requested type, creates the DAO and registers it under its entity class.
 */
package com.dalrenix.wireless.app;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cacheBeanDaoConfig;
    private final DaoConfig boundPetDaoConfig;

    private final CacheBeanDao cacheBeanDao;
    private final BoundPetDao boundPetDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set up next belongs to this session's copy only; a missing
        // map entry makes get return null and the clone call throw.
        cacheBeanDaoConfig = daoConfigMap.get(CacheBeanDao.class).clone();
        cacheBeanDaoConfig.initIdentityScope(type);

        boundPetDaoConfig = daoConfigMap.get(BoundPetDao.class).clone();
        boundPetDaoConfig.initIdentityScope(type);

        cacheBeanDao = new CacheBeanDao(cacheBeanDaoConfig, this);
        boundPetDao = new BoundPetDao(boundPetDaoConfig, this);

        registerDao(CacheBean.class, cacheBeanDao);
        registerDao(BoundPet.class, boundPetDao);
    }
    
    /**
     * Empties both identity scopes, so later reads load entities anew; stored rows stay untouched.
     */
    public void clear() {
        cacheBeanDaoConfig.getIdentityScope().clear();
        boundPetDaoConfig.getIdentityScope().clear();
    }

    public CacheBeanDao getCacheBeanDao() {
        return cacheBeanDao;
    }

    public BoundPetDao getBoundPetDao() {
        return boundPetDao;
    }

}
