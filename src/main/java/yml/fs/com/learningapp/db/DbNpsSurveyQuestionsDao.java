/*
 * Maps DbNpsSurveyQuestions objects to DB_NPS_SURVEY_QUESTIONS rows for greenDAO's AbstractDao;
 * the key type is Void because the table has no primary key. Each row holds an optional minIndex
 * and maxIndex, an optional message and a required nextTimestamp, in column order 0 to 3.
 * createTable, the bind positions 1 to 4 and the cursor offsets all share this order. With no key,
 * readKey, getKey and updateKeyAfterInsert all yield null and hasKey reports false, so rows can
 * only be told apart by their values, and identical rows can coexist.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import unnamed.DbNpsSurveyQuestions;
import org.greenrobot.greendao.Property;

public class DbNpsSurveyQuestionsDao extends AbstractDao<DbNpsSurveyQuestions, Void> {

    public static final String TABLENAME = "DB_NPS_SURVEY_QUESTIONS";

    /**
     * Properties of entity DbNpsSurveyQuestions and their column names.
     */
    public static class Properties {
        public final static Property minIndex = new Property(0, Integer.class, "minIndex", false, "MIN_INDEX");
        public final static Property maxIndex = new Property(1, Integer.class, "maxIndex", false, "MAX_INDEX");
        public final static Property message = new Property(2, String.class, "message", false, "MESSAGE");
        /**
         * nextTimestamp is a primitive long, matching its NOT NULL column; it is the only field
         * that is always bound.
         */
        public final static Property nextTimestamp = new Property(3, long.class, "nextTimestamp", false, "NEXT_TIMESTAMP");
    };


    public DbNpsSurveyQuestionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY or UNIQUE constraint is declared, so inserting the same values twice
        // stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_NPS_SURVEY_QUESTIONS\" (" +
                "\"MIN_INDEX\" INTEGER," + // 0: minIndex
                "\"MAX_INDEX\" INTEGER," + // 1: maxIndex
                "\"MESSAGE\" TEXT," + // 2: message
                "\"NEXT_TIMESTAMP\" INTEGER NOT NULL );"); // 3: nextTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_NPS_SURVEY_QUESTIONS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbNpsSurveyQuestions entity) {
        // Clearing first makes each skipped null field bind as SQL NULL instead of reusing the
        // previous entity's value on this shared statement.
        stmt.clearBindings();
 
        Integer minIndex = entity.getMinIndex();
        if (minIndex != null) {
            stmt.bindLong(1, minIndex);
        }
 
        Integer maxIndex = entity.getMaxIndex();
        if (maxIndex != null) {
            stmt.bindLong(2, maxIndex);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
        // Bound unconditionally at position 4, so the NOT NULL constraint on NEXT_TIMESTAMP is
        // always met.
        stmt.bindLong(4, entity.getNextTimestamp());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbNpsSurveyQuestions entity) {
        // Must bind the same positions as the DatabaseStatement version above.
        stmt.clearBindings();
 
        Integer minIndex = entity.getMinIndex();
        if (minIndex != null) {
            stmt.bindLong(1, minIndex);
        }
 
        Integer maxIndex = entity.getMaxIndex();
        if (maxIndex != null) {
            stmt.bindLong(2, maxIndex);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
        stmt.bindLong(4, entity.getNextTimestamp());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so nothing is read from the cursor and null is returned.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DbNpsSurveyQuestions readEntity(Cursor cursor, int offset) {
        // minIndex, maxIndex and message go through isNull so a NULL column becomes Java null;
        // nextTimestamp is read directly because its column cannot be NULL.
        DbNpsSurveyQuestions entity = new DbNpsSurveyQuestions(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // minIndex
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // maxIndex
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.getLong(offset + 3) // nextTimestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbNpsSurveyQuestions entity, int offset) {
        entity.setMinIndex(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setMaxIndex(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNextTimestamp(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DbNpsSurveyQuestions entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DbNpsSurveyQuestions entity) {
        // No key exists, so every entity reports null whatever its field values.
        return null;
    }

    @Override
    protected final boolean hasKey(DbNpsSurveyQuestions entity) {
        // Reports that no entity has a key, consistent with getKey always returning null.
        return false;
    }
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
