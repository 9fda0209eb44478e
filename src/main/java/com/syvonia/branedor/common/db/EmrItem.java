/*
 * A greenDAO entity for one form item, with a name, a type code and a place in a tree given by
 * parent_id and level. It has two many-to-many links: attributes through EmrItemAttributeMapping
 * and options through EmrItemOptionMapping. Both lists load lazily from the attached DaoSession on
 * first access and then stay cached. A detached entity throws DaoException instead. Items belong
 * to a category only through EmrDiseaseCategory's join; no field here points to one.
 */
package com.syvonia.branedor.common.db;

import com.branedor.patientgreendao.DaoSession;
import com.branedor.patientgreendao.EmrAttributeDao;
import com.branedor.patientgreendao.EmrOptionDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinEntity;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * 病历表单项；parent_id links a child item to its parent, level is its depth.
 */
@Entity
public class EmrItem {
    @Id private Long item_id;
    /**
     * Boxed, so it may be null in the row; code that reads it must check before unboxing.
     */
    private Long parent_id;
    private String item_name;
    private int item_type_id;
    private int level;

    /**
     * A join row whose item_id equals this id contributes the EmrAttribute chosen by its
     * attribute_id. The list holds EmrAttribute rows only; the per-item attribute_value stays in
     * the mapping rows.
     */
    @ToMany
    @JoinEntity(entity = EmrItemAttributeMapping.class, sourceProperty = "item_id", targetProperty = "attribute_id")
    private List<EmrAttribute> emrAttributes;

    /**
     * A join row whose item_id equals this id contributes the EmrOption chosen by its option_id.
     */
    @ToMany
    @JoinEntity(entity = EmrItemOptionMapping.class, sourceProperty = "item_id", targetProperty = "option_id")
    private List<EmrOption> emrOptions;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public EmrItem(Long item_id, Long parent_id, String item_name, int item_type_id, int level) {
        this.item_id = item_id;
        this.parent_id = parent_id;
        this.item_name = item_name;
        this.item_type_id = item_type_id;
        this.level = level;
    }

    public EmrItem() {
    }

    public Long getItem_id() {
        return this.item_id;
    }

    public void setItem_id(Long item_id) {
        this.item_id = item_id;
    }

    public Long getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }

    public String getItem_name() {
        return this.item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public int getItem_type_id() {
        return this.item_type_id;
    }

    public void setItem_type_id(int item_type_id) {
        this.item_type_id = item_type_id;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EmrAttribute> getEmrAttributes() {
        // Loads once; a non-null list, even an empty one, is returned from cache afterward.
        if (emrAttributes == null) {
            final DaoSession daoSession = this.daoSession;
            // No session means the entity was never attached, so the relation cannot be resolved.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EmrAttributeDao targetDao = daoSession.getEmrAttributeDao();
            List<EmrAttribute> emrAttributesNew = targetDao._queryEmrItem_EmrAttributes(item_id);
            // The query happens before the lock, so concurrent callers may each query. The recheck
            // keeps the first list, and every caller shares that one instance.
            synchronized (this) {
                if (emrAttributes == null) {
                    emrAttributes = emrAttributesNew;
                }
            }
        }
        // Edits to this list are not saved; change the mapping rows to change the relation.
        return emrAttributes;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<EmrOption> getEmrOptions() {
        // The same lazy, cached load as getEmrAttributes, joined through EmrItemOptionMapping.
        if (emrOptions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EmrOptionDao targetDao = daoSession.getEmrOptionDao();
            List<EmrOption> emrOptionsNew = targetDao._queryEmrItem_EmrOptions(item_id);
            synchronized (this) {
                if (emrOptions == null) {
                    emrOptions = emrOptionsNew;
                }
            }
        }
        return emrOptions;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Both lazy getters depend on this session. It is transient, so it is not serialized.
        this.daoSession = daoSession;
    }
}
