/*
 * A greenDAO entity for a disease category: its name, a version number and its form JSON. It also
 * has two many-to-many links read through join tables, items via EmrCategoryItemMapping and event
 * options via EmrCategoryEventMapping. Both link lists load lazily from the DaoSession that
 * greenDAO attaches through __setDaoSession. An entity that was never attached throws on first
 * list access. Once loaded, a list is cached and not read again.
 */
package com.syvonia.branedor.common.db;

import com.branedor.patientgreendao.DaoSession;
import com.branedor.patientgreendao.EmrEventOptionDao;
import com.branedor.patientgreendao.EmrItemDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinEntity;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * 病种分类；emr_items is the category's form definition as JSON text.
 */
@Entity
public class EmrDiseaseCategory {
    /**
     * A boxed Long so it can stay null until greenDAO assigns the row key on insert.
     */
    @Id private Long disease_category_id;
    private String disease_category_name;
    private int version_no;
    private String emr_items;

    /**
     * sourceProperty and targetProperty name fields of the join entity: a join row whose
     * disease_category_id equals this id contributes the EmrItem chosen by its item_id.
     */
    @ToMany
    @JoinEntity(entity = EmrCategoryItemMapping.class, sourceProperty = "disease_category_id", targetProperty = "item_id")
    private List<EmrItem> emrItems;

    @ToMany
    @JoinEntity(entity = EmrCategoryEventMapping.class, sourceProperty = "disease_category_id", targetProperty = "event_option_id")
    private List<EmrEventOption> emrEventOptions;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public EmrDiseaseCategory(Long disease_category_id, String disease_category_name,
            int version_no, String emr_items) {
        this.disease_category_id = disease_category_id;
        this.disease_category_name = disease_category_name;
        this.version_no = version_no;
        this.emr_items = emr_items;
    }

    public EmrDiseaseCategory() {
    }

    public Long getDisease_category_id() {
        return this.disease_category_id;
    }

    public void setDisease_category_id(Long disease_category_id) {
        this.disease_category_id = disease_category_id;
    }

    public String getDisease_category_name() {
        return this.disease_category_name;
    }

    public void setDisease_category_name(String disease_category_name) {
        this.disease_category_name = disease_category_name;
    }

    public int getVersion_no() {
        return this.version_no;
    }

    public void setVersion_no(int version_no) {
        this.version_no = version_no;
    }

    public String getEmr_items() {
        return this.emr_items;
    }

    public void setEmr_items(String emr_items) {
        this.emr_items = emr_items;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EmrItem> getEmrItems() {
        // The database is queried only while the cached list is still null.
        if (emrItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Thrown for an entity with no session, for example one made with new here and not
                // yet passed through its DAO.
                throw new DaoException("Entity is detached from DAO context");
            }
            EmrItemDao targetDao = daoSession.getEmrItemDao();
            List<EmrItem> emrItemsNew = targetDao._queryEmrDiseaseCategory_EmrItems(disease_category_id);
            // The query runs outside the lock, so two threads may both query. The recheck under
            // the lock keeps only the first result, so every caller ends up with the same list
            // instance.
            synchronized (this) {
                if (emrItems == null) {
                    emrItems = emrItemsNew;
                }
            }
        }
        // This is the cached instance: adding to it changes what later calls return but writes
        // nothing to the database.
        return emrItems;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EmrEventOption> getEmrEventOptions() {
        // The same lazy, cached load as getEmrItems, joined through EmrCategoryEventMapping by
        // event_option_id.
        if (emrEventOptions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EmrEventOptionDao targetDao = daoSession.getEmrEventOptionDao();
            List<EmrEventOption> emrEventOptionsNew = targetDao
                    ._queryEmrDiseaseCategory_EmrEventOptions(disease_category_id);
            synchronized (this) {
                if (emrEventOptions == null) {
                    emrEventOptions = emrEventOptionsNew;
                }
            }
        }
        return emrEventOptions;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Both lazy getters read this session. It is transient, so it is never serialized with the
        // entity.
        this.daoSession = daoSession;
    }
}
