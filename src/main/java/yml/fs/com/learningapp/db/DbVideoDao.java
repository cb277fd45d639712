/*
 * Maps DbVideo objects to rows of the DB_VIDEO table through greenDAO, keyed by a String id stored
 * in the ID column. createTable and dropTable manage the table itself. The two bindValues
 * overloads write an entity's sixteen fields into a prepared statement, and the two readEntity
 * overloads build or refill an entity from a cursor row. Those methods and the Properties
 * constants all rely on one shared column order, so adding or moving a column means changing each
 * of them together. queryByCurriculumLinkId builds one parameterised query on first use, caches
 * it, and lists every video with a given curriculum link id.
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
import unnamed.DbVideo;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The String type argument is the primary key type, which matches the TEXT ID column and the
 * String returned by getKey and readKey.
 */
public class DbVideoDao extends AbstractDao<DbVideo, String> {

    public static final String TABLENAME = "DB_VIDEO";

    /**
     * Built on the first call to queryByCurriculumLinkId and reused after that; it is created
     * inside synchronized(this), so two threads calling at once still build only one.
     */
    private Query<DbVideo> query;

    /**
     * Kept so that attachEntity can hand this same session to each entity this DAO attaches.
     */
    private DaoSession daoSession;

    public DbVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder stmt = new StringBuilder();
        stmt.append("CREATE TABLE ");
        // When ifNotExists is true the statement gains IF NOT EXISTS, so running it against an
        // existing table does nothing instead of raising an SQL error.
        String ifNotExistsClause = ifNotExists ? "IF NOT EXISTS " : "";
        // ID, VIDEO_ID, CURRICULUM_ID and CURRICULUM_LINK_ID are NOT NULL; every other column
        // accepts NULL, and the binding and reading code mirror this with null checks.
        stmt.append(ifNotExistsClause).append("\"DB_VIDEO\" (").append("\"ID\" TEXT PRIMARY KEY NOT NULL ,").append("\"VIDEO_ID\" TEXT NOT NULL ,").append("\"VIDEO_DURATION\" REAL,").append("\"STEP_TITLE\" TEXT,").append("\"WATCHED_LENGTH\" REAL,").append("\"IS_PAID\" INTEGER,").append("\"DISPLAY_ORDER\" INTEGER,").append("\"IS_FREE_IN_TRIAL\" INTEGER,").append("\"MEDIA_TYPE\" TEXT,").append("\"VELMENIX_CONTENT_ID\" TEXT,").append("\"VELMENIX_PLAYER_ID\" TEXT,").append("\"THUMBNAIL_URL\" TEXT,").append("\"VIDEO_SIZE\" INTEGER,").append("\"DOWNLOAD_URL\" TEXT,").append("\"CURRICULUM_ID\" TEXT NOT NULL ,").append("\"CURRICULUM_LINK_ID\" TEXT NOT NULL );");
        db.execSQL(stmt.toString());
    }

    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true the statement gains IF EXISTS, so dropping a table that is not
        // there does not fail.
        String stmt = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_VIDEO\"";
        db.execSQL(stmt);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbVideo entity) {
        // Statements are reused between rows, so earlier bindings are cleared first; a nullable
        // field skipped below then stays NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        // Bind indexes are 1-based and follow the CREATE TABLE column order, one above the
        // matching Properties ordinal; for example VIDEO_SIZE binds at index 13 and has ordinal
        // 12. The id and videoId are bound without a null check because their columns are NOT
        // NULL.
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getVideoId());
        Double videoDuration = entity.getVideoDuration();
        if (videoDuration != null) {
            stmt.bindDouble(3, videoDuration);
        }
        String stepTitle = entity.getStepTitle();
        if (stepTitle != null) {
            stmt.bindString(4, stepTitle);
        }
        Double watchedLength = entity.getWatchedLength();
        if (watchedLength != null) {
            stmt.bindDouble(5, watchedLength);
        }
        // Booleans are stored as INTEGER: true binds 1, false binds 0, and null leaves the column
        // NULL.
        Boolean isPaid = entity.getIsPaid();
        if (isPaid != null) {
            stmt.bindLong(6, isPaid ? 1L : 0L);
        }
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(7, displayOrder);
        }
        Boolean isFreeInTrial = entity.getIsFreeInTrial();
        if (isFreeInTrial != null) {
            stmt.bindLong(8, isFreeInTrial ? 1L : 0L);
        }
        String mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindString(9, mediaType);
        }
        String velmenixContentId = entity.getVelmenixContentId();
        if (velmenixContentId != null) {
            stmt.bindString(10, velmenixContentId);
        }
        String velmenixPlayerId = entity.getVelmenixPlayerId();
        if (velmenixPlayerId != null) {
            stmt.bindString(11, velmenixPlayerId);
        }
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(12, thumbnailUrl);
        }
        Long videoSize = entity.getVideoSize();
        if (videoSize != null) {
            stmt.bindLong(13, videoSize);
        }
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(14, downloadUrl);
        }
        // curriculumId and curriculumLinkId are bound without a check, matching their NOT NULL
        // columns.
        stmt.bindString(15, entity.getCurriculumId());
        stmt.bindString(16, entity.getCurriculumLinkId());
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but for Android's
     * SQLiteStatement; both overloads must keep identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbVideo entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getVideoId());
        Double videoDuration = entity.getVideoDuration();
        if (videoDuration != null) {
            stmt.bindDouble(3, videoDuration);
        }
        String stepTitle = entity.getStepTitle();
        if (stepTitle != null) {
            stmt.bindString(4, stepTitle);
        }
        Double watchedLength = entity.getWatchedLength();
        if (watchedLength != null) {
            stmt.bindDouble(5, watchedLength);
        }
        Boolean isPaid = entity.getIsPaid();
        if (isPaid != null) {
            stmt.bindLong(6, isPaid ? 1L : 0L);
        }
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(7, displayOrder);
        }
        Boolean isFreeInTrial = entity.getIsFreeInTrial();
        if (isFreeInTrial != null) {
            stmt.bindLong(8, isFreeInTrial ? 1L : 0L);
        }
        String mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindString(9, mediaType);
        }
        String velmenixContentId = entity.getVelmenixContentId();
        if (velmenixContentId != null) {
            stmt.bindString(10, velmenixContentId);
        }
        String velmenixPlayerId = entity.getVelmenixPlayerId();
        if (velmenixPlayerId != null) {
            stmt.bindString(11, velmenixPlayerId);
        }
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(12, thumbnailUrl);
        }
        Long videoSize = entity.getVideoSize();
        if (videoSize != null) {
            stmt.bindLong(13, videoSize);
        }
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(14, downloadUrl);
        }
        stmt.bindString(15, entity.getCurriculumId());
        stmt.bindString(16, entity.getCurriculumLinkId());
    }

    @Override
    protected final void attachEntity(DbVideo entity) {
        super.attachEntity(entity);
        // Gives each attached entity the session this DAO was built with, after the base class has
        // done its own attach work.
        entity.setDaoSession(daoSession);
    }


    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of the entity's first column, so offset + 0 is the ID column.
        return cursor.getString(offset + 0);
    }    

    @Override
    public DbVideo readEntity(Cursor cursor, int offset) {
        // The column at entity position k is read at offset + k. Nullable columns are tested with
        // isNull first, so a NULL becomes a Java null instead of 0 or 0.0. Booleans are read as a
        // short and compared with != 0, so a stored 1 gives true and 0 gives false.
        DbVideo entity = new DbVideo(
            cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // videoId
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // videoDuration
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stepTitle
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // watchedLength
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isPaid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // displayOrder
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isFreeInTrial
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mediaType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // velmenixContentId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // velmenixPlayerId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // thumbnailUrl
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // videoSize
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // downloadUrl
            cursor.getString(offset + 14), // curriculumId
            cursor.getString(offset + 15) // curriculumLinkId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DbVideo entity, int offset) {
        // Refills an existing entity in place, using the same column positions and null handling
        // as the constructing readEntity above.
        entity.setId(cursor.getString(offset + 0));
        entity.setVideoId(cursor.getString(offset + 1));
        entity.setVideoDuration(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setStepTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWatchedLength(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setIsPaid(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setDisplayOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsFreeInTrial(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setMediaType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVelmenixContentId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVelmenixPlayerId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setThumbnailUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVideoSize(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDownloadUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCurriculumId(cursor.getString(offset + 14));
        entity.setCurriculumLinkId(cursor.getString(offset + 15));
    }
    
    @Override
    protected final String updateKeyAfterInsert(DbVideo entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId produced by the insert is not
        // used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DbVideo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbVideo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Returns every DbVideo whose CURRICULUM_LINK_ID equals the argument; the list is empty when
     * no row matches.
     */
    public List<DbVideo> queryByCurriculumLinkId(String curriculumLinkId) {
        synchronized (this) {
            if (query == null) {
                QueryBuilder<DbVideo> queryBuilder = queryBuilder();
                // The null passed to eq only holds the place of parameter 0, which setParameter
                // fills on each call.
                queryBuilder.where(Properties.curriculumLinkIdProperty.eq(null));
                query = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting the
        // parameter here does not disturb the cached query while another thread uses it.
        Query<DbVideo> query = this.query.forCurrentThread();
        // Index 0 is the single where condition added when the query was built.
        query.setParameter(0, curriculumLinkId);
        return query.list();
    }

    /**
     * Each Property's first argument is the column's position in the table and in a cursor row,
     * and its last argument is the exact column name used in the SQL; idProperty is the only one
     * flagged as the primary key.
     */
    public static class Properties {

        public static final Property idProperty = new Property(0, String.class, "id", true, "ID");

        public static final Property videoIdProperty = new Property(1, String.class, "videoId", false, "VIDEO_ID");

        public static final Property videoDurationProperty = new Property(2, Double.class, "videoDuration", false, "VIDEO_DURATION");

        public static final Property stepTitleProperty = new Property(3, String.class, "stepTitle", false, "STEP_TITLE");

        public static final Property watchedLengthProperty = new Property(4, Double.class, "watchedLength", false, "WATCHED_LENGTH");

        public static final Property isPaidProperty = new Property(5, Boolean.class, "isPaid", false, "IS_PAID");

        public static final Property displayOrderProperty = new Property(6, Integer.class, "displayOrder", false, "DISPLAY_ORDER");

        public static final Property isFreeInTrialProperty = new Property(7, Boolean.class, "isFreeInTrial", false, "IS_FREE_IN_TRIAL");

        public static final Property mediaTypeProperty = new Property(8, String.class, "mediaType", false, "MEDIA_TYPE");

        public static final Property velmenixContentIdProperty = new Property(9, String.class, "velmenixContentId", false, "VELMENIX_CONTENT_ID");

        public static final Property velmenixPlayerIdProperty = new Property(10, String.class, "velmenixPlayerId", false, "VELMENIX_PLAYER_ID");

        public static final Property thumbnailUrlProperty = new Property(11, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");

        public static final Property videoSizeProperty = new Property(12, Long.class, "videoSize", false, "VIDEO_SIZE");

        public static final Property downloadUrlProperty = new Property(13, String.class, "downloadUrl", false, "DOWNLOAD_URL");

        public static final Property curriculumIdProperty = new Property(14, String.class, "curriculumId", false, "CURRICULUM_ID");

        public static final Property curriculumLinkIdProperty = new Property(15, String.class, "curriculumLinkId", false, "CURRICULUM_LINK_ID");

    }

}
