/*
 * Maps DBVideoDownloadStatus objects to rows of the DBVIDEO_DOWNLOAD_STATUS table, keyed by a text
 * video id and carrying a required course id. createTable and dropTable manage the schema. The
 * bindValues overloads write an entity's eight fields into statement parameters, and readKey and
 * the readEntity overloads read them back from a cursor row. Each method relies on the same column
 * order given by the Properties ordinals.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import unnamed.DBVideoDownloadStatus;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DBVIDEO_DOWNLOAD_STATUS".
*/
public class DBVideoDownloadStatusDao extends AbstractDao<DBVideoDownloadStatus, String> {

    /**
     * Name of the table that the createTable and dropTable SQL strings also spell out literally.
     */
    public static final String TABLENAME = "DBVIDEO_DOWNLOAD_STATUS";

    /**
     * Properties of entity DBVideoDownloadStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The videoId column at ordinal 0 is the primary key, so one row exists per video id.
         */
        public final static Property videoId = new Property(0, String.class, "videoId", true, "VIDEO_ID");
        /**
         * The Java field is downloadStatus, but the property name and column are spelled
         * downlaodStatus and DOWNLAOD_STATUS. Raw SQL must use the column string exactly as
         * written.
         */
        public final static Property downloadStatus = new Property(1, Integer.class, "downlaodStatus", false, "DOWNLAOD_STATUS");
        public final static Property videoName = new Property(2, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property downloadUrl = new Property(3, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property videoUrl = new Property(4, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property retryCount = new Property(5, Integer.class, "retryCount", false, "RETRY_COUNT");
        public final static Property downloadId = new Property(6, String.class, "downloadId", false, "DOWNLOAD_ID");
        public final static Property courseId = new Property(7, String.class, "courseId", false, "COURSE_ID");
    }


    /**
     * No session is stored locally, and this DAO does not override attachEntity.
     */
    public DBVideoDownloadStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An ifNotExists value of true adds IF NOT EXISTS, which turns a repeat call on an
        // existing table into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only VIDEO_ID and COURSE_ID are NOT NULL. DOWNLAOD_STATUS and RETRY_COUNT are INTEGER,
        // and the rest are TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"DBVIDEO_DOWNLOAD_STATUS\" (" +
                "\"VIDEO_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: videoId
                "\"DOWNLAOD_STATUS\" INTEGER," + // 1: downlaodStatus
                "\"VIDEO_NAME\" TEXT," + // 2: videoName
                "\"DOWNLOAD_URL\" TEXT," + // 3: downloadUrl
                "\"VIDEO_URL\" TEXT," + // 4: videoUrl
                "\"RETRY_COUNT\" INTEGER," + // 5: retryCount
                "\"DOWNLOAD_ID\" TEXT," + // 6: downloadId
                "\"COURSE_ID\" TEXT NOT NULL );"); // 7: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBVIDEO_DOWNLOAD_STATUS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBVideoDownloadStatus entity) {
        // After clearing, any parameter left unbound is written as NULL, so a reused statement
        // carries nothing over from the previous entity.
        stmt.clearBindings();
 
        // The key is bound at index 1, one more than its ordinal 0, with no null check.
        stmt.bindString(1, entity.getVideoId());
 
        // The Integer is widened to long for bindLong. For example, a status of 2 binds as 2L at
        // index 2, and null leaves index 2 as NULL.
        Integer downlaodStatus = entity.getDownloadStatus();
        if (downlaodStatus != null) {
            stmt.bindLong(2, downlaodStatus);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(3, videoName);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(4, downloadUrl);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(5, videoUrl);
        }
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(6, retryCount);
        }
 
        String downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindString(7, downloadId);
        }
        // courseId is always bound, matching its NOT NULL column, so it must be set before the
        // entity is written.
        stmt.bindString(8, entity.getCourseId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBVideoDownloadStatus entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getVideoId());
 
        Integer downlaodStatus = entity.getDownloadStatus();
        if (downlaodStatus != null) {
            stmt.bindLong(2, downlaodStatus);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(3, videoName);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(4, downloadUrl);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(5, videoUrl);
        }
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(6, retryCount);
        }
 
        String downloadId = entity.getDownloadId();
        if (downloadId != null) {
            stmt.bindString(7, downloadId);
        }
        stmt.bindString(8, entity.getCourseId());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's slice of the row. With offset 0,
        // that is column 0.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    public DBVideoDownloadStatus readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull, because getInt would return a number for NULL
        // rather than null. videoId and courseId are read directly since their columns are NOT
        // NULL.
        DBVideoDownloadStatus entity = new DBVideoDownloadStatus(
            cursor.getString(offset + 0), // videoId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // downlaodStatus
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downloadUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoUrl
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // retryCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // downloadId
            cursor.getString(offset + 7) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, DBVideoDownloadStatus entity, int offset) {
        // Overwrites every field of an existing instance using the same offsets as the
        // constructor-based overload.
        entity.setVideoId(cursor.getString(offset + 0));
        entity.setDownloadStatus(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setVideoName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRetryCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDownloadId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCourseId(cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DBVideoDownloadStatus entity, long rowId) {
        // Returns the text videoId as the key and ignores the SQLite rowId.
        return entity.getVideoId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DBVideoDownloadStatus entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getVideoId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DBVideoDownloadStatus entity) {
        // Throws on every call, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true for every entity of this type.
        return true;
    }
    
}
