/*
 * Holds one CoverDao and one SubSourceModelDao built from this session's own copies of the
 * master's DAO configs. It registers each DAO under its entity class, so the generic
 * AbstractDaoSession insert, load and query calls can find the right DAO.
 */
package com.teltevan.gundem.datamodel.db;

import android.database.sqlite.SQLiteDatabase;

import com.teltevan.gundem.view.model.Cover;
import com.teltevan.gundem.view.model.SubSourceModel;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class CoverSubSourceDaoSession extends AbstractDaoSession {

    private final CoverDao coverDao;
    private final DaoConfig coverConfig;
    private final SubSourceModelDao subSourceDao;
    private final DaoConfig subSourceConfig;

    public CoverSubSourceDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope stays apart from the master's map
        // and from other sessions. If CoverDao was never registered, get returns null and the
        // clone call throws.
        coverConfig = daoConfigMap.get(CoverDao.class).clone();
        coverConfig.initIdentityScope(type);

        subSourceConfig = daoConfigMap.get(SubSourceModelDao.class).clone();
        subSourceConfig.initIdentityScope(type);

        coverDao = new CoverDao(coverConfig, this);
        subSourceDao = new SubSourceModelDao(subSourceConfig, this);

        registerDao(Cover.class, coverDao);
        registerDao(SubSourceModel.class, subSourceDao);
    }
    
    public CoverDao getCoverDao() {
        return coverDao;
    }

    public SubSourceModelDao getSubSourceDao() {
        return subSourceDao;
    }

}
