/*
 * Maps DbSavedCourses entities to DB_SAVED_COURSES, keyed by the text COURSE_ID, and can load each
 * saved course together with its DBCourse row. createSelectSql builds and caches a SELECT that
 * lists this table's columns under alias T and the course DAO's columns under T0, joined on
 * COURSE_ID. loadByKey appends a WHERE on the key, and loadCurrentWithCourse splits the joined row
 * at this table's column count. The DaoSession kept from the constructor supplies the course DAO
 * and is also given to each attached entity.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import unnamed.DBCourse;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbSavedCourses;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "DB_SAVED_COURSES".
*/
public class DbSavedCoursesDao extends AbstractDao<DbSavedCourses, String> {

    public static final String TABLENAME = "DB_SAVED_COURSES";

    /**
     * Properties of entity DbSavedCourses.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property UserCourseStatusId = new Property(0, Long.class, "userCourseStatusId", false, "USER_COURSE_STATUS_ID");
        public final static Property LastUpdatedTimestamp = new Property(1, Long.class, "lastUpdatedTimestamp", false, "LAST_UPDATED_TIMESTAMP");
        public final static Property CourseId = new Property(2, String.class, "courseId", true, "COURSE_ID");
    }

    private DaoSession session;

    /**
     * Holds the join query; it stays null until createSelectSql first runs.
     */
    private String selectSql;

    public DbSavedCoursesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SAVED_COURSES\" (" +
                "\"USER_COURSE_STATUS_ID\" INTEGER," + // 0: userCourseStatusId
                "\"LAST_UPDATED_TIMESTAMP\" INTEGER," + // 1: lastUpdatedTimestamp
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 2: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SAVED_COURSES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbSavedCourses entity) {
        // Clearing resets every parameter to NULL, so a null status id or timestamp is written as
        // NULL.
        stmt.clearBindings();
 
        Long userCourseStatusId = entity.getUserCourseStatusId();
        if (userCourseStatusId != null) {
            stmt.bindLong(1, userCourseStatusId);
        }
 
        Long lastUpdatedTimestamp = entity.getLastUpdatedTimestamp();
        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(2, lastUpdatedTimestamp);
        }
 
        // courseId is bound to parameter 3 without a check, so it must be set before a write.
        stmt.bindString(3, entity.getCourseId());
    }

    /**
     * Mirror of the overload above, for a raw SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbSavedCourses entity) {
        stmt.clearBindings();
 
        Long userCourseStatusId = entity.getUserCourseStatusId();
        if (userCourseStatusId != null) {
            stmt.bindLong(1, userCourseStatusId);
        }
 
        Long lastUpdatedTimestamp = entity.getLastUpdatedTimestamp();
        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(2, lastUpdatedTimestamp);
        }
 
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbSavedCourses entity) {
        super.attachEntity(entity);
        entity.setDaoSession(session);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is at ordinal 2, so it is read from offset + 2. In the join query this DAO's
        // columns start at 0, which makes it column 2.
        return cursor.getString(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbSavedCourses readEntity(Cursor cursor, int offset) {
        DbSavedCourses entity = new DbSavedCourses(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userCourseStatusId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lastUpdatedTimestamp
            cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbSavedCourses entity, int offset) {
        entity.setUserCourseStatusId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLastUpdatedTimestamp(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbSavedCourses entity, long rowId) {
        // The SQLite row id is not used; courseId is the key.
        return entity.getCourseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbSavedCourses entity) {
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbSavedCourses entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Builds (once) the select that joins each saved course with its course row. */
    protected String createSelectSql() {
        if (selectSql == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            // Separates the T column list from the T0 column list, giving SELECT T.cols,T0.cols.
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", session.getDBCourseDao().getAllColumns());
            builder.append(" FROM DB_SAVED_COURSES T");
            // A LEFT JOIN keeps saved courses that have no matching DBCOURSE row; for those rows
            // the T0 columns come back NULL.
            builder.append(" LEFT JOIN DBCOURSE T0 ON T.\"COURSE_ID\"=T0.\"COURSE_ID\"");
            // Trailing space so that callers can append a clause such as WHERE directly.
            builder.append(' ');
            selectSql = builder.toString();
        }
        return selectSql;
    }

    protected DbSavedCourses loadCurrentWithCourse(Cursor cursor, boolean lock) {
        // In the joined row, this entity's columns begin at cursor column 0.
        DbSavedCourses entity = loadCurrent(cursor, 0, lock);
        // The course columns follow this table's columns; with three columns here, they start at
        // cursor column 3.
        int offset = getAllColumns().length;
        DBCourse savedCourse = loadCurrentOther(session.getDBCourseDao(), cursor, offset);
        // A null result leaves the entity's course untouched; setCourse is not called.
        if (savedCourse != null) {
            entity.setCourse(savedCourse);
        }
        return entity;
    }
    
    public DbSavedCourses loadByKey(Long key) {
        // Confirms the entity has a single key column before a WHERE on it is built.
        assertSinglePk();
        if (key == null) {
            // A null key returns null without running a query.
            return null;
        }
        StringBuilder builder = new StringBuilder(createSelectSql());
        builder.append("WHERE ");
        // Appends T."COURSE_ID"=? for the single key column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        // The key's toString value is passed as the only query argument.
        String[] keyArray = { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        try {
            // No row returns null, and more than one row raises IllegalStateException with the row
            // count. Otherwise the single row is loaded with its course.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentWithCourse(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
}
