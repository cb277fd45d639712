/*
 * Maps DbVideoDetail objects to the DB_VIDEO_DETAIL table through greenDAO, keyed by the String
 * videoId in the VIDEO_ID column. Besides the key, each row holds a nullable download status, file
 * name, download URL and course id. The bindValues overloads write these five fields by column
 * position, and the readEntity overloads read them back in the same order. For that reason the
 * Properties ordinals, createTable and all four of those methods have to change together.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbVideoDetail;
import unnamed.DaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
* DAO for table "DB_VIDEO_DETAIL".
*/
public class DbVideoDetailDao extends AbstractDao<DbVideoDetail, String> {

    /**
     * Must match the table name written in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_VIDEO_DETAIL";

    /**
     * Properties of entity DbVideoDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property videoIdProperty = new Property(0, String.class, "videoId", true, "VIDEO_ID");
        /**
         * The Property and column name must match the DOWNLAOD_STATUS column created in
         * createTable exactly, even though the entity accessors are getDownloadStatus and
         * setDownloadStatus.
         */
        public final static Property downloadStatusProperty = new Property(1, Integer.class, "downlaodStatus", false, "DOWNLAOD_STATUS");
        public final static Property fileNameProperty = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property downloadUrlProperty = new Property(3, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property courseIdProperty = new Property(4, String.class, "courseId", false, "COURSE_ID");
    };


    public DbVideoDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement gains IF NOT EXISTS, so repeat calls do not fail
        // on an existing table; only VIDEO_ID is NOT NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_VIDEO_DETAIL\" (" +
                "\"VIDEO_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"DOWNLAOD_STATUS\" INTEGER," +
                "\"FILE_NAME\" TEXT," +
                "\"DOWNLOAD_URL\" TEXT," +
                "\"COURSE_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_VIDEO_DETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DbVideoDetail entity) {
        // Clearing first means a null field skipped below is stored as NULL rather than a value
        // left over from an earlier row.
        stmt.clearBindings();
 
        // videoId is bound without a check because VIDEO_ID is the NOT NULL primary key; bind
        // indexes 1 to 5 are the Properties ordinals plus one.
        stmt.bindString(1, entity.getVideoId());
 
        Integer downlaodStatus = entity.getDownloadStatus();
        if (downlaodStatus != null) {
            stmt.bindLong(2, downlaodStatus);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(4, downloadUrl);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(5, courseId);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(DatabaseStatement stmt, DbVideoDetail entity) {
        // Performs the same bindings as the SQLiteStatement overload above, but through greenDAO's
        // DatabaseStatement; the indexes in both overloads must stay aligned.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getVideoId());
 
        Integer downlaodStatus = entity.getDownloadStatus();
        if (downlaodStatus != null) {
            stmt.bindLong(2, downlaodStatus);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(4, downloadUrl);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(5, courseId);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbVideoDetail readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; the four nullable columns go through
        // isNull, so for example a NULL status becomes null rather than 0.
        DbVideoDetail entity = new DbVideoDetail(
            cursor.getString(offset + 0), // videoId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // downlaodStatus
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downloadUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbVideoDetail entity, int offset) {
        // Refills an existing object in place, using the same positions and null handling as the
        // constructing readEntity.
        entity.setVideoId(cursor.getString(offset + 0));
        entity.setDownloadStatus(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DbVideoDetail entity, long rowId) {
        // The key is the entity's videoId, so the rowId produced by the insert is not used.
        return entity.getVideoId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(DbVideoDetail entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getVideoId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbVideoDetail entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

}
