/*
 * Maps EmrAttribute objects to and from the three columns of the EMR_ATTRIBUTE table for greenDAO,
 * with attribute_id as the long primary key. Static methods create and drop the table; the two
 * bindValues methods write an entity into a prepared statement by 1-based index, and readKey and
 * readEntity read the same columns back from a cursor at a column offset. One extra query lists
 * the attributes linked to an item through EmrItemAttributeMapping, built once and then reused per
 * thread.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrAttribute;
import com.syvonia.branedor.common.db.EmrItemAttributeMapping;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "EMR_ATTRIBUTE".
*/
public class EmrAttributeDao extends AbstractDao<EmrAttribute, Long> {

    public static final String TABLENAME = "EMR_ATTRIBUTE";

    /**
     * Properties of entity EmrAttribute.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order used by createTable and the cursor offsets, and
         * plus one give the bind indexes.
         */
        public final static Property Attribute_id = new Property(0, Long.class, "attribute_id", true, "attribute_id");
        public final static Property Attribute_name = new Property(1, String.class, "attribute_name", false, "attribute_name");
        public final static Property Attribute_comment = new Property(2, String.class, "attribute_comment", false, "attribute_comment");
    }

    /**
     * Built lazily on the first relationship lookup and reused afterwards; only assigned inside
     * synchronized(this).
     */
    private Query<EmrAttribute> emrItem_EmrAttributesQuery;

    public EmrAttributeDao(DaoConfig config) {
        super(config);
    }
    
    public EmrAttributeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // attribute_id is INTEGER PRIMARY KEY, which in SQLite makes it the row id, so an insert
        // with no id gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_ATTRIBUTE\" (" + //
                "\"attribute_id\" INTEGER PRIMARY KEY ," + // 0: attribute_id
                "\"attribute_name\" TEXT," + // 1: attribute_name
                "\"attribute_comment\" TEXT);"); // 2: attribute_comment
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_ATTRIBUTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrAttribute entity) {
        // The statement is reused, so clearing first means a null field, which is simply not
        // bound, goes in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long attribute_id = entity.getAttribute_id();
        if (attribute_id != null) {
            stmt.bindLong(1, attribute_id);
        }
 
        String attribute_name = entity.getAttribute_name();
        if (attribute_name != null) {
            stmt.bindString(2, attribute_name);
        }
 
        String attribute_comment = entity.getAttribute_comment();
        if (attribute_comment != null) {
            stmt.bindString(3, attribute_comment);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the raw Android statement type; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrAttribute entity) {
        stmt.clearBindings();
 
        Long attribute_id = entity.getAttribute_id();
        if (attribute_id != null) {
            stmt.bindLong(1, attribute_id);
        }
 
        String attribute_name = entity.getAttribute_name();
        if (attribute_name != null) {
            stmt.bindString(2, attribute_name);
        }
 
        String attribute_comment = entity.getAttribute_comment();
        if (attribute_comment != null) {
            stmt.bindString(3, attribute_comment);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset shifts every read, e.g. offset 3
        // reads the key from column 3 and the name and comment from 4 and 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EmrAttribute readEntity(Cursor cursor, int offset) {
        EmrAttribute entity = new EmrAttribute( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // attribute_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attribute_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // attribute_comment
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EmrAttribute entity, int offset) {
        // Fills an existing object instead of creating one; each column becomes null when the
        // cursor holds NULL.
        entity.setAttribute_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttribute_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttribute_comment(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EmrAttribute entity, long rowId) {
        // Copies the SQLite row id into attribute_id, which matches because that column is the row
        // id, so the entity knows its key after an insert.
        entity.setAttribute_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EmrAttribute entity) {
        if(entity != null) {
            return entity.getAttribute_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmrAttribute entity) {
        // True only when an id is set; an entity with a null id has no key yet.
        return entity.getAttribute_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "emrAttributes" to-many relationship of EmrItem. */
    public List<EmrAttribute> _queryEmrItem_EmrAttributes(Long item_id) {
        // The lock covers only building the shared query; forCurrentThread then gives this thread
        // its own copy, so setting the parameter does not disturb other threads.
        synchronized (this) {
            if (emrItem_EmrAttributesQuery == null) {
                QueryBuilder<EmrAttribute> queryBuilder = queryBuilder();
                // Joins EmrItemAttributeMapping rows whose attribute_id equals this table's key
                // and keeps those whose item_id equals the given id; e.g. mappings (item 7,
                // attribute 2) and (item 7, attribute 5) yield attributes 2 and 5 for item 7.
                queryBuilder.join(EmrItemAttributeMapping.class, EmrItemAttributeMappingDao.Properties.Attribute_id)
                            .where(EmrItemAttributeMappingDao.Properties.Item_id.eq(item_id));
                emrItem_EmrAttributesQuery = queryBuilder.build();
            }
        }
        Query<EmrAttribute> query = emrItem_EmrAttributesQuery.forCurrentThread();
        // Parameter 0 is the item_id condition; setting it on every call means the id used when
        // the query was first built does not carry over.
        query.setParameter(0, item_id);
        return query.list();
    }

}
