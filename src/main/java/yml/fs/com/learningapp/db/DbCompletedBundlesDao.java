/*
 * Maps rows of a four-column table to DbCompletedBundles objects for greenDAO, with three optional
 * integer columns first and a required text primary key last. Because the key is the last column,
 * both readKey and the key column sit at ordinal 3, not 0. bindValues skips null Longs so those
 * columns are stored as NULL, and the readEntity methods turn NULL back into null. The key is
 * supplied by the entity, so SQLite's rowId plays no part in identifying rows.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DaoSession;
import unnamed.DbCompletedBundles;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_COMPLETED_BUNDLES".
 */
public class DbCompletedBundlesDao extends AbstractDao<DbCompletedBundles, String> {

    /**
     * Must match the table name spelled out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_COMPLETED_BUNDLES";

    /**
     * Properties of entity DbCompletedBundles.
     */
    public static class Properties {
        /**
         * Ordinal 0 here is an ordinary nullable column, not the key.
         */
        public final static Property CompletionDate = new Property(0, Long.class, "completionDate", false, "COMPLETION_DATE");
        public final static Property CertificateId = new Property(1, Long.class, "certificateId", false, "CERTIFICATE_ID");
        public final static Property UserBundleStatusId = new Property(2, Long.class, "userBundleStatusId", false, "USER_BUNDLE_STATUS_ID");
        /**
         * The primary key is the last property, so every key lookup uses offset 3.
         */
        public final static Property BundleId = new Property(3, String.class, "bundleId", true, "BUNDLE_ID");
    }

    /**
     * Kept so attachEntity can give each attached entity the session that created this DAO.
     */
    private DaoSession daoSession;

    public DbCompletedBundlesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeated
        // call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_COMPLETED_BUNDLES\" (" + //
                "\"COMPLETION_DATE\" INTEGER," + // 0: completionDate
                "\"CERTIFICATE_ID\" INTEGER," + // 1: certificateId
                "\"USER_BUNDLE_STATUS_ID\" INTEGER," + // 2: userBundleStatusId
                "\"BUNDLE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 3: bundleId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_COMPLETED_BUNDLES\"";
        db.execSQL(sql);
    }

    /**
     * Binds the three optional Longs at indexes 1 to 3 when not null, then the key at 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbCompletedBundles entity) {
        // Needed because null fields are skipped: a reused statement would otherwise keep the
        // previous entity's value at that index.
        stmt.clearBindings();
 
        Long completionDate = entity.getCompletionDate();
        if (completionDate != null) {
            stmt.bindLong(1, completionDate);
        }
 
        Long certificateId = entity.getCertificateId();
        if (certificateId != null) {
            stmt.bindLong(2, certificateId);
        }
 
        Long userBundleStatusId = entity.getUserBundleStatusId();
        if (userBundleStatusId != null) {
            stmt.bindLong(3, userBundleStatusId);
        }
        // Bound without a null check because BUNDLE_ID is NOT NULL.
        stmt.bindString(4, entity.getBundleId());
    }

    /**
     * Same logic as the DatabaseStatement overload but on Android's SQLiteStatement; the two must
     * stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbCompletedBundles entity) {
        stmt.clearBindings();
 
        Long completionDate = entity.getCompletionDate();
        if (completionDate != null) {
            stmt.bindLong(1, completionDate);
        }
 
        Long certificateId = entity.getCertificateId();
        if (certificateId != null) {
            stmt.bindLong(2, certificateId);
        }
 
        Long userBundleStatusId = entity.getUserBundleStatusId();
        if (userBundleStatusId != null) {
            stmt.bindLong(3, userBundleStatusId);
        }
        stmt.bindString(4, entity.getBundleId());
    }

    @Override
    protected final void attachEntity(DbCompletedBundles entity) {
        // Runs the base attach step first, then hands the entity this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column is fourth among this entity's columns: with offset 0 it is column 3, with
        // offset 4 it is column 7.
        return cursor.getString(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public DbCompletedBundles readEntity(Cursor cursor, int offset) {
        // Reads four consecutive columns from offset in Properties order, mapping NULL in the
        // first three to null.
        DbCompletedBundles entity = new DbCompletedBundles( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // completionDate
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // certificateId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userBundleStatusId
            cursor.getString(offset + 3) // bundleId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbCompletedBundles entity, int offset) {
        // Refreshes an existing entity in place from the same columns with the same NULL handling.
        entity.setCompletionDate(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCertificateId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserBundleStatusId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setBundleId(cursor.getString(offset + 3));
    }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbCompletedBundles entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId is ignored and the entity is
        // left unchanged.
        return entity.getBundleId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbCompletedBundles entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getBundleId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbCompletedBundles entity) {
        // Throws for every entity, so any greenDAO path that asks this DAO whether an entity has a
        // key fails with this exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Reports that entities of this type may be changed in place, as the second readEntity
        // overload does.
        return true;
    }
    
}
