/*
 * Maps course-enrolment records between DB_ENROLLED_COURSES and DbEnrolledCourses objects through
 * greenDAO, keyed by the text course id in the last column. The column order is status id, then
 * last-updated timestamp, then course id. That order is shared by the SQL, binding indexes 1–3,
 * cursor offsets 0–2 and the Properties ordinals. The bindValues pair fills statements, readKey
 * and readEntity bring rows back, and attachEntity passes the stored session to each entity.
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
import unnamed.DbEnrolledCourses;

public class DbEnrolledCoursesDao extends AbstractDao<DbEnrolledCourses, String> {

    public static final String TABLENAME = "DB_ENROLLED_COURSES";

    /**
     * Given to each entity in attachEntity.
     */
    private DaoSession daoSession;

    public DbEnrolledCoursesDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
        this.daoSession=daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Status id and timestamp are nullable INTEGER columns; the course id is the primary key
        // and is NOT NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"DB_ENROLLED_COURSES\" (\"USER_COURSE_STATUS_ID\" INTEGER,\"LAST_UPDATED_TIMESTAMP\" INTEGER,\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_ENROLLED_COURSES\"");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final String updateKeyAfterInsert(DbEnrolledCourses entity, long rowId) {
        // Returns the entity's course id; the rowId goes unused because the key is text.
        return entity.getCourseId();
    }

    @Override
    public String getKey(DbEnrolledCourses entity) {
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbEnrolledCourses entity) {
        // Throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbEnrolledCourses entity) {
        // Clearing makes skipped null fields bind as NULL, not as values left from an earlier
        // entity.
        stmt.clearBindings();
 
        Integer userCourseStatusId = entity.getUserCourseStatusId();
        if (userCourseStatusId != null) {
            // The Integer status id is widened to long for bindLong.
            stmt.bindLong(1, userCourseStatusId);
        }
 
        Long lastUpdatedTimestamp =entity.getLastUpdatedTimestamp();

        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(2, lastUpdatedTimestamp);
        }
        // The course id must be non-null for the NOT NULL key column.
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbEnrolledCourses entity) {
        // Mirror of the DatabaseStatement overload; keep both in step.
        stmt.clearBindings();
 
        Integer userCourseStatusId = entity.getUserCourseStatusId();
        if (userCourseStatusId != null) {
            stmt.bindLong(1, userCourseStatusId);
        }
 
        Long lastUpdatedTimestamp =entity.getLastUpdatedTimestamp();

        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(2, lastUpdatedTimestamp);
        }
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    public final void attachEntity(DbEnrolledCourses entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the third column, at offset plus two.
        return cursor.getString(offset + 2); // courseId
    }

    /** @inheritdoc */
    @Override
    public DbEnrolledCourses readEntity(Cursor cursor, int offset) {
        // The status id is read with getInt to match its Integer field and the timestamp with
        // getLong; each becomes null when its column is NULL.
        DbEnrolledCourses entity = new DbEnrolledCourses( //
            !cursor.isNull(offset + 0) ? cursor.getInt(offset + 0) : null, // userCourseStatusId
            !cursor.isNull(offset + 1) ? cursor.getLong(offset + 1) : null, // lastUpdatedTimestamp
            cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbEnrolledCourses entity, int offset) {
        // Refills an existing entity, using the same offsets as the constructor form.
        entity.setUserCourseStatusId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0)); // userCourseStatusId
        entity.setLastUpdatedTimestamp(!cursor.isNull(offset + 1) ? cursor.getLong(offset + 1) : null); // lastUpdatedTimestamp
        entity.setCourseId(cursor.getString(offset + 2)); // courseId
     }

     public static class Properties {
         /**
          * Each ordinal equals the column position and the bind index minus one; CourseId is the
          * primary key.
          */
         public final static Property UserCourseStatusId=new Property(0,Integer.class,"userCourseStatusId",false,"USER_COURSE_STATUS_ID");
         public final static Property LastUpdatedTimestamp=new Property(1,Long.class,"lastUpdatedTimestamp",false,"LAST_UPDATED_TIMESTAMP");
         public final static Property CourseId=new Property(2,String.class,"courseId",true,"COURSE_ID");
     }
}
