/*
 * Maps DbPendingVideoUpdate objects to the DB_PENDING_VIDEO_UPDATE table through greenDAO, keyed
 * by a text ID that the caller supplies rather than one the database assigns. Writes go through
 * bindValues, which places fields by column position. Reads go through readKey and the two
 * readEntity methods, which use the same positions relative to a cursor offset. Because the key is
 * text, an insert leaves it unchanged and updateKeyAfterInsert just returns the entity's id. The
 * column order in createTable, the Properties ordinals, the bind indexes and the cursor offsets
 * must all agree.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbPendingVideoUpdate;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DB_PENDING_VIDEO_UPDATE".
*/
public class DbPendingVideoUpdateDao extends AbstractDao<DbPendingVideoUpdate, String> {

    public static final String TABLENAME = "DB_PENDING_VIDEO_UPDATE";

    /**
     * Properties of entity DbPendingVideoUpdate.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key and comes first at ordinal 0, so the key column is at cursor
         * offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        public final static Property CourseDetailsId = new Property(2, Long.class, "courseDetailsId", false, "COURSE_DETAILS_ID");
        public final static Property CurriculumId = new Property(3, String.class, "curriculumId", false, "CURRICULUM_ID");
        /**
         * LastKnownPosition is a Double stored in a REAL column, so fractional positions are kept;
         * the timestamp and courseDetailsId are Long values in INTEGER columns.
         */
        public final static Property LastKnownPosition = new Property(4, Double.class, "lastKnownPosition", false, "LAST_KNOWN_POSITION");
        public final static Property RetryCount = new Property(5, Integer.class, "retryCount", false, "RETRY_COUNT");
        public final static Property LastAttemptedTimeStamp = new Property(6, Long.class, "lastAttemptedTimeStamp", false, "LAST_ATTEMPTED_TIME_STAMP");
        public final static Property CourseId = new Property(7, String.class, "courseId", false, "COURSE_ID");
    }


    public DbPendingVideoUpdateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so
        // repeated calls on an existing schema do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID, VIDEO_ID and COURSE_ID are NOT NULL and the other five columns accept NULL, which is
        // why only those five are null-checked when binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_PENDING_VIDEO_UPDATE\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"VIDEO_ID\" TEXT NOT NULL ," + // 1: videoId
                "\"COURSE_DETAILS_ID\" INTEGER," + // 2: courseDetailsId
                "\"CURRICULUM_ID\" TEXT," + // 3: curriculumId
                "\"LAST_KNOWN_POSITION\" REAL," + // 4: lastKnownPosition
                "\"RETRY_COUNT\" INTEGER," + // 5: retryCount
                "\"LAST_ATTEMPTED_TIME_STAMP\" INTEGER," + // 6: lastAttemptedTimeStamp
                "\"COURSE_ID\" TEXT NOT NULL );"); // 7: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_PENDING_VIDEO_UPDATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbPendingVideoUpdate entity) {
        // Clearing first matters because nullable fields skip their bind; without it a slot would
        // keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // id and videoId are bound without null checks; Android's bindString rejects null, so an
        // entity needs both set before it is written.
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getVideoId());
 
        Long courseDetailsId = entity.getCourseDetailsId();
        if (courseDetailsId != null) {
            stmt.bindLong(3, courseDetailsId);
        }
 
        String curriculumId = entity.getCurriculumId();
        if (curriculumId != null) {
            stmt.bindString(4, curriculumId);
        }
 
        Double lastKnownPosition = entity.getLastKnownPosition();
        if (lastKnownPosition != null) {
            // bindDouble keeps the fraction, so a position of 12.5 is stored as 12.5 rather than
            // truncated to 12.
            stmt.bindDouble(5, lastKnownPosition);
        }
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(6, retryCount);
        }
 
        Long lastAttemptedTimeStamp = entity.getLastAttemptedTimeStamp();
        if (lastAttemptedTimeStamp != null) {
            stmt.bindLong(7, lastAttemptedTimeStamp);
        }
        stmt.bindString(8, entity.getCourseId());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbPendingVideoUpdate entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's Database wrapper; keep both in step
        // so the two paths write identical rows.
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getVideoId());
 
        Long courseDetailsId = entity.getCourseDetailsId();
        if (courseDetailsId != null) {
            stmt.bindLong(3, courseDetailsId);
        }
 
        String curriculumId = entity.getCurriculumId();
        if (curriculumId != null) {
            stmt.bindString(4, curriculumId);
        }
 
        Double lastKnownPosition = entity.getLastKnownPosition();
        if (lastKnownPosition != null) {
            stmt.bindDouble(5, lastKnownPosition);
        }
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(6, retryCount);
        }
 
        Long lastAttemptedTimeStamp = entity.getLastAttemptedTimeStamp();
        if (lastAttemptedTimeStamp != null) {
            stmt.bindLong(7, lastAttemptedTimeStamp);
        }
        stmt.bindString(8, entity.getCourseId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read without an isNull check because ID is declared PRIMARY KEY NOT NULL.
        return cursor.getString(offset + 0);
    }    

    @Override
    public DbPendingVideoUpdate readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order; the NOT NULL columns 0, 1 and
        // 7 are read directly, and the rest return null for NULL instead of the 0 that getLong,
        // getDouble and getInt would give.
        DbPendingVideoUpdate entity = new DbPendingVideoUpdate(
            cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // videoId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // courseDetailsId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // curriculumId
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // lastKnownPosition
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // retryCount
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // lastAttemptedTimeStamp
            cursor.getString(offset + 7) // courseId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbPendingVideoUpdate entity, int offset) {
        // Overwrites every field of an existing entity using the same offsets as the constructor
        // path, so both readEntity methods must change together.
        entity.setId(cursor.getString(offset + 0));
        entity.setVideoId(cursor.getString(offset + 1));
        entity.setCourseDetailsId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCurriculumId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastKnownPosition(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setRetryCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLastAttemptedTimeStamp(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCourseId(cursor.getString(offset + 7));
    }
    
    @Override
    protected final String updateKeyAfterInsert(DbPendingVideoUpdate entity, long rowId) {
        // rowId is ignored: SQLite's internal rowid is separate from the text ID column, and the
        // key the entity already holds is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbPendingVideoUpdate entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbPendingVideoUpdate entity) {
        // Always throws UnsupportedOperationException, so nothing can use this method to test
        // whether a DbPendingVideoUpdate has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
