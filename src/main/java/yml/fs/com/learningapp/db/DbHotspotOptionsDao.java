/*
 * Maps DbHotspotOptions objects to rows of DB_HOTSPOT_OPTIONS through greenDAO, keyed by the text
 * column ID. bindValues and the readEntity forms share the Properties layout: ordinal n is bind
 * position n+1 and cursor column offset+n. findByQuestionId lists all rows with a given
 * QUESTION_ID. It builds one parameterised query the first time it runs, keeps it in the query
 * field, and on each call takes a copy for the current thread and fills in the id.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbHotspotOptions;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "DB_HOTSPOT_OPTIONS".
*/
public class DbHotspotOptionsDao extends AbstractDao<DbHotspotOptions, String> {

    public static final String TABLENAME = "DB_HOTSPOT_OPTIONS";

    /**
     * Properties of entity DbHotspotOptions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This text primary key is at ordinal 0 and is not SQLite's row id, so callers supply it.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OptionId = new Property(1, Integer.class, "optionId", false, "OPTION_ID");
        public final static Property Option = new Property(2, String.class, "option", false, "OPTION");
        /**
         * findByQuestionId filters on this column.
         */
        public final static Property QuestionId = new Property(3, String.class, "questionId", false, "QUESTION_ID");
    }

    /**
     * Built lazily once and then reused by every findByQuestionId call. It is guarded by this
     * DAO's monitor while it is being created.
     */
    private Query<DbHotspotOptions> query;

    public DbHotspotOptionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_HOTSPOT_OPTIONS\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"OPTION_ID\" INTEGER," + // 1: optionId
                "\"OPTION\" TEXT," + // 2: option
                "\"QUESTION_ID\" TEXT);"); // 3: questionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_HOTSPOT_OPTIONS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbHotspotOptions entity) {
        stmt.clearBindings();
        // id is bound with no null check because ID is the NOT NULL primary key and must be set
        // before insert or update.
        stmt.bindString(1, entity.getId());
 
        Integer optionId = entity.getOptionId();
        if (optionId != null) {
            stmt.bindLong(2, optionId);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(3, option);
        }
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbHotspotOptions entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
 
        Integer optionId = entity.getOptionId();
        if (optionId != null) {
            stmt.bindLong(2, optionId);
        }
 
        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(3, option);
        }
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at the offset where this entity's columns
        // start.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbHotspotOptions readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull because getInt returns a primitive. id is read
        // directly since ID is NOT NULL.
        DbHotspotOptions entity = new DbHotspotOptions(
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // optionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // option
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // questionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbHotspotOptions entity, int offset) {
        entity.setId(cursor.getString(offset + 0));
        entity.setOptionId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOption(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbHotspotOptions entity, long rowId) {
        // The assigned row id is not the text key, so the entity's own id is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbHotspotOptions entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbHotspotOptions entity) {
        // Throws for every entity, so no code path may ask this DAO whether an entity already has
        // a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** Lists the options whose QUESTION_ID equals the given id, using a lazily built cached query. */
    public List<DbHotspotOptions> findByQuestionId(String questionId) {
        // The lock covers only the one-time build, so two threads that arrive first cannot both
        // create and assign the query.
        synchronized (this) {
            if (query == null) {
                QueryBuilder<DbHotspotOptions> queryBuilder = queryBuilder();
                // null is only a placeholder for parameter 0. It is replaced by setParameter on
                // every call before the query runs.
                queryBuilder.where(Properties.QuestionId.eq(null));
                query = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb another thread running the same query.
        Query<DbHotspotOptions> query = this.query.forCurrentThread();
        // Index 0 is the only where-parameter, the one made by QuestionId.eq.
        query.setParameter(0, questionId);
        // Returns every matching row, or an empty list when no option has this question id.
        return query.list();
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
