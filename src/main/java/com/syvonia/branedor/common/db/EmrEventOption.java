package com.syvonia.branedor.common.db;

import com.branedor.patientgreendao.DaoSession;
import com.branedor.patientgreendao.EmrCategoryEventMappingDao;
import com.branedor.patientgreendao.EmrEventOptionDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity
public class EmrEventOption {
    @Id
    private Long event_option_id;
    private int parent_id;
    private String option_value;
    private String remark;
    private String name_abbr;
    private String sex_control;
    private int age_control_lower;
    private int age_control_upper;

    @ToMany(referencedJoinProperty = "event_option_id")
    private List<EmrCategoryEventMapping> emrCategoryEventMappings;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 751116861)
    private transient EmrEventOptionDao myDao;

    @Generated(hash = 1434611343)
    public EmrEventOption(Long event_option_id, int parent_id,
            String option_value, String remark, String name_abbr,
            String sex_control, int age_control_lower, int age_control_upper) {
        this.event_option_id = event_option_id;
        this.parent_id = parent_id;
        this.option_value = option_value;
        this.remark = remark;
        this.name_abbr = name_abbr;
        this.sex_control = sex_control;
        this.age_control_lower = age_control_lower;
        this.age_control_upper = age_control_upper;
    }

    @Generated(hash = 1168597031)
    public EmrEventOption() {
    }

    public Long getEvent_option_id() {
        return this.event_option_id;
    }

    public void setEvent_option_id(Long event_option_id) {
        this.event_option_id = event_option_id;
    }

    public int getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getOption_value() {
        return this.option_value;
    }

    public void setOption_value(String option_value) {
        this.option_value = option_value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName_abbr() {
        return this.name_abbr;
    }

    public void setName_abbr(String name_abbr) {
        this.name_abbr = name_abbr;
    }

    public String getSex_control() {
        return this.sex_control;
    }

    public void setSex_control(String sex_control) {
        this.sex_control = sex_control;
    }

    public int getAge_control_lower() {
        return this.age_control_lower;
    }

    public void setAge_control_lower(int age_control_lower) {
        this.age_control_lower = age_control_lower;
    }

    public int getAge_control_upper() {
        return this.age_control_upper;
    }

    public void setAge_control_upper(int age_control_upper) {
        this.age_control_upper = age_control_upper;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 2070502936)
    public List<EmrCategoryEventMapping> getEmrCategoryEventMappings() {
        if (emrCategoryEventMappings == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EmrCategoryEventMappingDao targetDao = daoSession.getEmrCategoryEventMappingDao();
            List<EmrCategoryEventMapping> emrCategoryEventMappingsNew = targetDao
                    ._queryEmrEventOption_EmrCategoryEventMappings(event_option_id);
            synchronized (this) {
                if (emrCategoryEventMappings == null) {
                    emrCategoryEventMappings = emrCategoryEventMappingsNew;
                }
            }
        }
        return emrCategoryEventMappings;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 95438147)
    public synchronized void resetEmrCategoryEventMappings() {
        emrCategoryEventMappings = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 2133625864)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEmrEventOptionDao() : null;
    }

}
