/*
 * Stores EmrDisease objects in a three-column table keyed by disease_id, with a nullable category
 * id and name. bindValues writes fields one past their Property ordinal, readEntity reads them at
 * offset plus the ordinal, and updateKeyAfterInsert copies the new row id into disease_id. It
 * keeps no session and does not override attachEntity.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrDisease;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EMR_DISEASE".
*/
public class EmrDiseaseDao extends AbstractDao<EmrDisease, Long> {

    public static final String TABLENAME = "EMR_DISEASE";

    /**
     * Properties of entity EmrDisease.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, property name, primary-key flag and column
         * name.
         */
        public final static Property Disease_id = new Property(0, Long.class, "disease_id", true, "disease_id");
        /**
         * A nullable Long, so a disease may be stored with no category.
         */
        public final static Property Disease_category_id = new Property(1, Long.class, "disease_category_id", false, "disease_category_id");
        public final static Property Disease_name = new Property(2, String.class, "disease_name", false, "disease_name");
    }


    public EmrDiseaseDao(DaoConfig config) {
        super(config);
    }
    
    public EmrDiseaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // disease_id is INTEGER PRIMARY KEY, the row id alias, so a NULL key on insert gets a new
        // id from SQLite; no column here is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_DISEASE\" (" +
                "\"disease_id\" INTEGER PRIMARY KEY ," + // 0: disease_id
                "\"disease_category_id\" INTEGER," + // 1: disease_category_id
                "\"disease_name\" TEXT);"); // 2: disease_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_DISEASE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrDisease entity) {
        // Clearing first ensures each null field below is written as NULL rather than a value left
        // from an earlier entity.
        stmt.clearBindings();
 
        Long disease_id = entity.getDisease_id();
        // Bind indexes are one-based: disease_id 1, disease_category_id 2, disease_name 3.
        if (disease_id != null) {
            stmt.bindLong(1, disease_id);
        }
 
        Long disease_category_id = entity.getDisease_category_id();
        if (disease_category_id != null) {
            stmt.bindLong(2, disease_category_id);
        }
 
        String disease_name = entity.getDisease_name();
        if (disease_name != null) {
            stmt.bindString(3, disease_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrDisease entity) {
        // Same logic as the DatabaseStatement overload, for an Android SQLiteStatement; both must
        // stay in step.
        stmt.clearBindings();
 
        Long disease_id = entity.getDisease_id();
        if (disease_id != null) {
            stmt.bindLong(1, disease_id);
        }
 
        Long disease_category_id = entity.getDisease_category_id();
        if (disease_category_id != null) {
            stmt.bindLong(2, disease_category_id);
        }
 
        String disease_name = entity.getDisease_name();
        if (disease_name != null) {
            stmt.bindString(3, disease_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrDisease readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each read checks isNull first; with offset 3, disease_name
        // comes from column 5.
        EmrDisease entity = new EmrDisease(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // disease_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // disease_category_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // disease_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrDisease entity, int offset) {
        // Updates an existing instance field by field, in the constructor's column order.
        entity.setDisease_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisease_category_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDisease_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EmrDisease entity, long rowId) {
        // Writes SQLite's row id back, so a disease inserted without an id that becomes row 4 now
        // has disease_id 4.
        entity.setDisease_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EmrDisease entity) {
        // Returns null for a null entity.
        if(entity != null) {
            return entity.getDisease_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EmrDisease entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getDisease_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
