/*
 * Maps EmrCategoryItemMapping objects to rows of a four-column SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable rela_id. createTable and dropTable manage the schema.
 * AbstractDao calls bindValues to fill statements, readKey and readEntity to turn cursor rows into
 * objects, and updateKeyAfterInsert to copy a new row id back. All of them share one column order:
 * rela_id, disease_category_id, item_id, sequence.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrCategoryItemMapping;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EMR_CATEGORY_ITEM_MAPPING".
*/
public class EmrCategoryItemMappingDao extends AbstractDao<EmrCategoryItemMapping, Long> {

    public static final String TABLENAME = "EMR_CATEGORY_ITEM_MAPPING";

    /**
     * Properties of entity EmrCategoryItemMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal is the column's place in CREATE TABLE and the offset readEntity adds,
         * and the bind index is the ordinal plus one.
         */
        public final static Property Rela_id = new Property(0, Long.class, "rela_id", true, "rela_id");
        public final static Property Disease_category_id = new Property(1, Long.class, "disease_category_id", false, "disease_category_id");
        public final static Property Item_id = new Property(2, Long.class, "item_id", false, "item_id");
        /**
         * A primitive int, so it has no null case and its column is declared NOT NULL.
         */
        public final static Property Sequence = new Property(3, int.class, "sequence", false, "sequence");
    }


    public EmrCategoryItemMappingDao(DaoConfig config) {
        super(config);
    }
    
    public EmrCategoryItemMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes rela_id an alias of SQLite's row id, so a row inserted with it
        // left NULL gets an id chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_CATEGORY_ITEM_MAPPING\" (" +
                "\"rela_id\" INTEGER PRIMARY KEY ," + // 0: rela_id
                "\"disease_category_id\" INTEGER," + // 1: disease_category_id
                "\"item_id\" INTEGER," + // 2: item_id
                "\"sequence\" INTEGER NOT NULL );"); // 3: sequence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_CATEGORY_ITEM_MAPPING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrCategoryItemMapping entity) {
        // Clears values left from an earlier entity, so a null field below ends up NULL instead of
        // keeping the previous binding.
        stmt.clearBindings();
 
        Long rela_id = entity.getRela_id();
        // Null object fields are skipped and so are written as NULL.
        if (rela_id != null) {
            stmt.bindLong(1, rela_id);
        }
 
        Long disease_category_id = entity.getDisease_category_id();
        if (disease_category_id != null) {
            stmt.bindLong(2, disease_category_id);
        }
 
        Long item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindLong(3, item_id);
        }
        // sequence is always bound, matching its NOT NULL column.
        stmt.bindLong(4, entity.getSequence());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrCategoryItemMapping entity) {
        // Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement;
        // both must change together when a column is added or moved.
        stmt.clearBindings();
 
        Long rela_id = entity.getRela_id();
        if (rela_id != null) {
            stmt.bindLong(1, rela_id);
        }
 
        Long disease_category_id = entity.getDisease_category_id();
        if (disease_category_id != null) {
            stmt.bindLong(2, disease_category_id);
        }
 
        Long item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindLong(3, item_id);
        }
        stmt.bindLong(4, entity.getSequence());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrCategoryItemMapping readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so with offset 0 sequence comes
        // from column 3, and with offset 4 from column 7.
        EmrCategoryItemMapping entity = new EmrCategoryItemMapping(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rela_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // disease_category_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // item_id
            cursor.getInt(offset + 3) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrCategoryItemMapping entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor path.
        entity.setRela_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisease_category_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItem_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSequence(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EmrCategoryItemMapping entity, long rowId) {
        // Receives SQLite's row id after an insert; an entity inserted with a null rela_id that
        // lands as row 7 gets rela_id 7.
        entity.setRela_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EmrCategoryItemMapping entity) {
        if(entity != null) {
            return entity.getRela_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EmrCategoryItemMapping entity) {
        // Unlike getKey this has no null check, so the entity must not be null.
        return entity.getRela_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
