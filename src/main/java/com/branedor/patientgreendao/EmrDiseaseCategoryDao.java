/*
 * Stores EmrDiseaseCategory objects in a four-column table keyed by disease_category_id, holding a
 * name, a non-null version number and an emr_items text value. Values are bound and read in the
 * fixed column order disease_category_id, disease_category_name, version_no, emr_items, one past
 * the Property ordinal when binding and at offset plus the ordinal when reading. Unlike the
 * mapping and disease DAOs, it keeps the DaoSession passed at construction and hands it to each
 * entity AbstractDao attaches. EmrEventOptionDao in this document offers the query that resolves a
 * category's emrEventOptions relationship.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrDiseaseCategory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EMR_DISEASE_CATEGORY".
*/
public class EmrDiseaseCategoryDao extends AbstractDao<EmrDiseaseCategory, Long> {

    public static final String TABLENAME = "EMR_DISEASE_CATEGORY";

    /**
     * Properties of entity EmrDiseaseCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, property name, primary-key flag and column
         * name, and the ordinal fixes the column's position everywhere below.
         */
        public final static Property Disease_category_id = new Property(0, Long.class, "disease_category_id", true, "disease_category_id");
        public final static Property Disease_category_name = new Property(1, String.class, "disease_category_name", false, "disease_category_name");
        /**
         * A primitive int, so never null; its column is NOT NULL to match.
         */
        public final static Property Version_no = new Property(2, int.class, "version_no", false, "version_no");
        public final static Property Emr_items = new Property(3, String.class, "emr_items", false, "emr_items");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes that null
     * on to each entity.
     */
    private DaoSession daoSession;


    public EmrDiseaseCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public EmrDiseaseCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so an existing
        // table is left alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes disease_category_id the row id alias, so inserting it as NULL
        // lets SQLite assign the id.
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_DISEASE_CATEGORY\" (" +
                "\"disease_category_id\" INTEGER PRIMARY KEY ," + // 0: disease_category_id
                "\"disease_category_name\" TEXT," + // 1: disease_category_name
                "\"version_no\" INTEGER NOT NULL ," + // 2: version_no
                "\"emr_items\" TEXT);"); // 3: emr_items
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_DISEASE_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrDiseaseCategory entity) {
        // Clears earlier bindings so a null name or emr_items goes in as NULL, not as the previous
        // entity's value.
        stmt.clearBindings();
 
        Long disease_category_id = entity.getDisease_category_id();
        if (disease_category_id != null) {
            stmt.bindLong(1, disease_category_id);
        }
 
        String disease_category_name = entity.getDisease_category_name();
        if (disease_category_name != null) {
            stmt.bindString(2, disease_category_name);
        }
        // version_no is always bound, since it is a primitive and its column is NOT NULL.
        stmt.bindLong(3, entity.getVersion_no());
 
        String emr_items = entity.getEmr_items();
        if (emr_items != null) {
            stmt.bindString(4, emr_items);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrDiseaseCategory entity) {
        // Mirrors the DatabaseStatement overload for an Android SQLiteStatement; keep the two
        // identical when the schema changes.
        stmt.clearBindings();
 
        Long disease_category_id = entity.getDisease_category_id();
        if (disease_category_id != null) {
            stmt.bindLong(1, disease_category_id);
        }
 
        String disease_category_name = entity.getDisease_category_name();
        if (disease_category_name != null) {
            stmt.bindString(2, disease_category_name);
        }
        stmt.bindLong(3, entity.getVersion_no());
 
        String emr_items = entity.getEmr_items();
        if (emr_items != null) {
            stmt.bindString(4, emr_items);
        }
    }

    @Override
    protected final void attachEntity(EmrDiseaseCategory entity) {
        // After AbstractDao's own attach step, the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrDiseaseCategory readEntity(Cursor cursor, int offset) {
        // Reads start at offset, so with offset 0 version_no is column 2 and emr_items column 3;
        // NULL text columns become null fields.
        EmrDiseaseCategory entity = new EmrDiseaseCategory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // disease_category_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // disease_category_name
            cursor.getInt(offset + 2), // version_no
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // emr_items
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrDiseaseCategory entity, int offset) {
        // Overwrites every field of an existing instance in the same column order.
        entity.setDisease_category_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisease_category_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion_no(cursor.getInt(offset + 2));
        entity.setEmr_items(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EmrDiseaseCategory entity, long rowId) {
        // Copies the row id SQLite returned into disease_category_id, so a category inserted
        // without an id and stored as row 12 gets id 12.
        entity.setDisease_category_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EmrDiseaseCategory entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDisease_category_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EmrDiseaseCategory entity) {
        // Requires a non-null entity, since there is no null check here.
        return entity.getDisease_category_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances may be changed in place, as the
        // setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
