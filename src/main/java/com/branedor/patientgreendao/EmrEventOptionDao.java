/*
 * Stores EmrEventOption objects in an eight-column table keyed by event_option_id, using the same
 * bind and read column order as the other DAOs here. It keeps the DaoSession from construction and
 * hands it to each attached entity. It also answers which options belong to a disease category by
 * joining through the EmrCategoryEventMapping table. That query is built once under a lock and
 * then reused, with a per-thread copy whose only parameter is reset to the requested category id
 * on each call.
 */
package com.branedor.patientgreendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvonia.branedor.common.db.EmrCategoryEventMapping;
import com.syvonia.branedor.common.db.EmrEventOption;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "EMR_EVENT_OPTION".
*/
public class EmrEventOptionDao extends AbstractDao<EmrEventOption, Long> {

    public static final String TABLENAME = "EMR_EVENT_OPTION";

    /**
     * Properties of entity EmrEventOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal is the column's position and its bind index minus one.
         */
        public final static Property Event_option_id = new Property(0, Long.class, "event_option_id", true, "event_option_id");
        /**
         * A primitive int, so never null; its column is NOT NULL.
         */
        public final static Property Parent_id = new Property(1, int.class, "parent_id", false, "parent_id");
        public final static Property Option_value = new Property(2, String.class, "option_value", false, "option_value");
        public final static Property Remark = new Property(3, String.class, "remark", false, "remark");
        public final static Property Name_abbr = new Property(4, String.class, "name_abbr", false, "name_abbr");
        public final static Property Sex_control = new Property(5, String.class, "sex_control", false, "sex_control");
        /**
         * Both age bounds are primitive ints with NOT NULL columns and are always bound.
         */
        public final static Property Age_control_lower = new Property(6, int.class, "age_control_lower", false, "age_control_lower");
        public final static Property Age_control_upper = new Property(7, int.class, "age_control_upper", false, "age_control_upper");
    }

    /**
     * Null when the one-argument constructor is used, which makes attachEntity hand null to each
     * entity.
     */
    private DaoSession daoSession;

    /**
     * Cached category-to-options query, built on the first call of
     * _queryEmrDiseaseCategory_EmrEventOptions and reused afterwards.
     */
    private Query<EmrEventOption> emrDiseaseCategory_EmrEventOptionsQuery;

    public EmrEventOptionDao(DaoConfig config) {
        super(config);
    }
    
    public EmrEventOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // event_option_id is INTEGER PRIMARY KEY, the row id alias, so inserting it as NULL lets
        // SQLite assign the id; with ifNotExists true an existing table is left alone.
        db.execSQL("CREATE TABLE " + constraint + "\"EMR_EVENT_OPTION\" (" +
                "\"event_option_id\" INTEGER PRIMARY KEY ," + // 0: event_option_id
                "\"parent_id\" INTEGER NOT NULL ," + // 1: parent_id
                "\"option_value\" TEXT," + // 2: option_value
                "\"remark\" TEXT," + // 3: remark
                "\"name_abbr\" TEXT," + // 4: name_abbr
                "\"sex_control\" TEXT," + // 5: sex_control
                "\"age_control_lower\" INTEGER NOT NULL ," + // 6: age_control_lower
                "\"age_control_upper\" INTEGER NOT NULL );"); // 7: age_control_upper
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMR_EVENT_OPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmrEventOption entity) {
        // Clears old bindings so each null text field below is written as NULL, not as the
        // previous entity's value.
        stmt.clearBindings();
 
        Long event_option_id = entity.getEvent_option_id();
        if (event_option_id != null) {
            stmt.bindLong(1, event_option_id);
        }
        // parent_id is bound unconditionally because it is a primitive with a NOT NULL column.
        stmt.bindLong(2, entity.getParent_id());
 
        String option_value = entity.getOption_value();
        if (option_value != null) {
            stmt.bindString(3, option_value);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String name_abbr = entity.getName_abbr();
        if (name_abbr != null) {
            stmt.bindString(5, name_abbr);
        }
 
        String sex_control = entity.getSex_control();
        if (sex_control != null) {
            stmt.bindString(6, sex_control);
        }
        // Indexes 7 and 8 are the age bounds, ordinals 6 and 7 plus one.
        stmt.bindLong(7, entity.getAge_control_lower());
        stmt.bindLong(8, entity.getAge_control_upper());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmrEventOption entity) {
        // Mirrors the DatabaseStatement overload for an Android SQLiteStatement; change both
        // together.
        stmt.clearBindings();
 
        Long event_option_id = entity.getEvent_option_id();
        if (event_option_id != null) {
            stmt.bindLong(1, event_option_id);
        }
        stmt.bindLong(2, entity.getParent_id());
 
        String option_value = entity.getOption_value();
        if (option_value != null) {
            stmt.bindString(3, option_value);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String name_abbr = entity.getName_abbr();
        if (name_abbr != null) {
            stmt.bindString(5, name_abbr);
        }
 
        String sex_control = entity.getSex_control();
        if (sex_control != null) {
            stmt.bindString(6, sex_control);
        }
        stmt.bindLong(7, entity.getAge_control_lower());
        stmt.bindLong(8, entity.getAge_control_upper());
    }

    @Override
    protected final void attachEntity(EmrEventOption entity) {
        // The base attach step runs first, then the entity gets this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds the key; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EmrEventOption readEntity(Cursor cursor, int offset) {
        // Text columns check isNull and the NOT NULL int columns are read directly; with offset 0
        // the age bounds come from columns 6 and 7.
        EmrEventOption entity = new EmrEventOption(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // event_option_id
            cursor.getInt(offset + 1), // parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // option_value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name_abbr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sex_control
            cursor.getInt(offset + 6), // age_control_lower
            cursor.getInt(offset + 7) // age_control_upper
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmrEventOption entity, int offset) {
        // Refreshes an existing instance in place, in the same column order.
        entity.setEvent_option_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParent_id(cursor.getInt(offset + 1));
        entity.setOption_value(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName_abbr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex_control(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAge_control_lower(cursor.getInt(offset + 6));
        entity.setAge_control_upper(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EmrEventOption entity, long rowId) {
        // Copies SQLite's row id into event_option_id, so an option inserted without an id that
        // lands as row 20 gets id 20.
        entity.setEvent_option_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EmrEventOption entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getEvent_option_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EmrEventOption entity) {
        // There is no null check here, so the entity must not be null.
        return entity.getEvent_option_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "emrEventOptions" to-many relationship of EmrDiseaseCategory. */
    public List<EmrEventOption> _queryEmrDiseaseCategory_EmrEventOptions(Long disease_category_id) {
        // The lock keeps two threads from both building and storing the query on the first call.
        synchronized (this) {
            if (emrDiseaseCategory_EmrEventOptionsQuery == null) {
                QueryBuilder<EmrEventOption> queryBuilder = queryBuilder();
                // Joins EmrCategoryEventMapping rows whose Event_option_id equals this option's
                // primary key, and keeps only those whose Disease_category_id matches; the id
                // given on the first call is only the initial value of that condition.
                queryBuilder.join(EmrCategoryEventMapping.class, EmrCategoryEventMappingDao.Properties.Event_option_id)
                    .where(EmrCategoryEventMappingDao.Properties.Disease_category_id.eq(disease_category_id));
                emrDiseaseCategory_EmrEventOptionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy for the calling thread, so setting its parameter cannot
        // affect a query running on another thread.
        Query<EmrEventOption> query = emrDiseaseCategory_EmrEventOptionsQuery.forCurrentThread();
        // Parameter 0 is the Disease_category_id condition; if the query was built with 5, a later
        // call with 9 sets it to 9 and lists the options mapped to category 9.
        query.setParameter(0, disease_category_id);
        return query.list();
    }

}
