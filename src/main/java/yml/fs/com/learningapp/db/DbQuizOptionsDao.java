/*
 * Maps DbQuizOptions objects to the four-column DB_QUIZ_OPTIONS table for greenDAO, keyed by the
 * text ID in column 0. Writes go through the bindValues pair, which binds each field at its column
 * index plus one. Reads go through readKey and the readEntity pair, which read column n at cursor
 * offset + n. Unlike the other two DAOs here, it keeps no session and does not override
 * attachEntity. findByQuestionId builds one shared query lazily and runs a per-thread copy with
 * the caller's question id.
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
import unnamed.DbQuizOptions;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class DbQuizOptionsDao extends AbstractDao<DbQuizOptions, String> {

    public static final String TABLENAME = "DB_QUIZ_OPTIONS";

    /**
     * Null until the first findByQuestionId call builds it; it is guarded by the lock on this DAO.
     */
    private Query<DbQuizOptions> questionIdQuery;

    public DbQuizOptionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating the table when it already exists is not an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only ID is NOT NULL; the other three columns may hold NULL, which readEntity maps to
        // Java null.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_QUIZ_OPTIONS\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"OPTION_ID\" INTEGER," + // 1: optionId
                "\"OPTION\" TEXT," + // 2: option
                "\"QUESTION_ID\" TEXT);"); // 3: questionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_QUIZ_OPTIONS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbQuizOptions entity) {
        // Clears earlier values so that a null optionId, option or questionId below leaves its
        // parameter NULL instead of reusing a previous entity's value.
        stmt.clearBindings();
        // The key is bound with no null check, matching the NOT NULL ID column.
        stmt.bindString(1, entity.getId());
 
        Integer optionId = entity.getOptionId();
        if (optionId != null) {
            // The Integer is unboxed and widened to long; this line is reached only when it is not
            // null.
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
    protected final void bindValues(SQLiteStatement stmt, DbQuizOptions entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must stay in step.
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

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // ID is the first column, so the key sits at offset + 0.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbQuizOptions readEntity(Cursor cursor, int offset) {
        // Only the id is read without an isNull check; a NULL optionId, option or questionId
        // becomes null.
        DbQuizOptions entity = new DbQuizOptions(
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // optionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // option
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // questionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbQuizOptions entity, int offset) {
        entity.setId(cursor.getString(offset + 0));
        // Refreshes an existing entity in place, using the same offsets as the constructor-based
        // overload.
        entity.setOptionId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOption(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbQuizOptions entity, long rowId) {
        // rowId is ignored; the key is the text id the entity already carries.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(DbQuizOptions entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }    

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final boolean hasKey(DbQuizOptions entity) {
        // Throws for every entity, whatever its id holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /**
     * Returns the options whose question id equals the given value.
     */
    public List<DbQuizOptions> findByQuestionId(String questionId) {
        // Builds the cached query once under the lock; later calls reuse it.
        synchronized (this) {
            if (questionIdQuery == null) {
                QueryBuilder<DbQuizOptions> queryBuilder = queryBuilder();
                // The null is the placeholder for parameter 0, which setParameter fills in on each
                // call.
                queryBuilder.where(Properties.questionId.eq(null));
                questionIdQuery = queryBuilder.build();
            }
        }
        // A per-thread instance keeps this thread's parameter separate from other threads running
        // the same query.
        Query<DbQuizOptions> query = questionIdQuery.forCurrentThread();
        query.setParameter(0, questionId);
        return query.list();
    }

    /** Properties of entity DbQuizOptions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument matches the column index in createTable, and true marks id as the
         * primary key.
         */
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property optionId = new Property(1, Integer.class, "optionId", false, "OPTION_ID");
        public final static Property option = new Property(2, String.class, "option", false, "OPTION");
        public final static Property questionId = new Property(3, String.class, "questionId", false, "QUESTION_ID");
    }

}
