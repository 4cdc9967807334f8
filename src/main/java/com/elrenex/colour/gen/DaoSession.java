/*
 * Creates the ColorImageDao for one database session from a copied config and registers it, so
 * generic session calls on ColorImage reach it, then exposes it. clear empties that session's
 * entity cache.
 */
package com.elrenex.colour.gen;

import com.elrenex.colour.db.ColorImage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig colorImageDaoConfig;

    private final ColorImageDao colorImageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions. The map must
        // contain a ColorImageDao entry, or get returns null and clone throws.
        colorImageDaoConfig = daoConfigMap.get(ColorImageDao.class).clone();
        colorImageDaoConfig.initIdentityScope(type);

        colorImageDao = new ColorImageDao(colorImageDaoConfig, this);

        registerDao(ColorImage.class, colorImageDao);
    }
    
    public void clear() {
        colorImageDaoConfig.clearIdentityScope();
    }

    public ColorImageDao getColorImageDao() {
        return colorImageDao;
    }

}
