/*
 * Gives static access to the greenDAO session and to ten Emr table DAOs, each fetched from the
 * GreenDaoManager singleton on every call. addOrUpdateDB takes a DbInfoEntity whose getDate()
 * carries one optional list per table. It upserts every bean into its table through those getters,
 * converting most ids to Long. getShowDiseaseDB reads back a single disease category row using a
 * raw where clause from the caller, and turns empty results and query errors into null.
 */
package com.syvonia.branedor.utils;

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
import com.syvonia.branedor.common.entity.DbInfoEntity;
import com.syvonia.branedor.common.manager.GreenDaoManager;
import com.branedor.patientgreendao.DaoSession;
import com.branedor.patientgreendao.EmrAttributeDao;
import com.branedor.patientgreendao.EmrCategoryEventMappingDao;
import com.branedor.patientgreendao.EmrCategoryItemMappingDao;
import com.branedor.patientgreendao.EmrDiseaseCategoryDao;
import com.branedor.patientgreendao.EmrDiseaseDao;
import com.branedor.patientgreendao.EmrEventOptionDao;
import com.branedor.patientgreendao.EmrItemAttributeMappingDao;
import com.branedor.patientgreendao.EmrItemDao;
import com.branedor.patientgreendao.EmrItemOptionMappingDao;
import com.branedor.patientgreendao.EmrOptionDao;

import java.util.List;

public class GreenDaoManagerUtils {
    /**
     * Returns whatever session GreenDaoManager holds at the moment of the call; this class keeps
     * no copy, and every DAO getter below takes the same path.
     */
    public static DaoSession getDaoSession() {
        return GreenDaoManager.getInstance().getSession();
    }

    public static EmrAttributeDao getEmrAttributeDao() {
        return GreenDaoManager.getInstance().getSession().getEmrAttributeDao();
    }

    public static EmrDiseaseDao getEmrDiseaseDao() {
        return GreenDaoManager.getInstance().getSession().getEmrDiseaseDao();
    }

    public static EmrDiseaseCategoryDao getEmrDiseaseCategoryDao() {
        return GreenDaoManager.getInstance().getSession().getEmrDiseaseCategoryDao();
    }

    public static EmrItemDao getEmrItemDao() {
        return GreenDaoManager.getInstance().getSession().getEmrItemDao();
    }

    public static EmrItemAttributeMappingDao getEmrItemAttributeMappingDao() {
        return GreenDaoManager.getInstance().getSession().getEmrItemAttributeMappingDao();
    }

    public static EmrItemOptionMappingDao getEmrItemOptionMappingDao() {
        return GreenDaoManager.getInstance().getSession().getEmrItemOptionMappingDao();
    }

    public static EmrCategoryItemMappingDao getEmrCategoryItemMappingDao() {
        return GreenDaoManager.getInstance().getSession().getEmrCategoryItemMappingDao();
    }

    public static EmrOptionDao getEmrOptionDao() {
        return GreenDaoManager.getInstance().getSession().getEmrOptionDao();
    }

    public static EmrEventOptionDao getEmrEventOption() {
        return GreenDaoManager.getInstance().getSession().getEmrEventOptionDao();
    }

    public static EmrCategoryEventMappingDao getEmrCategoryEventMappingDao() {
        return GreenDaoManager.getInstance().getSession().getEmrCategoryEventMappingDao();
    }

