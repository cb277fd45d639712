/*
 * Maps DbBundleCourse rows, each pairing a bundle id and a course id with a display order, to the
 * DB_BUNDLE_COURSE table for greenDAO's AbstractDao. The table has no primary key, so the key type
 * is Void and every key method returns null or false. Rows are written and read by column position
 * only. findCoursesByBundleId keeps one shared prepared query that is built on first use, and each
 * thread gets its own copy of it for binding and running.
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
import unnamed.DbBundleCourse;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "DB_BUNDLE_COURSE".
 */
public class DbBundleCourseDao extends AbstractDao<DbBundleCourse, Void> {

    /**
     * Must stay equal to the quoted table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "DB_BUNDLE_COURSE";

    /**
     * Properties of entity DbBundleCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All three properties are nullable and none is a key, so the ordinals 0 to 2 match bind
         * indexes 1 to 3 and cursor offsets +0 to +2.
         */
        public final static Property DisplayOrder = new Property(0, Integer.class, "displayOrder", false, "DISPLAY_ORDER");
        public final static Property BundleId = new Property(1, String.class, "bundleId", false, "BUNDLE_ID");
        public final static Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
    }

    /**
     * Null until the first findCoursesByBundleId call, and written only inside the synchronized
     * block there.
     */
    private Query<DbBundleCourse> bundleIdQuery;

    public DbBundleCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key or unique constraint is declared, so inserting the same bundle and course
        // pair twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_BUNDLE_COURSE\" (" +
                "\"DISPLAY_ORDER\" INTEGER," + // 0: displayOrder
                "\"BUNDLE_ID\" TEXT," + // 1: bundleId
                "\"COURSE_ID\" TEXT);"); // 2: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_BUNDLE_COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbBundleCourse entity) {
        // Clearing first makes a null field bind as NULL instead of keeping the previous row's
        // value in a reused statement.
        stmt.clearBindings();
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(1, displayOrder);
        }
 
        String bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindString(2, bundleId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbBundleCourse entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper;
        // keep the two in step.
        stmt.clearBindings();
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(1, displayOrder);
        }
 
        String bundleId = entity.getBundleId();
        if (bundleId != null) {
            stmt.bindString(2, bundleId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row's key is null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DbBundleCourse readEntity(Cursor cursor, int offset) {
        // isNull is checked before getInt because getInt returns 0 for NULL, which would turn a
        // missing display order into 0.
        DbBundleCourse entity = new DbBundleCourse(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // displayOrder
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bundleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbBundleCourse entity, int offset) {
        // Fills an existing entity in place using the same three-column mapping as the
        // constructor-based readEntity.
        entity.setDisplayOrder(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setBundleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DbBundleCourse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DbBundleCourse entity) {
        // With no key column, every entity's key is null, so AbstractDao cannot load, update or
        // delete a row of this table by key.
        return null;
    }

    @Override
    protected final boolean hasKey(DbBundleCourse entity) {
        // Always false, which tells AbstractDao that no entity of this type carries a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Returns the bundle courses with the given bundle id; the query is built once and reused. */
    public List<DbBundleCourse> findCoursesByBundleId(String bundleId) {
        // Locking on the DAO means two threads calling this at the same time build the query only
        // once.
        synchronized (this) {
            if (bundleIdQuery == null) {
                QueryBuilder<DbBundleCourse> queryBuilder = queryBuilder();
                // The null given to eq is a placeholder for the first parameter, which
                // setParameter replaces before each run.
                queryBuilder.where(Properties.BundleId.eq(null));
                bundleIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance belonging to the calling thread, so setting
        // its parameter does not disturb a search running on another thread.
        Query<DbBundleCourse> query = bundleIdQuery.forCurrentThread();
        // Parameter 0 is the placeholder from the BundleId condition; for example, "b1" makes the
        // query select rows whose BUNDLE_ID is "b1".
        query.setParameter(0, bundleId);
        // No orderBy is added, so the rows come back in whatever order SQLite returns them, not
        // sorted by DISPLAY_ORDER.
        return query.list();
    }

}
