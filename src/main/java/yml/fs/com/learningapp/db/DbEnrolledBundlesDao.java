/*
 * Maps bundle-enrolment records between DB_ENROLLED_BUNDLES and DbEnrolledBundles objects through
 * greenDAO, keyed by the text bundle id. The table puts the key last, after the last-updated
 * timestamp and the status id. For that reason the key binds at index 3 and is read at cursor
 * offset 2. bindValues writes entities into statements, readKey and readEntity read them back, and
 * attachEntity gives each attached entity the session held by the DAO.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import unnamed.DbEnrolledBundles;

public class DbEnrolledBundlesDao extends AbstractDao<DbEnrolledBundles, String> {

    public static final String TABLENAME = "DB_ENROLLED_BUNDLES";
    
    /**
     * Stored so attachEntity can hand it to entities.
     */
    private DaoSession daoSession;

    public DbEnrolledBundlesDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
        this.daoSession=daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Both leading INTEGER columns are nullable; only BUNDLE_ID, the primary key, is required.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"DB_ENROLLED_BUNDLES\" (\"LAST_UPDATED_TIMESTAMP\" INTEGER,\"USER_BUNDLE_STATUS_ID\" INTEGER,\"BUNDLE_ID\" TEXT PRIMARY KEY NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_ENROLLED_BUNDLES\"");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final String updateKeyAfterInsert(DbEnrolledBundles entity, long rowId) {
        // The bundle id, not the SQLite rowId, identifies the inserted row.
        return entity.getBundleId();
    }

    @Override
    public String getKey(DbEnrolledBundles entity) {
        if(entity != null) {
            return entity.getBundleId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbEnrolledBundles entity) {
        // Throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbEnrolledBundles entity) {
        // Clearing ensures that a skipped null timestamp or status id is written as NULL, not as a
        // value from an earlier use of the statement.
        stmt.clearBindings();
 
        Long lastUpdatedTimestamp = entity.getLastUpdatedTimestamp();
        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(1, lastUpdatedTimestamp);
        }
 
        Long userBundleStatusId = entity.getUserBundleStatusId();
        if (userBundleStatusId != null) {
            stmt.bindLong(2, userBundleStatusId);
        }
        // The bundle id is bound without a null check, so it must be present for the NOT NULL key
        // column.
        stmt.bindString(3, entity.getBundleId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbEnrolledBundles entity) {
        // Same binding as the DatabaseStatement version, for the raw Android statement.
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
    public final void attachEntity(DbEnrolledBundles entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // With offset 0 the bundle id is column 2, the third column.
        return cursor.getString(offset + 2); // bundleId
    }

    /** @inheritdoc */
    @Override
    public DbEnrolledBundles readEntity(Cursor cursor, int offset) {
        // The negated isNull form gives the same result as the other DAOs: SQL NULL becomes a null
        // Long, not 0.
        DbEnrolledBundles entity = new DbEnrolledBundles( //
                !cursor.isNull(offset + 0) ? cursor.getLong(offset + 0) : null, // lastUpdatedTimestamp
                !cursor.isNull(offset + 1) ? cursor.getLong(offset + 1) : null, // userBundleStatusId
            cursor.getString(offset + 2) // bundleId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbEnrolledBundles entity, int offset) {
        // Both null-check forms used here give null for SQL NULL and the stored value otherwise.
        entity.setLastUpdatedTimestamp(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserBundleStatusId(!cursor.isNull(offset + 1) ? cursor.getLong(offset + 1) : null);
        entity.setBundleId(cursor.getString(offset + 2)); // bundleId
     }

    public static class Properties {
        /**
         * Ordinals 0–2 match the CREATE TABLE order; BundleId is flagged as the key.
         */
        public final static Property LastUpdatedTimestamp=new Property(0,Long.class,"lastUpdatedTimestamp",false,"LAST_UPDATED_TIMESTAMP");
        public final static Property UserBundleStatusId=new Property(1,Long.class,"userBundleStatusId",false,"USER_BUNDLE_STATUS_ID");
        public final static Property BundleId=new Property(2,String.class,"bundleId",true,"BUNDLE_ID");
    }
}
