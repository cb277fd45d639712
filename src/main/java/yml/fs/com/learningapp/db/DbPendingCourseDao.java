/*
 * Maps DbPendingCourse objects to DB_PENDING_COURSE rows for greenDAO's AbstractDao. Each row
 * holds three text ids, and the last, courseId, is the TEXT primary key, so the key sits at column
 * 2, bind position 3 and cursor offset + 2. Because a TEXT key is not SQLite's rowid,
 * updateKeyAfterInsert ignores the rowId and returns the courseId already set. The DAO keeps its
 * DaoSession and gives it to each entity it attaches.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import unnamed.DbPendingCourse;
import org.greenrobot.greendao.Property;

public class DbPendingCourseDao extends AbstractDao<DbPendingCourse, String> {

    public static final String TABLENAME = "DB_PENDING_COURSE";

    /**
     * Properties of entity DbPendingCourse and their column names.
     */
    public static class Properties {
        public final static Property courseDetailsId = new Property(0, String.class, "courseDetailsId", false, "COURSE_DETAILS_ID");
        public final static Property interestCourseId = new Property(1, String.class, "interestCourseId", false, "INTEREST_COURSE_ID");
        /**
         * The key is the third column; ordinal 2 drives the position 3 and offset + 2 used below.
         */
        public final static Property courseId = new Property(2, String.class, "courseId", true, "COURSE_ID");
    };

    /**
     * Kept from the constructor so that attachEntity can hand it to each entity.
     */
    private DaoSession daoSession;


    public DbPendingCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COURSE_ID is NOT NULL and the primary key, so a second row with the same courseId is
        // rejected rather than added.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_PENDING_COURSE\" (" +
                "\"COURSE_DETAILS_ID\" TEXT," + // 0: courseDetailsId
                "\"INTEREST_COURSE_ID\" TEXT," + // 1: interestCourseId
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 2: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_PENDING_COURSE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbPendingCourse entity) {
        // Clearing first means that a null courseDetailsId or interestCourseId, which is skipped,
        // stores NULL instead of a value left from the previous entity.
        stmt.clearBindings();
 
        String courseDetailsId = entity.getCourseDetailsId();
        if (courseDetailsId != null) {
            stmt.bindString(1, courseDetailsId);
        }
 
        String interestCourseId = entity.getInterestCourseId();
        if (interestCourseId != null) {
            stmt.bindString(2, interestCourseId);
        }
        // The key is bound with no null check, so courseId must be set before an insert or update.
        stmt.bindString(3, entity.getCourseId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbPendingCourse entity) {
        // Mirrors the DatabaseStatement version; both must bind the same positions.
        stmt.clearBindings();
 
        String courseDetailsId = entity.getCourseDetailsId();
        if (courseDetailsId != null) {
            stmt.bindString(1, courseDetailsId);
        }
 
        String interestCourseId = entity.getInterestCourseId();
        if (interestCourseId != null) {
            stmt.bindString(2, interestCourseId);
        }
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbPendingCourse entity) {
        // The base attach runs first, then the entity is given this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 2; with offset 0 that is cursor column 2.
        return cursor.getString(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbPendingCourse readEntity(Cursor cursor, int offset) {
        // The two optional ids are checked with isNull so that NULL reads as Java null; courseId
        // is read directly because its column is NOT NULL.
        DbPendingCourse entity = new DbPendingCourse(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // courseDetailsId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // interestCourseId
            cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbPendingCourse entity, int offset) {
        entity.setCourseDetailsId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInterestCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseId(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbPendingCourse entity, long rowId) {
        // rowId is ignored because the TEXT key is not the rowid; the entity's own courseId is the
        // key.
        return entity.getCourseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbPendingCourse entity) {
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbPendingCourse entity) {
        // The key is treated as always present, so there is no presence check, and any call
        // throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
