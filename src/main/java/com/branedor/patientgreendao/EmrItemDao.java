/*
 * Maps EmrItem objects to the EMR_ITEM table for greenDAO's AbstractDao, and resolves which items
 * belong to a disease category by joining through EmrCategoryItemMapping. The column order in
 * createTable, the Properties ordinals, the bind indexes and the readEntity offsets must stay
 * aligned: the key, parent_id, item_name, then the two non-null int columns. When built with a
 * session, the DAO passes it to each entity it attaches, and the category query is built once,
 * then reused for every later call.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrCategoryItemMapping;
import com.syvonia.branedor.common.db.EmrItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "EMR_ITEM".
*/
public class EmrItemDao extends AbstractDao<EmrItem, Long> {

    public static final String TABLENAME = "EMR_ITEM";

    /**
     * Properties of entity EmrItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Item_id = new Property(0, Long.class, "item_id", true, "item_id");
        public final static Property Parent_id = new Property(1, Long.class, "parent_id", false, "parent_id");
        public final static Property Item_name = new Property(2, String.class, "item_name", false, "item_name");
        /**
         * int.class, together with the NOT NULL column in createTable, means this value is always
         * written and read as a primitive; it can be 0 but never null.
         */
        public final static Property Item_type_id = new Property(3, int.class, "item_type_id", false, "item_type_id");
        public final static Property Level = new Property(4, int.class, "level", false, "level");
    }

    /**
     * Stays null when the one-argument constructor is used, so attachEntity then passes a null
     * session to entities.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first category lookup and shared by all threads; its creation is guarded
     * by synchronizing on this DAO.
     */
    private Query<EmrItem> emrDiseaseCategory_EmrItemsQuery;

    public EmrItemDao(DaoConfig config) {
        super(config);
    }
    
    public EmrItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // item_type_id and level are NOT NULL to match the primitive int fields, which bindValues
        // always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_ITEM\" (" +
                "\"item_id\" INTEGER PRIMARY KEY ," + // 0: item_id
                "\"parent_id\" INTEGER," + // 1: parent_id
                "\"item_name\" TEXT," + // 2: item_name
                "\"item_type_id\" INTEGER NOT NULL ," + // 3: item_type_id
                "\"level\" INTEGER NOT NULL );"); // 4: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrItem entity) {
        // Clearing first matters because the statement is reused: a null parent_id or item_name
        // must become NULL, not the previous row's value.
        stmt.clearBindings();
 
        Long item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindLong(1, item_id);
        }
 
        Long parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(2, parent_id);
        }
 
        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(3, item_name);
        }
        // The two int columns are bound unconditionally, since a primitive has no null case; an
        // unset field is stored as 0.
        stmt.bindLong(4, entity.getItem_type_id());
        stmt.bindLong(5, entity.getLevel());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrItem entity) {
        // Mirrors the DatabaseStatement version for Android's SQLiteStatement; keep both in step.
        stmt.clearBindings();
 
        Long item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindLong(1, item_id);
        }
 
        Long parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindLong(2, parent_id);
        }
 
        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(3, item_name);
        }
        stmt.bindLong(4, entity.getItem_type_id());
        stmt.bindLong(5, entity.getLevel());
    }

    @Override
    protected final void attachEntity(EmrItem entity) {
        // The base class handles the entity first, then this DAO's session is passed to it through
        // __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, nonzero when it is
        // loaded as part of a wider joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrItem readEntity(Cursor cursor, int offset) {
        // The nullable columns are checked with isNull so NULL becomes Java null; the two NOT NULL
        // columns are read with getInt directly.
        EmrItem entity = new EmrItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // item_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // item_name
            cursor.getInt(offset + 3), // item_type_id
            cursor.getInt(offset + 4) // level
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrItem entity, int offset) {
        // Same column mapping as the constructor path, written into an existing object for a
        // refresh.
        entity.setItem_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParent_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setItem_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItem_type_id(cursor.getInt(offset + 3));
        entity.setLevel(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EmrItem entity, long rowId) {
        // The returned rowId equals item_id because an INTEGER PRIMARY KEY column is SQLite's row
        // id; an item inserted with a null key and given row 15 gets item_id 15.
        entity.setItem_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EmrItem entity) {
        // hasKey has no such check and needs a non-null entity.
        if(entity != null) {
            return entity.getItem_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EmrItem entity) {
        return entity.getItem_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class write the generated key back after insert.
        return true;
    }
    
    /** Internal query to resolve the "emrItems" to-many relationship of EmrDiseaseCategory. */
    public List<EmrItem> _queryEmrDiseaseCategory_EmrItems(Long disease_category_id) {
        // Locking on this stops two threads from building the shared query at once; only
        // construction is locked, and the lines below work on a per-thread instance.
        synchronized (this) {
            if (emrDiseaseCategory_EmrItemsQuery == null) {
                QueryBuilder<EmrItem> queryBuilder = queryBuilder();
                // The join matches the mapping's item_id against this table's primary key, and the
                // where clause filters those mapping rows by category, so only items linked to the
                // given category come back.
                queryBuilder.join(EmrCategoryItemMapping.class, EmrCategoryItemMappingDao.Properties.Item_id)
                    .where(EmrCategoryItemMappingDao.Properties.Disease_category_id.eq(disease_category_id));
                // The category id from the first call is stored in the built query, but
                // setParameter below overwrites it on every call.
                emrDiseaseCategory_EmrItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for this thread, so setting its parameter
        // cannot clash with another thread using the same shared query.
        Query<EmrItem> query = emrDiseaseCategory_EmrItemsQuery.forCurrentThread();
        // Parameter 0 is the category condition, the only bound value; a first call with 7 builds
        // the query, and a later call with 9 reuses it with 9 set here.
        query.setParameter(0, disease_category_id);
        // Yields an empty list when no mapping row links the category to any item.
        return query.list();
    }

}
