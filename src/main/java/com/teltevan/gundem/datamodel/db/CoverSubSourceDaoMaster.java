/*
 * Binds the Cover and SubSourceModel greenDAO DAOs to one SQLiteDatabase at schema version 17. The
 * static helpers create or drop both tables. The constructor registers both DAO classes, which
 * fills daoConfigMap, and newSession passes that map to a CoverSubSourceDaoSession. DaoOpenHelper
 * uses the same SCHEMA_VERSION as the SQLite file version.
 */
package com.teltevan.gundem.datamodel.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 17): knows all DAOs.
*/
public class CoverSubSourceDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 17;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CoverDao.createTable(db, ifNotExists);
        SubSourceModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CoverDao.dropTable(db, ifExists);
        SubSourceModelDao.dropTable(db, ifExists);
    }

    public CoverSubSourceDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CoverDao.class);
        registerDaoClass(SubSourceModelDao.class);
    }
    
    public CoverSubSourceDaoSession newSession() {
        // A Session identity scope caches entities per session, so loading the same key twice in
        // one session returns the same object.
        return new CoverSubSourceDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public CoverSubSourceDaoSession newSession(IdentityScopeType type) {
        return new CoverSubSourceDaoSession(db, type, daoConfigMap);
    }
    
}
