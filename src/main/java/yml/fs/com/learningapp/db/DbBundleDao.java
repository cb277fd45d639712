/*
 * Maps BundleEntity objects to rows of the DB_BUNDLE SQLite table for greenDAO's AbstractDao,
 * which runs inserts, updates and loads through the hooks overridden here. On write, one of two
 * bindValues overloads copies the entity's fourteen fields into 1-based statement parameters. On
 * read, readEntity and readKey take the same fields from 0-based cursor columns shifted by an
 * offset. Column order is set by the Properties ordinals and must agree across createTable, both
 * bindValues overloads and both readEntity methods. The string bundleId is the primary key, so the
 * key comes straight from the entity and not from the SQLite row id.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.BundleEntity;
import unnamed.DaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String, matching the BUNDLE_ID TEXT primary key in createTable.
 */
public class DbBundleDao extends AbstractDao<BundleEntity, String> {

    /**
     * Holds the same name that createTable and dropTable spell out as quoted literals, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "DB_BUNDLE";

    /**
     * Kept so that attachEntity can pass the session to every entity this DAO attaches.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity BundleEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position, so BundleId at 0 is read from cursor column
         * offset+0 and bound as statement parameter 1.
         */
        public final static Property BundleId = new Property(0, String.class, "bundleId", true, "BUNDLE_ID");
        public final static Property BundleName = new Property(1, String.class, "bundleName", false, "BUNDLE_NAME");
        public final static Property BundleDescription = new Property(2, String.class, "bundleDescription", false, "BUNDLE_DESCRIPTION");
        public final static Property NumberOfCourses = new Property(3, Integer.class, "numberOfCourses", false, "NUMBER_OF_COURSES");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ColorCode = new Property(5, String.class, "colorCode", false, "COLOR_CODE");
        public final static Property PredominantColorCode = new Property(6, String.class, "predominantColorCode", false, "PREDOMINANT_COLOR_CODE");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0, and as NULL when the field
         * is null.
         */
        public final static Property IsSaved = new Property(7, Boolean.class, "isSaved", false, "IS_SAVED");
        public final static Property IsEnrolled = new Property(8, Boolean.class, "isEnrolled", false, "IS_ENROLLED");
        /**
         * The Float property is stored in a REAL column and read back with getFloat.
         */
        public final static Property BundleDuration = new Property(9, Float.class, "bundleDuration", false, "BUNDLE_DURATION");
        public final static Property BundleEnrollCount = new Property(10, Long.class, "bundleEnrollCount", false, "BUNDLE_ENROLL_COUNT");
        public final static Property BundleUserStatusId = new Property(11, Long.class, "bundleUserStatusId", false, "BUNDLE_USER_STATUS_ID");
        public final static Property BundleRating = new Property(12, Double.class, "bundleRating", false, "BUNDLE_RATING");
        public final static Property IsRated = new Property(13, Boolean.class, "isRated", false, "IS_RATED");
    }

    public DbBundleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS "DB_BUNDLE", so calling
        // it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns must be declared in ordinal order because both readEntity methods read by
        // position. Only BUNDLE_ID is NOT NULL, so every other column may hold SQL NULL, which the
        // bind and read code map to and from a null wrapper value.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_BUNDLE\" (" +
                "\"BUNDLE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bundleId
                "\"BUNDLE_NAME\" TEXT," + // 1: bundleName
                "\"BUNDLE_DESCRIPTION\" TEXT," + // 2: bundleDescription
                "\"NUMBER_OF_COURSES\" INTEGER," + // 3: numberOfCourses
                "\"IMAGE_URL\" TEXT," + // 4: imageUrl
                "\"COLOR_CODE\" TEXT," + // 5: colorCode
                "\"PREDOMINANT_COLOR_CODE\" TEXT," + // 6: predominantColorCode
                "\"IS_SAVED\" INTEGER," + // 7: isSaved
                "\"IS_ENROLLED\" INTEGER," + // 8: isEnrolled
                "\"BUNDLE_DURATION\" REAL," + // 9: bundleDuration
                "\"BUNDLE_ENROLL_COUNT\" INTEGER," + // 10: bundleEnrollCount
                "\"BUNDLE_USER_STATUS_ID\" INTEGER," + // 11: bundleUserStatusId
                "\"BUNDLE_RATING\" REAL," + // 12: bundleRating
                "\"IS_RATED\" INTEGER);"); // 13: isRated
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // that case is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_BUNDLE\"";
        db.execSQL(sql);
    }

    /**
     * Binds for greenDAO's Database statement wrapper. Each parameter index is the property
     * ordinal plus one; for example, bundleRating has ordinal 12 and is bound at 13.
     */
    protected final void bindValues(DatabaseStatement stmt, BundleEntity entity) {
        // The statement can be reused for several entities, so old bindings are cleared first. A
        // null field is skipped below, and after clearing that parameter is bound as NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();

        // The key is bound with no null check, matching the NOT NULL primary key, so bundleId has
        // to be set before insert or update.
        stmt.bindString(1, entity.getBundleId());

        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(2, bundleName);
        }

        String bundleDescription = entity.getBundleDescription();
        if (bundleDescription != null) {
            stmt.bindString(3, bundleDescription);
        }

        Integer numberOfCourses = entity.getNumberOfCourses();
        if (numberOfCourses != null) {
            // The Integer is unboxed and widened to long, because the statement has no int binder.
            stmt.bindLong(4, numberOfCourses);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }

        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(6, colorCode);
        }

        String predominantColorCode = entity.getPredominantColorCode();
        if (predominantColorCode != null) {
            stmt.bindString(7, predominantColorCode);
        }

        Boolean isSaved = entity.getIsSaved();
        if (isSaved != null) {
            // Writes true as 1 and false as 0. readEntity turns it back with != 0, so any nonzero
            // stored value reads as true.
            stmt.bindLong(8, isSaved ? 1L : 0L);
        }

        Boolean isEnrolled = entity.getIsEnrolled();
        if (isEnrolled != null) {
            stmt.bindLong(9, isEnrolled ? 1L : 0L);
        }

        Float bundleDuration = entity.getBundleDuration();
        if (bundleDuration != null) {
            // The Float is widened to double for the REAL column; 1.1f is stored as
            // 1.100000023841858 and getFloat narrows it back to 1.1f on read.
            stmt.bindDouble(10, bundleDuration);
        }

        Long bundleEnrollCount = entity.getBundleEnrollCount();
        if (bundleEnrollCount != null) {
            stmt.bindLong(11, bundleEnrollCount);
        }

        Long bundleUserStatusId = entity.getBundleUserStatusId();
        if (bundleUserStatusId != null) {
            stmt.bindLong(12, bundleUserStatusId);
        }

        Double bundleRating = entity.getBundleRating();
        if (bundleRating != null) {
            stmt.bindDouble(13, bundleRating);
        }

        Boolean isRated = entity.getIsRated();
        if (isRated != null) {
            stmt.bindLong(14, isRated ? 1L : 0L);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's
     * SQLiteStatement type. When a column is added or moved, both overloads need the same change.
     */
    protected final void bindValues(SQLiteStatement stmt, BundleEntity entity) {
        stmt.clearBindings();

        stmt.bindString(1, entity.getBundleId());

        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(2, bundleName);
        }

        String bundleDescription = entity.getBundleDescription();
        if (bundleDescription != null) {
            stmt.bindString(3, bundleDescription);
        }

        Integer numberOfCourses = entity.getNumberOfCourses();
        if (numberOfCourses != null) {
            stmt.bindLong(4, numberOfCourses);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }

        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(6, colorCode);
        }

        String predominantColorCode = entity.getPredominantColorCode();
        if (predominantColorCode != null) {
            stmt.bindString(7, predominantColorCode);
        }

        Boolean isSaved = entity.getIsSaved();
        if (isSaved != null) {
            stmt.bindLong(8, isSaved ? 1L : 0L);
        }

        Boolean isEnrolled = entity.getIsEnrolled();
        if (isEnrolled != null) {
            stmt.bindLong(9, isEnrolled ? 1L : 0L);
        }

        Float bundleDuration = entity.getBundleDuration();
        if (bundleDuration != null) {
            stmt.bindDouble(10, bundleDuration);
        }

        Long bundleEnrollCount = entity.getBundleEnrollCount();
        if (bundleEnrollCount != null) {
            stmt.bindLong(11, bundleEnrollCount);
        }

        Long bundleUserStatusId = entity.getBundleUserStatusId();
        if (bundleUserStatusId != null) {
            stmt.bindLong(12, bundleUserStatusId);
        }

        Double bundleRating = entity.getBundleRating();
        if (bundleRating != null) {
            stmt.bindDouble(13, bundleRating);
        }

        Boolean isRated = entity.getIsRated();
        if (isRated != null) {
            stmt.bindLong(14, isRated ? 1L : 0L);
        }
    }

    /**
     * Runs the base-class hook first and then hands this DAO's session to the entity's attach
     * method.
     */
    protected final void attachEntity(BundleEntity entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /**
     * offset is the cursor index of this table's first column. With offset 0 the key comes from
     * column 0, which is BUNDLE_ID.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from one cursor row. Every nullable column is checked with isNull first,
     * because primitive getters like getInt or getShort cannot return null for SQL NULL. The key
     * column is read without that check, matching its NOT NULL constraint.
     */
    public BundleEntity readEntity(Cursor cursor, int offset) {
        BundleEntity entity = new BundleEntity( //
                cursor.getString(offset + 0), // bundleId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bundleName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bundleDescription
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // numberOfCourses
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // colorCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // predominantColorCode
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isSaved
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isEnrolled
                cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // bundleDuration
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // bundleEnrollCount
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // bundleUserStatusId
                cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // bundleRating
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0 // isRated
        );
        return entity;
    }

    /**
     * Overwrites an existing instance in place with the same column mapping as the constructor
     * form. A NULL column sets that field to null rather than leaving its old value.
     */
    public void readEntity(Cursor cursor, BundleEntity entity, int offset) {
        entity.setBundleId(cursor.getString(offset + 0));
        entity.setBundleName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBundleDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumberOfCourses(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColorCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPredominantColorCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsSaved(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setIsEnrolled(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setBundleDuration(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setBundleEnrollCount(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setBundleUserStatusId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setBundleRating(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setIsRated(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
    }

    /**
     * Returns the entity's own string key and ignores rowId, because this table's key is not the
     * SQLite row id.
     */
    protected final String updateKeyAfterInsert(BundleEntity entity, long rowId) {
        return entity.getBundleId();
    }

    /**
     * Returns null for a null entity instead of throwing; otherwise it returns bundleId as is,
     * which may itself be null.
     */
    public String getKey(BundleEntity entity) {
        if (entity != null) {
            return entity.getBundleId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity, so any base-class path that asks whether an entity has a key ends
     * in UnsupportedOperationException.
     */
    @Override
    protected final boolean hasKey(BundleEntity entity) {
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