    /**
     * 批量更新或者插入更新数据库数据
     * @param de
     */
    public static void addOrUpdateDB(DbInfoEntity de){
        // Each list is optional, and a null list skips its table, but de and de.getDate() must not
        // be null because they are used without a check. insertOrReplace overwrites any row with
        // the same primary key. No transaction wraps these loops, so an exception part way through
        // leaves the earlier rows written.
        if(de.getDate().getEmr_attribute()!=null){
            for(DbInfoEntity.DateBean.EmrAttributeBean eab:de.getDate().getEmr_attribute()){
                getEmrAttributeDao().insertOrReplace(new EmrAttribute(Long.valueOf(eab.getAttribute_id()),
                        eab.getAttribute_name(),eab.getAttribute_comment()));
            }
        }

        if(de.getDate().getEmr_disease()!=null){
            for(DbInfoEntity.DateBean.EmrDiseaseBean edb:de.getDate().getEmr_disease()){
                // The disease_category_id is stored as given, with no check that a matching
                // category row exists.
                getEmrDiseaseDao().insertOrReplace(new EmrDisease(Long.valueOf(edb.getDisease_id()),
                        Long.valueOf(edb.getDisease_category_id()),edb.getDisease_name()));
            }
        }

        if(de.getDate().getEmr_disease_category()!=null){
            for(DbInfoEntity.DateBean.EmrDiseaseCategoryBean edc:de.getDate().getEmr_disease_category()){
                getEmrDiseaseCategoryDao().insertOrReplace(new EmrDiseaseCategory(Long.valueOf(edc.getDisease_category_id()),
                        edc.getDisease_category_name(),edc.getVersion_no(),edc.getEmr_items()));
            }
        }

        if(de.getDate().getEmr_item()!=null){
            for(DbInfoEntity.DateBean.EmrItemBean eib:de.getDate().getEmr_item()){
                getEmrItemDao().insertOrReplace(new EmrItem(Long.valueOf(eib.getItem_id()),Long.valueOf(eib.getParent_id()),
                        eib.getItem_name(),eib.getItem_type_id(),eib.getLevel()));
            }
        }

        if(de.getDate().getEmr_item_attribute_mapping()!=null){
            for(DbInfoEntity.DateBean.EmrItemAttributeMappingBean eiam:de.getDate().getEmr_item_attribute_mapping()){
                getEmrItemAttributeMappingDao().insertOrReplace(new EmrItemAttributeMapping(Long.valueOf(eiam.getMapping_id()),
                        Long.valueOf(eiam.getItem_id()),Long.valueOf(eiam.getAttribute_id()),eiam.getAttribute_value()));
            }
        }

        if(de.getDate().getEmr_item_option_mapping()!=null){
            for(DbInfoEntity.DateBean.EmrItemOptionMappingBean eiom:de.getDate().getEmr_item_option_mapping()){
                getEmrItemOptionMappingDao().insertOrReplace(new EmrItemOptionMapping(Long.valueOf(eiom.getItem_option_id()),
                        Long.valueOf(eiom.getItem_id()),Long.valueOf(eiom.getOption_id()),eiom.getSequence()));
            }
        }

        if(de.getDate().getEmr_option()!=null){
            for(DbInfoEntity.DateBean.EmrOptionBean eob:de.getDate().getEmr_option()){
                // With duplicate ids the last bean wins. For example, two option beans with
                // option_id 5, named A and then B, leave a single row 5 named B.
                getEmrOptionDao().insertOrReplace(new EmrOption(Long.valueOf(eob.getOption_id()),eob.getOption_name()));
            }
        }

        if(de.getDate().getEmr_category_item_mapping()!=null){
            for(DbInfoEntity.DateBean.EmrCategoryItemMappingBean eimb:de.getDate().getEmr_category_item_mapping()){
                getEmrCategoryItemMappingDao().insertOrReplace(new EmrCategoryItemMapping(Long.valueOf(eimb.getRela_id()),
                        Long.valueOf(eimb.getDisease_category_id()),Long.valueOf(eimb.getItem_id()),eimb.getSequence()));
            }
        }

        if(de.getDate().getEmr_event_option()!=null){
            for(DbInfoEntity.DateBean.EmrEventOptionBean eeob:de.getDate().getEmr_event_option()){
                // Unlike the surrounding ids, parent_id is passed on as the bean returns it,
                // without Long.valueOf.
                getEmrEventOption().insertOrReplace(new EmrEventOption(Long.valueOf(eeob.getEvent_option_id()),eeob.getParent_id(),
                        eeob.getOption_value(),eeob.getRemark(),eeob.getName_abbr(),eeob.getSex_control(),eeob.getAge_control_lower(),
                        eeob.getAge_control_upper()));
            }
        }

        if(de.getDate().getEmr_category_event_mapping()!=null){
            for(DbInfoEntity.DateBean.EmrCategoryEventMapping ecem:de.getDate().getEmr_category_event_mapping()){
                getEmrCategoryEventMappingDao().insertOrReplace(new EmrCategoryEventMapping(Long.valueOf(ecem.getItem_event_id()),
                        Long.valueOf(ecem.getEvent_option_id()),Long.valueOf(ecem.getDisease_category_id()),ecem.getSequence()));
            }
        }
    }

    public static EmrDiseaseCategory getShowDiseaseDB(String where, String... param){
        EmrDiseaseCategory edc=null;
        try {
            // greenDAO's queryRaw places where after its own select-all-from-table text, so where
            // should begin with WHERE and may use the table alias T. The param values fill the ?
            // marks in order, as in where "WHERE T.X = ?" with param "3".
            List<EmrDiseaseCategory> list = getEmrDiseaseCategoryDao().queryRaw(where,param);
            // Only the first row in query order is returned. No rows, or an exception from the
            // query, leaves edc null.
            if(null!=list && list.size()!=0){
                edc = list.get(0);
            }
        }catch (Exception e){

        }

        return edc;
    }

}
