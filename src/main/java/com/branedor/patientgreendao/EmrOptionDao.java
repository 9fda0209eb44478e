/*
 * Maps EmrOption objects, each an id and a name, to one table through greenDAO's AbstractDao, and
 * lists the options linked to a given item by joining through EmrItemOptionMapping. The column
 * order in createTable, the Properties ordinals, the bind indexes and the readEntity offsets must
 * match: the key first, then option_name. The relation query is built once under a lock, then
 * reused as a per-thread instance with a new item id on each call.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrItemOptionMapping;
import com.syvonia.branedor.common.db.EmrOption;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "EMR_OPTION".
*/
public class EmrOptionDao extends AbstractDao<EmrOption, Long> {

    public static final String TABLENAME = "EMR_OPTION";

    /**
     * Properties of entity EmrOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag; readKey and readEntity rely on the key being the first
         * column.
         */
        public final static Property Option_id = new Property(0, Long.class, "option_id", true, "option_id");
        public final static Property Option_name = new Property(1, String.class, "option_name", false, "option_name");
    }

    /**
     * Shared, lazily built query that stays null until the first _queryEmrItem_EmrOptions call.
     */
    private Query<EmrOption> emrItem_EmrOptionsQuery;

    public EmrOptionDao(DaoConfig config) {
        super(config);
    }
    
    public EmrOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes option_id SQLite's row id, so an insert with a null id gets
        // one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_OPTION\" (" +
                "\"option_id\" INTEGER PRIMARY KEY ," + // 0: option_id
                "\"option_name\" TEXT);"); // 1: option_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrOption entity) {
        // Clearing first stops a reused statement from carrying the previous option's name into a
        // row whose name is null.
        stmt.clearBindings();
 
        Long option_id = entity.getOption_id();
        if (option_id != null) {
            stmt.bindLong(1, option_id);
        }
 
        String option_name = entity.getOption_name();
        if (option_name != null) {
            stmt.bindString(2, option_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrOption entity) {
        // Same as the DatabaseStatement version, for Android's SQLiteStatement; keep both in step.
        stmt.clearBindings();
 
        Long option_id = entity.getOption_id();
        if (option_id != null) {
            stmt.bindLong(1, option_id);
        }
 
        String option_name = entity.getOption_name();
        if (option_name != null) {
            stmt.bindString(2, option_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column, with offset marking where its columns
        // begin in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrOption readEntity(Cursor cursor, int offset) {
        // Both columns are nullable, so a NULL name yields a null option_name.
        EmrOption entity = new EmrOption(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // option_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // option_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrOption entity, int offset) {
        entity.setOption_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOption_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EmrOption entity, long rowId) {
        // An option inserted without an id and given row id 3 gets option_id 3.
        entity.setOption_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EmrOption entity) {
        // Null-safe, while hasKey needs a non-null entity.
        if(entity != null) {
            return entity.getOption_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EmrOption entity) {
        return entity.getOption_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class write the generated key back after insert.
        return true;
    }
    
    /** Internal query to resolve the "emrOptions" to-many relationship of EmrItem. */
    public List<EmrOption> _queryEmrItem_EmrOptions(Long item_id) {
        // Synchronized so only one thread builds the shared query; later calls find it set and
        // skip the building step.
        synchronized (this) {
            if (emrItem_EmrOptionsQuery == null) {
                QueryBuilder<EmrOption> queryBuilder = queryBuilder();
                // Joins mapping rows whose option_id equals this table's key and keeps those whose
                // item_id matches, giving one result row per matching mapping row.
                queryBuilder.join(EmrItemOptionMapping.class, EmrItemOptionMappingDao.Properties.Option_id)
                    .where(EmrItemOptionMappingDao.Properties.Item_id.eq(item_id));
                // The item id from the first call is stored in the built query, but setParameter
                // below replaces it on every call.
                emrItem_EmrOptionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own instance, so a parameter set here does not
        // leak into another thread's call.
        Query<EmrOption> query = emrItem_EmrOptionsQuery.forCurrentThread();
        // Index 0 is the item id condition, the only bound parameter; calls with 4 and then 8
        // build the query once and run it with 4, then with 8.
        query.setParameter(0, item_id);
        return query.list();
    }

}
