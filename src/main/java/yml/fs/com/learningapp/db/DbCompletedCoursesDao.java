/*
 * Maps completed-course records between the DB_COMPLETED_COURSES SQLite table and
 * DbCompletedCourses objects through greenDAO's AbstractDao, keyed by the text course id.
 * createTable and dropTable manage the schema. The bindValues pair writes an entity into an insert
 * or update statement, and readKey and readEntity rebuild a key or an entity from a cursor row.
 * All of them rely on one column order: completion time, certificate id, course id. The Properties
 * ordinals follow the same order, so changing it means changing the SQL, binding indexes, cursor
 * offsets and ordinals together.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import unnamed.DbCompletedCourses;

public class DbCompletedCoursesDao extends AbstractDao<DbCompletedCourses, String> {

    public static final String TABLENAME = "DB_COMPLETED_COURSES";
    /**
     * Session given to each entity in attachEntity.
     */
    private DaoSession daoSession;

    public DbCompletedCoursesDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
        this.daoSession=daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The course id is the primary key but the last column, so key reads use cursor offset 2
        // rather than 0; the other two columns are nullable INTEGERs.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"DB_COMPLETED_COURSES\" (\"COURSE_COMPLETED_ON\" INTEGER,\"USER_CERTIFICATE_ID\" INTEGER,\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_COMPLETED_COURSES\"");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final String updateKeyAfterInsert(DbCompletedCourses entity, long rowId) {
        // The key is the entity's own course id, not the SQLite row id, so the rowId argument goes
        // unused.
        return entity.getCourseId();
    }

    @Override
    public String getKey(DbCompletedCourses entity) {
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbCompletedCourses entity) {
        // Throws UnsupportedOperationException on every call, so no caller can use it to test for
        // a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbCompletedCourses entity) {
        // Clearing first matters because the null branches below bind nothing. An unbound
        // parameter is NULL in SQLite; without the clear, a reused statement could keep the
        // previous entity's value.
        stmt.clearBindings();
 
        Long courseCompletedOn = entity.getCourseCompletedOn();
        if (courseCompletedOn != null) {
            stmt.bindLong(1, courseCompletedOn);
        }
 
        Long userCertificateId = entity.getUserCertificateId();
        if (userCertificateId != null) {
            stmt.bindLong(2, userCertificateId);
        }
        // The binding index is the property ordinal plus one (CourseId, ordinal 2, binds at index
        // 3); the course id must be non-null because its column is NOT NULL.
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbCompletedCourses entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement; edits
        // must be kept in step.
        stmt.clearBindings();
 
        Long courseCompletedOn = entity.getCourseCompletedOn();
        if (courseCompletedOn != null) {
            stmt.bindLong(1, courseCompletedOn);
        }
 
        Long userCertificateId = entity.getUserCertificateId();
        if (userCertificateId != null) {
            stmt.bindLong(2, userCertificateId);
        }
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    public final void attachEntity(DbCompletedCourses entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity, and hands it the session stored by
        // the constructor.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row; with offset 0 the key is
        // column 2.
        return cursor.getString(offset + 2); // courseId
    }

    /** @inheritdoc */
    @Override
    public DbCompletedCourses readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULL as a null Long rather than getLong's 0; the course id is
        // read directly because its column is NOT NULL.
        DbCompletedCourses entity = new DbCompletedCourses( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseCompletedOn
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userCertificateId
            cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbCompletedCourses entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form.
        entity.setCourseCompletedOn(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // courseCompletedOn
        entity.setUserCertificateId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1)); // userCertificateId
        entity.setCourseId(cursor.getString(offset + 2)); // courseId
     }

    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal must equal the column's position in CREATE TABLE.
         */
        public static final Property CourseCompletedOn = new Property(0, Long.class, "courseCompletedOn", false, "COURSE_COMPLETED_ON");
        public static final Property UserCertificateId = new Property(1, Long.class, "userCertificateId", false, "USER_CERTIFICATE_ID");
        public static final Property CourseId = new Property(2, String.class, "courseId", true, "COURSE_ID");
    }
}
