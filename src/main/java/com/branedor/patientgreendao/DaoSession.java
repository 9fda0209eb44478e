/*
 * Builds one session over a database that owns a DAO for each of ten EMR entity tables and hands
 * those DAOs out. The constructor takes a shared map of per-DAO configurations, clones each one,
 * gives the clone an identity scope of the requested type, builds the DAO on that clone with this
 * session as owner, and registers the DAO under its entity class. clear() empties those ten
 * identity scopes, and the getters return the DAOs built once in the constructor. The ten cloned
 * configs and ten DAOs are fixed after construction.
 */
package com.branedor.patientgreendao;

import com.syvonia.branedor.common.db.EmrAttribute;
import com.syvonia.branedor.common.db.EmrCategoryEventMapping;
import com.syvonia.branedor.common.db.EmrCategoryItemMapping;
import com.syvonia.branedor.common.db.EmrDisease;
import com.syvonia.branedor.common.db.EmrDiseaseCategory;
import com.syvonia.branedor.common.db.EmrEventOption;
import com.syvonia.branedor.common.db.EmrItem;
import com.syvonia.branedor.common.db.EmrItemAttributeMapping;
import com.syvonia.branedor.common.db.EmrItemOptionMapping;
import com.syvonia.branedor.common.db.EmrOption;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configurations; each holds the identity scope the matching DAO
     * uses, which is how clear() reaches the cached entities.
     */
    private final DaoConfig emrAttributeDaoConfig;
    private final DaoConfig emrCategoryEventMappingDaoConfig;
    private final DaoConfig emrCategoryItemMappingDaoConfig;
    private final DaoConfig emrDiseaseDaoConfig;
    private final DaoConfig emrDiseaseCategoryDaoConfig;
    private final DaoConfig emrEventOptionDaoConfig;
    private final DaoConfig emrItemDaoConfig;
    private final DaoConfig emrItemAttributeMappingDaoConfig;
    private final DaoConfig emrItemOptionMappingDaoConfig;
    private final DaoConfig emrOptionDaoConfig;

    /**
     * Built once in the constructor, each on its own config from above, and kept for the getters.
     */
    private final EmrAttributeDao emrAttributeDao;
    private final EmrCategoryEventMappingDao emrCategoryEventMappingDao;
    private final EmrCategoryItemMappingDao emrCategoryItemMappingDao;
    private final EmrDiseaseDao emrDiseaseDao;
    private final EmrDiseaseCategoryDao emrDiseaseCategoryDao;
    private final EmrEventOptionDao emrEventOptionDao;
    private final EmrItemDao emrItemDao;
    private final EmrItemAttributeMappingDao emrItemAttributeMappingDao;
    private final EmrItemOptionMappingDao emrItemOptionMappingDao;
    private final EmrOptionDao emrOptionDao;

    /**
     * The map must hold an entry for every one of the ten DAO classes used below; a missing key
     * makes get return null and the following clone call then throws a NullPointerException. type
     * decides what kind of identity scope each config receives.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The scope is set up on the clone, so it belongs to this session's copy and not to the
        // shared map entry; the same clone-then-init pair repeats for each table below.
        emrAttributeDaoConfig = daoConfigMap.get(EmrAttributeDao.class).clone();
        emrAttributeDaoConfig.initIdentityScope(type);

        emrCategoryEventMappingDaoConfig = daoConfigMap.get(EmrCategoryEventMappingDao.class).clone();
        emrCategoryEventMappingDaoConfig.initIdentityScope(type);

        emrCategoryItemMappingDaoConfig = daoConfigMap.get(EmrCategoryItemMappingDao.class).clone();
        emrCategoryItemMappingDaoConfig.initIdentityScope(type);

        emrDiseaseDaoConfig = daoConfigMap.get(EmrDiseaseDao.class).clone();
        emrDiseaseDaoConfig.initIdentityScope(type);

        emrDiseaseCategoryDaoConfig = daoConfigMap.get(EmrDiseaseCategoryDao.class).clone();
        emrDiseaseCategoryDaoConfig.initIdentityScope(type);

        emrEventOptionDaoConfig = daoConfigMap.get(EmrEventOptionDao.class).clone();
        emrEventOptionDaoConfig.initIdentityScope(type);

        emrItemDaoConfig = daoConfigMap.get(EmrItemDao.class).clone();
        emrItemDaoConfig.initIdentityScope(type);

        emrItemAttributeMappingDaoConfig = daoConfigMap.get(EmrItemAttributeMappingDao.class).clone();
        emrItemAttributeMappingDaoConfig.initIdentityScope(type);

        emrItemOptionMappingDaoConfig = daoConfigMap.get(EmrItemOptionMappingDao.class).clone();
        emrItemOptionMappingDaoConfig.initIdentityScope(type);

        emrOptionDaoConfig = daoConfigMap.get(EmrOptionDao.class).clone();
        emrOptionDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope, and each receives this session
        // as its owner together with its scoped config.
        emrAttributeDao = new EmrAttributeDao(emrAttributeDaoConfig, this);
        emrCategoryEventMappingDao = new EmrCategoryEventMappingDao(emrCategoryEventMappingDaoConfig, this);
        emrCategoryItemMappingDao = new EmrCategoryItemMappingDao(emrCategoryItemMappingDaoConfig, this);
        emrDiseaseDao = new EmrDiseaseDao(emrDiseaseDaoConfig, this);
        emrDiseaseCategoryDao = new EmrDiseaseCategoryDao(emrDiseaseCategoryDaoConfig, this);
        emrEventOptionDao = new EmrEventOptionDao(emrEventOptionDaoConfig, this);
        emrItemDao = new EmrItemDao(emrItemDaoConfig, this);
        emrItemAttributeMappingDao = new EmrItemAttributeMappingDao(emrItemAttributeMappingDaoConfig, this);
        emrItemOptionMappingDao = new EmrItemOptionMappingDao(emrItemOptionMappingDaoConfig, this);
        emrOptionDao = new EmrOptionDao(emrOptionDaoConfig, this);

        // Registering under the entity class lets the base session's generic entity methods find
        // the right DAO from an object's class; for example a generic insert of an EmrItem is
        // routed to emrItemDao.
        registerDao(EmrAttribute.class, emrAttributeDao);
        registerDao(EmrCategoryEventMapping.class, emrCategoryEventMappingDao);
        registerDao(EmrCategoryItemMapping.class, emrCategoryItemMappingDao);
        registerDao(EmrDisease.class, emrDiseaseDao);
        registerDao(EmrDiseaseCategory.class, emrDiseaseCategoryDao);
        registerDao(EmrEventOption.class, emrEventOptionDao);
        registerDao(EmrItem.class, emrItemDao);
        registerDao(EmrItemAttributeMapping.class, emrItemAttributeMappingDao);
        registerDao(EmrItemOptionMapping.class, emrItemOptionMappingDao);
        registerDao(EmrOption.class, emrOptionDao);
    }
    
    /**
     * Touches only the ten in-memory identity scopes; rows in the database are unchanged, and
     * later loads read the rows again rather than returning previously cached instances.
     */
    public void clear() {
        emrAttributeDaoConfig.clearIdentityScope();
        emrCategoryEventMappingDaoConfig.clearIdentityScope();
        emrCategoryItemMappingDaoConfig.clearIdentityScope();
        emrDiseaseDaoConfig.clearIdentityScope();
        emrDiseaseCategoryDaoConfig.clearIdentityScope();
        emrEventOptionDaoConfig.clearIdentityScope();
        emrItemDaoConfig.clearIdentityScope();
        emrItemAttributeMappingDaoConfig.clearIdentityScope();
        emrItemOptionMappingDaoConfig.clearIdentityScope();
        emrOptionDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance for the whole life of the session.
     */
    public EmrAttributeDao getEmrAttributeDao() {
        return emrAttributeDao;
    }

    public EmrCategoryEventMappingDao getEmrCategoryEventMappingDao() {
        return emrCategoryEventMappingDao;
    }

    public EmrCategoryItemMappingDao getEmrCategoryItemMappingDao() {
        return emrCategoryItemMappingDao;
    }

    public EmrDiseaseDao getEmrDiseaseDao() {
        return emrDiseaseDao;
    }

    public EmrDiseaseCategoryDao getEmrDiseaseCategoryDao() {
        return emrDiseaseCategoryDao;
    }

    public EmrEventOptionDao getEmrEventOptionDao() {
        return emrEventOptionDao;
    }

    public EmrItemDao getEmrItemDao() {
        return emrItemDao;
    }

    public EmrItemAttributeMappingDao getEmrItemAttributeMappingDao() {
        return emrItemAttributeMappingDao;
    }

    public EmrItemOptionMappingDao getEmrItemOptionMappingDao() {
        return emrItemOptionMappingDao;
    }

    public EmrOptionDao getEmrOptionDao() {
        return emrOptionDao;
    }

}
