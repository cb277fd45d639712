/*
 * Maps DbRecommendedBundle entities to the DB_RECOMMENDED_BUNDLE SQLite table, keyed by the text
 * BUNDLE_ID. The Properties ordinals fix each column's position, and createTable, both bindValues
 * overloads and both readEntity methods follow them: a bind index is the ordinal plus one, and a
 * cursor index is offset plus the ordinal. Writes go through bindValues and reads through readKey
 * and readEntity. The key always comes from the entity itself, never from the SQLite row id.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbRecommendedBundle;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_RECOMMENDED_BUNDLE".
*/
public class DbRecommendedBundleDao extends AbstractDao<DbRecommendedBundle, String> {

    public static final String TABLENAME = "DB_RECOMMENDED_BUNDLE";

    /**
     * Properties of entity DbRecommendedBundle.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make BUNDLE_ID the first column and the entity key.
         * If an ordinal changes here, the CREATE TABLE order, the bind indexes and the cursor
         * offsets below must change with it.
         */
        public final static Property BundleId = new Property(0, String.class, "bundleId", true, "BUNDLE_ID");
        public final static Property BundleName = new Property(1, String.class, "bundleName", false, "BUNDLE_NAME");
        public final static Property BundleImageUrl = new Property(2, String.class, "bundleImageUrl", false, "BUNDLE_IMAGE_URL");
        public final static Property ColorCode = new Property(3, String.class, "colorCode", false, "COLOR_CODE");
        public final static Property BundleDescription = new Property(4, String.class, "bundleDescription", false, "BUNDLE_DESCRIPTION");
        /**
         * Stored as SQLite REAL: the Float is widened to double when bound and narrowed back with
         * getFloat when read, so 1.5f comes back as 1.5f.
         */
        public final static Property BundleDuration = new Property(5, Float.class, "bundleDuration", false, "BUNDLE_DURATION");
        public final static Property EnrollCount = new Property(6, Long.class, "enrollCount", false, "ENROLL_COUNT");
    }


    public DbRecommendedBundleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "DB_RECOMMENDED_BUNDLE" (...), so a repeated call does not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_RECOMMENDED_BUNDLE\" (" +
                "\"BUNDLE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bundleId
                "\"BUNDLE_NAME\" TEXT," + // 1: bundleName
                "\"BUNDLE_IMAGE_URL\" TEXT," + // 2: bundleImageUrl
                "\"COLOR_CODE\" TEXT," + // 3: colorCode
                "\"BUNDLE_DESCRIPTION\" TEXT," + // 4: bundleDescription
                "\"BUNDLE_DURATION\" REAL," + // 5: bundleDuration
                "\"ENROLL_COUNT\" INTEGER);"); // 6: enrollCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_RECOMMENDED_BUNDLE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbRecommendedBundle entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is then stored as NULL, not as a value left bound from an earlier use of the statement.
        stmt.clearBindings();
 
        // The key is bound without a null check, so bundleId has to be set before the entity is
        // written.
        stmt.bindString(1, entity.getBundleId());
 
        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(2, bundleName);
        }
 
        String bundleImageUrl = entity.getBundleImageUrl();
        if (bundleImageUrl != null) {
            stmt.bindString(3, bundleImageUrl);
        }
 
        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(4, colorCode);
        }
 
        String bundleDescription = entity.getBundleDescription();
        if (bundleDescription != null) {
            stmt.bindString(5, bundleDescription);
        }
 
        Float bundleDuration = entity.getBundleDuration();
        if (bundleDuration != null) {
            // Bind indexes are the ordinal plus one: bundleDuration has ordinal 5, so it goes to
            // parameter 6.
            stmt.bindDouble(6, bundleDuration);
        }
 
        Long enrollCount = entity.getEnrollCount();
        if (enrollCount != null) {
            stmt.bindLong(7, enrollCount);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload above, but to a raw Android
     * SQLiteStatement. The two must stay in step whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbRecommendedBundle entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getBundleId());
 
        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(2, bundleName);
        }
 
        String bundleImageUrl = entity.getBundleImageUrl();
        if (bundleImageUrl != null) {
            stmt.bindString(3, bundleImageUrl);
        }
 
        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(4, colorCode);
        }
 
        String bundleDescription = entity.getBundleDescription();
        if (bundleDescription != null) {
            stmt.bindString(5, bundleDescription);
        }
 
        Float bundleDuration = entity.getBundleDuration();
        if (bundleDuration != null) {
            stmt.bindDouble(6, bundleDuration);
        }
 
        Long enrollCount = entity.getEnrollCount();
        if (enrollCount != null) {
            stmt.bindLong(7, enrollCount);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at ordinal 0. The offset is where this entity's columns begin in
        // the cursor: 0 for a plain query, or the count of preceding columns in a join.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbRecommendedBundle readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because the primitive getters cannot
        // return null. A NULL duration or count therefore stays null instead of turning into a
        // number.
        DbRecommendedBundle entity = new DbRecommendedBundle(
            cursor.getString(offset + 0), // bundleId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bundleName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bundleImageUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // colorCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bundleDescription
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // bundleDuration
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // enrollCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbRecommendedBundle entity, int offset) {
        // Refills an existing instance in place, reading the same column positions as the
        // constructor call above.
        entity.setBundleId(cursor.getString(offset + 0));
        entity.setBundleName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBundleImageUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColorCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBundleDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBundleDuration(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setEnrollCount(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbRecommendedBundle entity, long rowId) {
        // The SQLite row id is ignored because BUNDLE_ID is a TEXT key supplied by the caller. The
        // key after insert is whatever bundleId already held.
        return entity.getBundleId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbRecommendedBundle entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getBundleId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbRecommendedBundle entity) {
        // This DAO does not answer whether an entity already has a key; every call ends in
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Always true, so the base class treats entities of this type as updateable.
        return true;
    }
    
}
