/*
 * Maps like-status entities, keyed by course id, to the DB_LIKE_STATUS table for greenDAO. Each
 * row holds a vote, a retry count, a status and the course id, at column positions 0 to 3. The
 * bindValues overloads write these at indexes 1 to 4, and readKey and the readEntity overloads
 * read them at offsets 0 to 3. The stored session is passed to each attached entity. Both Boolean
 * fields are stored as INTEGER 1 or 0, and null is kept as NULL.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import unnamed.DaoSession;
import unnamed.DbLikeStatus;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_LIKE_STATUS".
 */
public class DbLikeStatusDao extends AbstractDao<DbLikeStatus, String> {

    public static final String TABLENAME = "DB_LIKE_STATUS";

    /**
     * Column properties of entity DbLikeStatus.
     */
    public static class Properties {
        /**
         * The vote is a nullable Boolean, so a row can record true, false or no vote.
         */
        public final static Property vote = new Property(0, Boolean.class, "vote", false, "VOTE");
        /**
         * The retry count is a nullable Integer, stored as INTEGER.
         */
        public final static Property retryCount = new Property(1, Integer.class, "retryCount", false, "RETRY_COUNT");
        public final static Property status = new Property(2, Boolean.class, "status", false, "STATUS");
        /**
         * The text primary key is at ordinal 3, the last column, so it is neither the row id nor
         * the first offset.
         */
        public final static Property courseId = new Property(3, String.class, "courseId", true, "COURSE_ID");
    }

    /**
     * Kept so attachEntity can give it to each entity.
     */
    private DaoSession daoSession;


    public DbLikeStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column comes last here, which is why readKey uses offset plus 3.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_LIKE_STATUS\" (" +
                "\"VOTE\" INTEGER," + // 0: vote
                "\"RETRY_COUNT\" INTEGER," + // 1: retryCount
                "\"STATUS\" INTEGER," + // 2: status
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 3: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_LIKE_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbLikeStatus entity) {
        // Clearing first turns each skipped null field into NULL, rather than a value left over
        // from an earlier bind.
        stmt.clearBindings();
 
        Boolean vote = entity.getVote();
        if (vote != null) {
            // true becomes 1 and false 0; a null vote is not bound.
            stmt.bindLong(1, vote ? 1L: 0L);
        }
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            // The Integer is widened to long; a null retry count stays NULL.
            stmt.bindLong(2, retryCount);
        }
 
        Boolean status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status ? 1L: 0L);
        }
        // The course id is bound unconditionally, so it must be non-null for the NOT NULL key
        // column.
        stmt.bindString(4, entity.getCourseId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbLikeStatus entity) {
        stmt.clearBindings();
 
        Boolean vote = entity.getVote();
        if (vote != null) {
            stmt.bindLong(1, vote ? 1L: 0L);
        }
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(2, retryCount);
        }
 
        Boolean status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status ? 1L: 0L);
        }
        stmt.bindString(4, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbLikeStatus entity) {
        // The base class runs first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public DbLikeStatus readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL as null. Any nonzero VOTE or STATUS reads as true and zero
        // as false, so a stored 1 comes back as true.
        DbLikeStatus entity = new DbLikeStatus(
            cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0, // vote
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // retryCount
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // status
            cursor.getString(offset + 3) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbLikeStatus entity, int offset) {
        // Refills an existing instance with the same offsets and null rules as the constructor
        // path, so the two overloads have to stay in step.
        entity.setVote(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0);
        entity.setRetryCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setCourseId(cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbLikeStatus entity, long rowId) {
        // For a text key the insert's row id is ignored, and the entity's course id is returned as
        // is.
        return entity.getCourseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbLikeStatus entity) {
        // Returns null when the entity is null.
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbLikeStatus entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
