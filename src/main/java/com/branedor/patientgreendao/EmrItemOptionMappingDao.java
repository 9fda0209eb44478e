/*
 * Maps EmrItemOptionMapping objects, rows linking an item to an option with a sequence number, to
 * one table through greenDAO's AbstractDao. createTable, the Properties ordinals, the bind indexes
 * in both bindValues methods and the readEntity offsets share one column order: the key, item_id,
 * option_id, then sequence. The key is INTEGER PRIMARY KEY, assigned by SQLite when left unbound
 * and copied back by updateKeyAfterInsert. EmrOptionDao joins on this table's option_id and
 * item_id columns to list an item's options.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrItemOptionMapping;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EMR_ITEM_OPTION_MAPPING".
*/
public class EmrItemOptionMappingDao extends AbstractDao<EmrItemOptionMapping, Long> {

    public static final String TABLENAME = "EMR_ITEM_OPTION_MAPPING";

    /**
     * Properties of entity EmrItemOptionMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Item_option_id = new Property(0, Long.class, "item_option_id", true, "item_option_id");
        public final static Property Item_id = new Property(1, Long.class, "item_id", false, "item_id");
        public final static Property Option_id = new Property(2, Long.class, "option_id", false, "option_id");
        /**
         * A primitive int with a NOT NULL column, so sequence is never null; an unset value is
         * stored as 0.
         */
        public final static Property Sequence = new Property(3, int.class, "sequence", false, "sequence");
    }


    public EmrItemOptionMappingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session only goes to the base class; this class keeps no reference to it.
     */
    public EmrItemOptionMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true makes repeated creation harmless; false raises an SQL error when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_ITEM_OPTION_MAPPING\" (" +
                "\"item_option_id\" INTEGER PRIMARY KEY ," + // 0: item_option_id
                "\"item_id\" INTEGER," + // 1: item_id
                "\"option_id\" INTEGER," + // 2: option_id
                "\"sequence\" INTEGER NOT NULL );"); // 3: sequence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_ITEM_OPTION_MAPPING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrItemOptionMapping entity) {
        // Needed because the statement is reused: a null item_id or option_id must reach the row
        // as NULL, not as the last entity's value.
        stmt.clearBindings();
 
        // Leaving the key unbound inserts NULL, which SQLite replaces with a new row id.
        Long item_option_id = entity.getItem_option_id();
        if (item_option_id != null) {
            stmt.bindLong(1, item_option_id);
        }
 
        Long item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindLong(2, item_id);
        }
 
        Long option_id = entity.getOption_id();
        if (option_id != null) {
            stmt.bindLong(3, option_id);
        }
        // Bound unconditionally, since the primitive cannot be null.
        stmt.bindLong(4, entity.getSequence());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrItemOptionMapping entity) {
        // Same bindings for Android's SQLiteStatement; any column change must be made in both
        // methods.
        stmt.clearBindings();
 
        Long item_option_id = entity.getItem_option_id();
        if (item_option_id != null) {
            stmt.bindLong(1, item_option_id);
        }
 
        Long item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindLong(2, item_id);
        }
 
        Long option_id = entity.getOption_id();
        if (option_id != null) {
            stmt.bindLong(3, option_id);
        }
        stmt.bindLong(4, entity.getSequence());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every read when this entity's columns start partway through a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrItemOptionMapping readEntity(Cursor cursor, int offset) {
        // The three nullable columns are checked with isNull so NULL becomes Java null; sequence
        // is NOT NULL and read directly.
        EmrItemOptionMapping entity = new EmrItemOptionMapping(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // item_option_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // item_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // option_id
            cursor.getInt(offset + 3) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrItemOptionMapping entity, int offset) {
        // Overwrites every field of an existing object from the row, as used for a refresh.
        entity.setItem_option_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItem_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOption_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSequence(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EmrItemOptionMapping entity, long rowId) {
        // rowId and item_option_id are the same value because the key column is an alias of
        // SQLite's row id.
        entity.setItem_option_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EmrItemOptionMapping entity) {
        // Returns null for a null entity, where hasKey would throw.
        if(entity != null) {
            return entity.getItem_option_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EmrItemOptionMapping entity) {
        return entity.getItem_option_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class store the generated key in the entity after insert.
        return true;
    }
    
}
