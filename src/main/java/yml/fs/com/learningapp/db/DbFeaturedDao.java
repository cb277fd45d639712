/*
 * Maps DbFeatured objects to rows of the DB_FEATURED table through greenDAO. The table is keyed by
 * the text column COURSE_ID. createTable and dropTable manage the schema, the two bindValues
 * overloads write an entity into positional statement parameters, and readEntity and readKey turn
 * a cursor row back into an entity or its key. The Properties ordinals fix the column layout:
 * ordinal n is bound at parameter n+1 and read at cursor column offset+n. The DaoSession given to
 * the constructor is kept and handed to each entity passed to attachEntity.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbFeatured;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DB_FEATURED".
*/
public class DbFeaturedDao extends AbstractDao<DbFeatured, String> {

    public static final String TABLENAME = "DB_FEATURED";

    /**
     * Properties of entity DbFeatured.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable, the 1-based bind positions
         * and the cursor offsets in readEntity. Reordering one without the others mixes up the
         * columns.
         */
        public final static Property EnrollCount = new Property(0, Integer.class, "enrollCount", false, "ENROLL_COUNT");
        public final static Property InterestCourseId = new Property(1, Long.class, "interestCourseId", false, "INTEREST_COURSE_ID");
        public final static Property InterestImageUrl = new Property(2, String.class, "interestImageUrl", false, "INTEREST_IMAGE_URL");
        /**
         * This is the only primary-key property, and it is a String. The key is therefore not
         * SQLite's row id and has to be set by the caller.
         */
        public final static Property CourseId = new Property(3, String.class, "courseId", true, "COURSE_ID");
    }

    /**
     * Kept only so that attachEntity can give this session to each entity.
     */
    private DaoSession daoSession;

    public DbFeaturedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_FEATURED\" (" +
                "\"ENROLL_COUNT\" INTEGER," + // 0: enrollCount
                "\"INTEREST_COURSE_ID\" INTEGER," + // 1: interestCourseId
                "\"INTEREST_IMAGE_URL\" TEXT," + // 2: interestImageUrl
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 3: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_FEATURED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbFeatured entity) {
        // Clearing first means a null field that skips its bind leaves that parameter as NULL,
        // rather than a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Integer enrollCount = entity.getEnrollCount();
        if (enrollCount != null) {
            stmt.bindLong(1, enrollCount);
        }
 
        Long interestCourseId = entity.getInterestCourseId();
        if (interestCourseId != null) {
            stmt.bindLong(2, interestCourseId);
        }
 
        String interestImageUrl = entity.getInterestImageUrl();
        if (interestImageUrl != null) {
            stmt.bindString(3, interestImageUrl);
        }
        // Bound with no null check because courseId is the NOT NULL primary key. Callers must set
        // it before insert or update.
        stmt.bindString(4, entity.getCourseId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbFeatured entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // Both must change together when columns change.
        stmt.clearBindings();
 
        Integer enrollCount = entity.getEnrollCount();
        if (enrollCount != null) {
            stmt.bindLong(1, enrollCount);
        }
 
        Long interestCourseId = entity.getInterestCourseId();
        if (interestCourseId != null) {
            stmt.bindLong(2, interestCourseId);
        }
 
        String interestImageUrl = entity.getInterestImageUrl();
        if (interestImageUrl != null) {
            stmt.bindString(3, interestImageUrl);
        }
        stmt.bindString(4, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbFeatured entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, the entity receives the session this DAO was
        // built with.
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the fourth column. With offset 0 it is cursor column 3; with offset 5, where
        // five other columns come first in a joined row, it is column 8.
        return cursor.getString(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public DbFeatured readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, because getInt and getLong return
        // primitives and cannot express NULL. courseId is read directly since its column is NOT
        // NULL.
        DbFeatured entity = new DbFeatured(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // enrollCount
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // interestCourseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // interestImageUrl
            cursor.getString(offset + 3) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbFeatured entity, int offset) {
        entity.setEnrollCount(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setInterestCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setInterestImageUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseId(cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbFeatured entity, long rowId) {
        // The row id SQLite assigns is ignored because the key is text the entity already holds,
        // so the existing courseId is returned.
        return entity.getCourseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbFeatured entity) {
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbFeatured entity) {
        // Throws for every entity, so no code path may ask this DAO whether an entity already has
        // a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
