/*
 * Maps DbPopular objects to the DB_POPULAR table through greenDAO, keyed by a text courseId, with
 * nullable weight and interestCourseId columns. The DAO also keeps the DaoSession it was built
 * with and hands it to each entity passed to attachEntity, so those entities hold a session
 * reference. Binding and reading use the same column positions, with the key last at index 2.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbPopular;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DB_POPULAR".
*/
public class DbPopularDao extends AbstractDao<DbPopular, String> {

    public static final String TABLENAME = "DB_POPULAR";

    /**
     * Properties of entity DbPopular.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Weight = new Property(0, Integer.class, "weight", false, "WEIGHT");
        public final static Property InterestCourseId = new Property(1, Long.class, "interestCourseId", false, "INTEREST_COURSE_ID");
        /**
         * CourseId is the primary key at ordinal 2, the last column, so readKey reads it at offset
         * + 2.
         */
        public final static Property CourseId = new Property(2, String.class, "courseId", true, "COURSE_ID");
    }

    /**
     * Held so attachEntity can pass the session on to each attached entity.
     */
    private DaoSession daoSession;


    public DbPopularDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only COURSE_ID is NOT NULL; WEIGHT and INTEREST_COURSE_ID may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_POPULAR\" (" +
                "\"WEIGHT\" INTEGER," + // 0: weight
                "\"INTEREST_COURSE_ID\" INTEGER," + // 1: interestCourseId
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 2: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_POPULAR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbPopular entity) {
        // Clearing first makes skipped nullable slots NULL instead of keeping values bound for an
        // earlier entity.
        stmt.clearBindings();
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(1, weight);
        }
 
        Long interestCourseId = entity.getInterestCourseId();
        if (interestCourseId != null) {
            stmt.bindLong(2, interestCourseId);
        }
        // courseId fills the third placeholder without a null check; Android's bindString rejects
        // null, so every DbPopular needs a courseId before it is written.
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbPopular entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's Database wrapper; both must stay
        // identical.
        stmt.clearBindings();
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(1, weight);
        }
 
        Long interestCourseId = entity.getInterestCourseId();
        if (interestCourseId != null) {
            stmt.bindLong(2, interestCourseId);
        }
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbPopular entity) {
        // The superclass step runs first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 2);
    }    

    @Override
    public DbPopular readEntity(Cursor cursor, int offset) {
        // isNull checks keep a NULL weight or interestCourseId as null rather than the 0 that
        // getInt or getLong would return; courseId is read directly since it is NOT NULL.
        DbPopular entity = new DbPopular(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // weight
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // interestCourseId
            cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbPopular entity, int offset) {
        // Refreshes an existing entity with the same offsets as the constructor path above.
        entity.setWeight(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setInterestCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.getString(offset + 2));
    }
    
    @Override
    protected final String updateKeyAfterInsert(DbPopular entity, long rowId) {
        // rowId is ignored because the key is the text courseId, which an insert does not change.
        return entity.getCourseId();
    }
    
    @Override
    public String getKey(DbPopular entity) {
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbPopular entity) {
        // Always throws UnsupportedOperationException, so this method cannot be used to test
        // whether a DbPopular has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
