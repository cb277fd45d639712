/*
 * Maps DbSavedBundles entities to DB_SAVED_BUNDLES, keyed by the text BUNDLE_ID. The key sits at
 * ordinal 2, after two nullable INTEGER columns holding a timestamp and a status id. The
 * Properties ordinals set the column order for createTable, the bind indexes (ordinal plus one)
 * and the cursor positions (offset plus ordinal). Every entity the base class attaches also
 * receives the DaoSession passed to the constructor.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbSavedBundles;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_SAVED_BUNDLES".
*/
public class DbSavedBundlesDao extends AbstractDao<DbSavedBundles, String> {

    public static final String TABLENAME = "DB_SAVED_BUNDLES";

    /**
     * Properties of entity DbSavedBundles.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Both Long columns are nullable; only BundleId carries the primary-key flag.
         */
        public final static Property LastUpdatedTimestamp = new Property(0, Long.class, "lastUpdatedTimestamp", false, "LAST_UPDATED_TIMESTAMP");
        public final static Property UserBundleStatusId = new Property(1, Long.class, "userBundleStatusId", false, "USER_BUNDLE_STATUS_ID");
        public final static Property BundleId = new Property(2, String.class, "bundleId", true, "BUNDLE_ID");
    }

    /**
     * The session handed to each entity in attachEntity.
     */
    private DaoSession session;


    public DbSavedBundlesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BUNDLE_ID is declared last to match ordinal 2. The column order here must agree with
        // Properties, because reads go by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SAVED_BUNDLES\" (" +
                "\"LAST_UPDATED_TIMESTAMP\" INTEGER," + // 0: lastUpdatedTimestamp
                "\"USER_BUNDLE_STATUS_ID\" INTEGER," + // 1: userBundleStatusId
                "\"BUNDLE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 2: bundleId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SAVED_BUNDLES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbSavedBundles entity) {
        // Resetting every parameter to NULL first means a null timestamp or status id is written
        // as NULL, not as a value left bound from before.
        stmt.clearBindings();
 
        Long lastUpdatedTimestamp = entity.getLastUpdatedTimestamp();
        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(1, lastUpdatedTimestamp);
        }
 
        Long userBundleStatusId = entity.getUserBundleStatusId();
        if (userBundleStatusId != null) {
            stmt.bindLong(2, userBundleStatusId);
        }
 
        // The key goes to parameter 3 unchecked, so bundleId must be non-null before a write.
        stmt.bindString(3, entity.getBundleId());
    }

    /**
     * The same bindings as above, for a raw SQLiteStatement; the two overloads must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbSavedBundles entity) {
        stmt.clearBindings();
 
        Long lastUpdatedTimestamp = entity.getLastUpdatedTimestamp();
        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(1, lastUpdatedTimestamp);
        }
 
        Long userBundleStatusId = entity.getUserBundleStatusId();
        if (userBundleStatusId != null) {
            stmt.bindLong(2, userBundleStatusId);
        }
 
        stmt.bindString(3, entity.getBundleId());
    }

    @Override
    protected final void attachEntity(DbSavedBundles entity) {
        super.attachEntity(entity);
        // Runs after the base attach and gives the entity this DAO's session.
        entity.setDaoSession(session);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // BUNDLE_ID is at ordinal 2, so with offset 0 the key is read from cursor column 2.
        return cursor.getString(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbSavedBundles readEntity(Cursor cursor, int offset) {
        // The two Long columns are checked with isNull because getLong cannot return null, so a
        // stored NULL stays null in the entity.
        DbSavedBundles entity = new DbSavedBundles(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lastUpdatedTimestamp
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userBundleStatusId
            cursor.getString(offset + 2) // bundleId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbSavedBundles entity, int offset) {
        // Overwrites every field of an existing instance from the same positions, the key
        // included.
        entity.setLastUpdatedTimestamp(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserBundleStatusId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBundleId(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbSavedBundles entity, long rowId) {
        // Returns the existing bundleId unchanged; the SQLite row id plays no part in the key.
        return entity.getBundleId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbSavedBundles entity) {
        if(entity != null) {
            return entity.getBundleId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbSavedBundles entity) {
        // Always throws UnsupportedOperationException, whatever the entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
