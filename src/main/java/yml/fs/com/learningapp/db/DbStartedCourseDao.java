/*
 * Maps DbStartedCourse entities to DB_STARTED_COURSE, a one-column table whose INTEGER COURSE_ID
 * is the primary key. Unlike the text-keyed DAOs beside it, this key is a primitive long. After an
 * insert, the entity's courseId is set to the SQLite row id of the new row.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbStartedCourse;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_STARTED_COURSE".
*/
public class DbStartedCourseDao extends AbstractDao<DbStartedCourse, Long> {

    public static final String TABLENAME = "DB_STARTED_COURSE";

    /**
     * Properties of entity DbStartedCourse.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * long.class rather than Long, so the id is bound and read without any null checks.
         */
        public final static Property CourseId = new Property(0, long.class, "courseId", true, "COURSE_ID");
    }


    public DbStartedCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column serves as the table's row id, so COURSE_ID and
        // the row id hold the same value.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_STARTED_COURSE\" (" +
                "\"COURSE_ID\" INTEGER PRIMARY KEY NOT NULL );"); // 0: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_STARTED_COURSE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbStartedCourse entity) {
        stmt.clearBindings();
        // The id goes to parameter 1 with no null handling.
        stmt.bindLong(1, entity.getCourseId());
    }

    /**
     * The same single binding, for a raw SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbStartedCourse entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCourseId());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns in the cursor.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbStartedCourse readEntity(Cursor cursor, int offset) {
        DbStartedCourse entity = new DbStartedCourse(
            cursor.getLong(offset + 0) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbStartedCourse entity, int offset) {
        entity.setCourseId(cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbStartedCourse entity, long rowId) {
        // Because COURSE_ID is the row id, writing rowId back makes the entity hold the id SQLite
        // stored. For example, an insert that returns row id 42 leaves courseId at 42.
        entity.setCourseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbStartedCourse entity) {
        if(entity != null) {
            // A null entity gives a null key.
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbStartedCourse entity) {
        // Always throws UnsupportedOperationException, as in the other DAOs here.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
