/*
 * Maps EmrCategoryEventMapping objects to and from the four columns of EMR_CATEGORY_EVENT_MAPPING,
 * keyed by item_event_id and linking an event option and a disease category with an int sequence.
 * Table creation and dropping are static; the bindValues pair writes an entity into a statement,
 * and readKey and readEntity read it back from a cursor at an offset, all in the same column
 * order. A cached query lists the mappings for one event_option_id, with a per-thread copy taken
 * on each call.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrCategoryEventMapping;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "EMR_CATEGORY_EVENT_MAPPING".
*/
public class EmrCategoryEventMappingDao extends AbstractDao<EmrCategoryEventMapping, Long> {

    public static final String TABLENAME = "EMR_CATEGORY_EVENT_MAPPING";

    /**
     * Properties of entity EmrCategoryEventMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 fix the column order shared by the table, the cursor offsets and the
         * 1-based bind indexes; sequence uses primitive int, unlike the three nullable Long
         * columns.
         */
        public final static Property Item_event_id = new Property(0, Long.class, "item_event_id", true, "item_event_id");
        public final static Property Event_option_id = new Property(1, Long.class, "event_option_id", false, "event_option_id");
        public final static Property Disease_category_id = new Property(2, Long.class, "disease_category_id", false, "disease_category_id");
        public final static Property Sequence = new Property(3, int.class, "sequence", false, "sequence");
    }

    /**
     * Created on the first lookup by event option and reused after that; only assigned inside
     * synchronized(this).
     */
    private Query<EmrCategoryEventMapping> emrEventOption_EmrCategoryEventMappingsQuery;

    public EmrCategoryEventMappingDao(DaoConfig config) {
        super(config);
    }
    
    public EmrCategoryEventMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // sequence is the only NOT NULL column, which is why the read and bind code never treat it
        // as null; item_event_id is INTEGER PRIMARY KEY and so is the SQLite row id.
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_CATEGORY_EVENT_MAPPING\" (" + //
                "\"item_event_id\" INTEGER PRIMARY KEY ," + // 0: item_event_id
                "\"event_option_id\" INTEGER," + // 1: event_option_id
                "\"disease_category_id\" INTEGER," + // 2: disease_category_id
                "\"sequence\" INTEGER NOT NULL );"); // 3: sequence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_CATEGORY_EVENT_MAPPING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrCategoryEventMapping entity) {
        // Clearing drops the previous entity's values, so a null id, option or category is written
        // as NULL.
        stmt.clearBindings();
 
        Long item_event_id = entity.getItem_event_id();
        if (item_event_id != null) {
            stmt.bindLong(1, item_event_id);
        }
 
        Long event_option_id = entity.getEvent_option_id();
        if (event_option_id != null) {
            stmt.bindLong(2, event_option_id);
        }
 
        Long disease_category_id = entity.getDisease_category_id();
        if (disease_category_id != null) {
            stmt.bindLong(3, disease_category_id);
        }
        // sequence is bound without a check because it is a primitive int, and its column is NOT
        // NULL so it must always get a value.
        stmt.bindLong(4, entity.getSequence());
    }

    /**
     * Mirror of the DatabaseStatement overload for the raw Android statement; the two must be
     * changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrCategoryEventMapping entity) {
        stmt.clearBindings();
 
        Long item_event_id = entity.getItem_event_id();
        if (item_event_id != null) {
            stmt.bindLong(1, item_event_id);
        }
 
        Long event_option_id = entity.getEvent_option_id();
        if (event_option_id != null) {
            stmt.bindLong(2, event_option_id);
        }
 
        Long disease_category_id = entity.getDisease_category_id();
        if (disease_category_id != null) {
            stmt.bindLong(3, disease_category_id);
        }
        stmt.bindLong(4, entity.getSequence());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EmrCategoryEventMapping readEntity(Cursor cursor, int offset) {
        // Builds the entity from four columns starting at offset; the three Long columns turn NULL
        // into null, while sequence is read with getInt directly.
        EmrCategoryEventMapping entity = new EmrCategoryEventMapping( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // item_event_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // event_option_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // disease_category_id
            cursor.getInt(offset + 3) // sequence
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EmrCategoryEventMapping entity, int offset) {
        // Overwrites all four fields of an existing object from the row at offset, with the same
        // null rules as the creating readEntity.
        entity.setItem_event_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvent_option_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDisease_category_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSequence(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EmrCategoryEventMapping entity, long rowId) {
        // After an insert the row id becomes item_event_id; e.g. inserting with a null id that
        // SQLite assigns row 12 leaves the entity with id 12.
        entity.setItem_event_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EmrCategoryEventMapping entity) {
        if(entity != null) {
            return entity.getItem_event_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmrCategoryEventMapping entity) {
        // Only a set item_event_id counts as a key; the other fields play no part.
        return entity.getItem_event_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "emrCategoryEventMappings" to-many relationship of EmrEventOption. */
    public List<EmrCategoryEventMapping> _queryEmrEventOption_EmrCategoryEventMappings(Long event_option_id) {
        // The lock covers only the one-time build; each thread then works on its own copy from
        // forCurrentThread.
        synchronized (this) {
            if (emrEventOption_EmrCategoryEventMappingsQuery == null) {
                QueryBuilder<EmrCategoryEventMapping> queryBuilder = queryBuilder();
                // The condition filters on event_option_id only; its value is supplied on every
                // call through parameter 0 below, so the value given at build time has no effect
                // on results.
                queryBuilder.where(Properties.Event_option_id.eq(null));
                emrEventOption_EmrCategoryEventMappingsQuery = queryBuilder.build();
            }
        }
        Query<EmrCategoryEventMapping> query = emrEventOption_EmrCategoryEventMappingsQuery.forCurrentThread();
        // Sets the requested event option; e.g. id 4 returns every mapping row whose
        // event_option_id is 4, in no order fixed by this query.
        query.setParameter(0, event_option_id);
        return query.list();
    }

}
