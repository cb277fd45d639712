/*
 * Maps CapabilityEntity objects to rows of the DB_CAPABILITY SQLite table for greenDAO's
 * AbstractDao, one row per USER_ID string key. Eleven nullable Boolean flags are stored as INTEGER
 * 1 or 0, followed by a nullable Long SERVER_TIMESTAMP and then the key. The key is the last
 * column, so it is bound as statement parameter 13 and read from cursor column offset+12.
 * createTable, the Properties ordinals, both bindValues overloads and both readEntity methods must
 * keep this same order. The session given to the constructor is kept and passed to each entity in
 * attachEntity.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.CapabilityEntity;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String, matching the USER_ID TEXT primary key.
 */
public class DbCapabilityDao extends AbstractDao<CapabilityEntity, String> {

    /**
     * Holds the same name that createTable and dropTable spell out as quoted literals, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "DB_CAPABILITY";

    /**
     * Kept so that attachEntity can give this session to each entity.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity CapabilityEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 means FreeVideos is read from cursor column offset+0 and bound as
         * parameter 1. Each property here follows that rule of ordinal plus one for binding.
         */
        public final static Property FreeVideos = new Property(0, Boolean.class, "freeVideos", false, "FREE_VIDEOS");
        public final static Property PremiumVideos = new Property(1, Boolean.class, "premiumVideos", false, "PREMIUM_VIDEOS");
        public final static Property OfflineDownloadNew = new Property(2, Boolean.class, "offlineDownloadNew", false, "OFFLINE_DOWNLOAD_NEW");
        public final static Property OfflineDownloadedVideos = new Property(3, Boolean.class, "offlineDownloadedVideos", false, "OFFLINE_DOWNLOADED_VIDEOS");
        public final static Property EnrollNewCourse = new Property(4, Boolean.class, "enrollNewCourse", false, "ENROLL_NEW_COURSE");
        public final static Property NewCertificate = new Property(5, Boolean.class, "newCertificate", false, "NEW_CERTIFICATE");
        public final static Property CompletedCertificate = new Property(6, Boolean.class, "completedCertificate", false, "COMPLETED_CERTIFICATE");
        public final static Property SavedForLater = new Property(7, Boolean.class, "savedForLater", false, "SAVED_FOR_LATER");
        public final static Property EnrolledCourses = new Property(8, Boolean.class, "enrolledCourses", false, "ENROLLED_COURSES");
        public final static Property SavedCourses = new Property(9, Boolean.class, "savedCourses", false, "SAVED_COURSES");
        public final static Property CompletedCourses = new Property(10, Boolean.class, "completedCourses", false, "COMPLETED_COURSES");
        /**
         * The only Long property; it is stored as INTEGER and bound and read without any
         * conversion.
         */
        public final static Property ServerTimestamp = new Property(11, Long.class, "serverTimestamp", false, "SERVER_TIMESTAMP");
        /**
         * This is the only property whose primary-key flag is true. Its ordinal 12 puts the key
         * last, unlike tables where the key is column 0.
         */
        public final static Property UserId = new Property(12, String.class, "userId", true, "USER_ID");
    }

    public DbCapabilityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "DB_CAPABILITY",
        // so it does nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The declaration order is the read order, so USER_ID has to stay the last column for
        // readKey's offset+12 to find it. Only USER_ID is NOT NULL; every flag and the timestamp
        // accept SQL NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_CAPABILITY\" (" +
                "\"FREE_VIDEOS\" INTEGER," + // 0: freeVideos
                "\"PREMIUM_VIDEOS\" INTEGER," + // 1: premiumVideos
                "\"OFFLINE_DOWNLOAD_NEW\" INTEGER," + // 2: offlineDownloadNew
                "\"OFFLINE_DOWNLOADED_VIDEOS\" INTEGER," + // 3: offlineDownloadedVideos
                "\"ENROLL_NEW_COURSE\" INTEGER," + // 4: enrollNewCourse
                "\"NEW_CERTIFICATE\" INTEGER," + // 5: newCertificate
                "\"COMPLETED_CERTIFICATE\" INTEGER," + // 6: completedCertificate
                "\"SAVED_FOR_LATER\" INTEGER," + // 7: savedForLater
                "\"ENROLLED_COURSES\" INTEGER," + // 8: enrolledCourses
                "\"SAVED_COURSES\" INTEGER," + // 9: savedCourses
                "\"COMPLETED_COURSES\" INTEGER," + // 10: completedCourses
                "\"SERVER_TIMESTAMP\" INTEGER," + // 11: serverTimestamp
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL );"); // 12: userId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail; with true that case is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CAPABILITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity to greenDAO's Database statement wrapper. For example, completedCourses has
     * ordinal 10 and is bound at parameter 11.
     */
    protected final void bindValues(DatabaseStatement stmt, CapabilityEntity entity) {
        // Clearing first means any flag skipped as null is bound as NULL, instead of carrying over
        // the value from the previous entity bound on this reused statement.
        stmt.clearBindings();

        Boolean freeVideos = entity.getFreeVideos();
        if (freeVideos != null) {
            // Stores true as 1 and false as 0; readEntity reads any nonzero value as true.
            stmt.bindLong(1, freeVideos ? 1L : 0L);
        }

        Boolean premiumVideos = entity.getPremiumVideos();
        if (premiumVideos != null) {
            stmt.bindLong(2, premiumVideos ? 1L : 0L);
        }

        Boolean offlineDownloadNew = entity.getOfflineDownloadNew();
        if (offlineDownloadNew != null) {
            stmt.bindLong(3, offlineDownloadNew ? 1L : 0L);
        }

        Boolean offlineDownloadedVideos = entity.getOfflineDownloadedVideos();
        if (offlineDownloadedVideos != null) {
            stmt.bindLong(4, offlineDownloadedVideos ? 1L : 0L);
        }

        Boolean enrollNewCourse = entity.getEnrollNewCourse();
        if (enrollNewCourse != null) {
            stmt.bindLong(5, enrollNewCourse ? 1L : 0L);
        }

        Boolean newCertificate = entity.getNewCertificate();
        if (newCertificate != null) {
            stmt.bindLong(6, newCertificate ? 1L : 0L);
        }

        Boolean completedCertificate = entity.getCompletedCertificate();
        if (completedCertificate != null) {
            stmt.bindLong(7, completedCertificate ? 1L : 0L);
        }

        Boolean savedForLater = entity.getSavedForLater();
        if (savedForLater != null) {
            stmt.bindLong(8, savedForLater ? 1L : 0L);
        }

        Boolean enrolledCourses = entity.getEnrolledCourses();
        if (enrolledCourses != null) {
            stmt.bindLong(9, enrolledCourses ? 1L : 0L);
        }

        Boolean savedCourses = entity.getSavedCourses();
        if (savedCourses != null) {
            stmt.bindLong(10, savedCourses ? 1L : 0L);
        }

        Boolean completedCourses = entity.getCompletedCourses();
        if (completedCourses != null) {
            stmt.bindLong(11, completedCourses ? 1L : 0L);
        }

        Long serverTimestamp = entity.getServerTimestamp();
        if (serverTimestamp != null) {
            // The Long is bound unchanged, so the full 64-bit range is kept.
            stmt.bindLong(12, serverTimestamp);
        }

        // The key is bound last, as parameter 13, with no null check, matching its NOT NULL
        // column; userId has to be set before insert or update.
        stmt.bindString(13, entity.getUserId());
    }

    /**
     * Performs the same mapping as the DatabaseStatement overload, but on Android's
     * SQLiteStatement type. Both overloads have to change together when a column changes.
     */
    protected final void bindValues(SQLiteStatement stmt, CapabilityEntity entity) {
        stmt.clearBindings();

        Boolean freeVideos = entity.getFreeVideos();
        if (freeVideos != null) {
            stmt.bindLong(1, freeVideos ? 1L : 0L);
        }

        Boolean premiumVideos = entity.getPremiumVideos();
        if (premiumVideos != null) {
            stmt.bindLong(2, premiumVideos ? 1L : 0L);
        }

        Boolean offlineDownloadNew = entity.getOfflineDownloadNew();
        if (offlineDownloadNew != null) {
            stmt.bindLong(3, offlineDownloadNew ? 1L : 0L);
        }

        Boolean offlineDownloadedVideos = entity.getOfflineDownloadedVideos();
        if (offlineDownloadedVideos != null) {
            stmt.bindLong(4, offlineDownloadedVideos ? 1L : 0L);
        }

        Boolean enrollNewCourse = entity.getEnrollNewCourse();
        if (enrollNewCourse != null) {
            stmt.bindLong(5, enrollNewCourse ? 1L : 0L);
        }

        Boolean newCertificate = entity.getNewCertificate();
        if (newCertificate != null) {
            stmt.bindLong(6, newCertificate ? 1L : 0L);
        }

        Boolean completedCertificate = entity.getCompletedCertificate();
        if (completedCertificate != null) {
            stmt.bindLong(7, completedCertificate ? 1L : 0L);
        }

        Boolean savedForLater = entity.getSavedForLater();
        if (savedForLater != null) {
            stmt.bindLong(8, savedForLater ? 1L : 0L);
        }

        Boolean enrolledCourses = entity.getEnrolledCourses();
        if (enrolledCourses != null) {
            stmt.bindLong(9, enrolledCourses ? 1L : 0L);
        }

        Boolean savedCourses = entity.getSavedCourses();
        if (savedCourses != null) {
            stmt.bindLong(10, savedCourses ? 1L : 0L);
        }

        Boolean completedCourses = entity.getCompletedCourses();
        if (completedCourses != null) {
            stmt.bindLong(11, completedCourses ? 1L : 0L);
        }

        Long serverTimestamp = entity.getServerTimestamp();
        if (serverTimestamp != null) {
            stmt.bindLong(12, serverTimestamp);
        }

        stmt.bindString(13, entity.getUserId());
    }

    /**
     * Runs the base-class hook and then passes this DAO's session to the entity's attach method.
     */
    protected final void attachEntity(CapabilityEntity entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /**
     * The key is the thirteenth column of this table's group in the cursor. With offset 0 that is
     * column 12; with offset 5 it would be column 17.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 12);
    }

    /**
     * Builds a new entity from one row. Each flag is isNull-checked before getShort so that SQL
     * NULL becomes a null Boolean and not false. The key at offset+12 is read unchecked because
     * the column is NOT NULL.
     */
    public CapabilityEntity readEntity(Cursor cursor, int offset) {
        CapabilityEntity entity = new CapabilityEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0, // freeVideos
                cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // premiumVideos
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // offlineDownloadNew
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // offlineDownloadedVideos
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // enrollNewCourse
                cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // newCertificate
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // completedCertificate
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // savedForLater
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // enrolledCourses
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // savedCourses
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // completedCourses
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // serverTimestamp
                cursor.getString(offset + 12) // userId
        );
        // The constructor argument order matches the column order, so the key is also the last
        // argument.
        return entity;
    }

    /**
     * Refreshes an existing instance field by field from the row. A NULL column sets that field to
     * null, so no earlier value survives.
     */
    public void readEntity(Cursor cursor, CapabilityEntity entity, int offset) {
        entity.setFreeVideos(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0);
        entity.setPremiumVideos(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setOfflineDownloadNew(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setOfflineDownloadedVideos(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setEnrollNewCourse(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setNewCertificate(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setCompletedCertificate(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setSavedForLater(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setEnrolledCourses(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setSavedCourses(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setCompletedCourses(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setServerTimestamp(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        // The key is set last, mirroring its position as the final column.
        entity.setUserId(cursor.getString(offset + 12));
    }

    /**
     * Ignores the SQLite rowId and returns the entity's userId, because the table is keyed by that
     * string.
     */
    protected final String updateKeyAfterInsert(CapabilityEntity entity, long rowId) {
        return entity.getUserId();
    }

    /**
     * Returns null for a null entity; otherwise it returns userId as stored on the entity.
     */
    public String getKey(CapabilityEntity entity) {
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Throws UnsupportedOperationException for every entity, so no caller gets a boolean answer
     * from this method.
     */
    @Override
    protected final boolean hasKey(CapabilityEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returns a constant true for every entity of this DAO.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
