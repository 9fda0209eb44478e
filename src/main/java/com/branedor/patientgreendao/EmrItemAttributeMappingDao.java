/*
 * Maps EmrItemAttributeMapping objects to rows of one SQLite table with four nullable columns
 * through greenDAO's AbstractDao, which calls these overrides when it inserts, loads, refreshes or
 * updates rows. The column order set in createTable, the ordinals in Properties, the bind indexes
 * in both bindValues methods and the cursor offsets in readEntity must all agree: the key first,
 * then item_id, attribute_id and attribute_value. The key column is INTEGER PRIMARY KEY, so SQLite
 * assigns it on insert when it is left unbound, and updateKeyAfterInsert copies that row id back
 * into the object.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrItemAttributeMapping;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EMR_ITEM_ATTRIBUTE_MAPPING".
*/
public class EmrItemAttributeMappingDao extends AbstractDao<EmrItemAttributeMapping, Long> {

    public static final String TABLENAME = "EMR_ITEM_ATTRIBUTE_MAPPING";

    /**
     * Properties of entity EmrItemAttributeMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this as the primary key; the ordinals are the cursor
         * positions readEntity reads, so reordering one means changing the schema and both bind
         * methods too.
         */
        public final static Property Mapping_id = new Property(0, Long.class, "mapping_id", true, "mapping_id");
        public final static Property Item_id = new Property(1, Long.class, "item_id", false, "item_id");
        public final static Property Attribute_id = new Property(2, Long.class, "attribute_id", false, "attribute_id");
        public final static Property Attribute_value = new Property(3, String.class, "attribute_value", false, "attribute_value");
    };


    public EmrItemAttributeMappingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is only forwarded to the base class; this class keeps no reference of its own.
     */
    public EmrItemAttributeMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the call do nothing when the table already exists; with false, SQLite
        // reports an error if it is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_ITEM_ATTRIBUTE_MAPPING\" (" +
                "\"mapping_id\" INTEGER PRIMARY KEY ," + // 0: mapping_id
                "\"item_id\" INTEGER," + // 1: item_id
                "\"attribute_id\" INTEGER," + // 2: attribute_id
                "\"attribute_value\" TEXT);"); // 3: attribute_value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_ITEM_ATTRIBUTE_MAPPING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrItemAttributeMapping entity) {
        // Statements are reused across rows and a binding stays set until cleared, so without this
        // a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so index 1 is column 0; a null key stays NULL, which lets
        // SQLite pick the row id on insert.
        Long mapping_id = entity.getMapping_id();
        if (mapping_id != null) {
            stmt.bindLong(1, mapping_id);
        }
 
        Long item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindLong(2, item_id);
        }
 
        Long attribute_id = entity.getAttribute_id();
        if (attribute_id != null) {
            stmt.bindLong(3, attribute_id);
        }
 
        String attribute_value = entity.getAttribute_value();
        if (attribute_value != null) {
            stmt.bindString(4, attribute_value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrItemAttributeMapping entity) {
        // Same binding as the DatabaseStatement version, for Android's own SQLiteStatement; a
        // change to one must be made in the other.
        stmt.clearBindings();
 
        Long mapping_id = entity.getMapping_id();
        if (mapping_id != null) {
            stmt.bindLong(1, mapping_id);
        }
 
        Long item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindLong(2, item_id);
        }
 
        Long attribute_id = entity.getAttribute_id();
        if (attribute_id != null) {
            stmt.bindLong(3, attribute_id);
        }
 
        String attribute_value = entity.getAttribute_value();
        if (attribute_value != null) {
            stmt.bindString(4, attribute_value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: 0 for a plain load, higher when
        // its columns follow another table's in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrItemAttributeMapping readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each is checked with isNull first; getLong on a NULL column
        // would not give null.
        EmrItemAttributeMapping entity = new EmrItemAttributeMapping(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mapping_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // item_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // attribute_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // attribute_value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrItemAttributeMapping entity, int offset) {
        // Fills an existing object in place, as used for a refresh, with the same null handling as
        // the constructor path.
        entity.setMapping_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItem_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAttribute_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAttribute_value(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EmrItemAttributeMapping entity, long rowId) {
        // rowId is what SQLite returned for the insert; because mapping_id is INTEGER PRIMARY KEY
        // it is the same value, so a row stored as row 42 gets mapping_id 42.
        entity.setMapping_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EmrItemAttributeMapping entity) {
        // Null-safe, unlike hasKey, which dereferences its argument and needs a non-null entity.
        if(entity != null) {
            return entity.getMapping_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EmrItemAttributeMapping entity) {
        // False means the object carries no key yet: mapping_id was never set and no insert has
        // filled it in.
        return entity.getMapping_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the new key back through updateKeyAfterInsert
        // after an insert.
        return true;
    }
    
}
