/*
 * Maps DBBundleCertificate entities to the DBBUNDLE_CERTIFICATE table for greenDAO. It creates and
 * drops the table, binds an entity's fields to statement parameters for writes, and builds or
 * refreshes entities from cursor rows for reads. The same six-column order is used in all of
 * these: the property ordinals, the CREATE TABLE columns, the bind indices and the cursor offsets.
 * Any added or moved column must change every one of them together. The session passed to the
 * constructor is kept and handed to each entity the DAO attaches.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import unnamed.DBBundleCertificate;
import unnamed.DaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class DBBundleCertificateDao extends AbstractDao<DBBundleCertificate, Long> {

    public static final String TABLENAME = "DBBUNDLE_CERTIFICATE";

    /**
     * Properties of entity DBBundleCertificate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal gives the column's position: 0 here up to 5 for bundleId. The "true" marks
         * certificateId as the primary key.
         */
        public final static Property certificateId = new Property(0, long.class, "certificateId", true, "CERTIFICATE_ID");
        public final static Property bundleName = new Property(1, String.class, "bundleName", false, "BUNDLE_NAME");
        public final static Property completionDate = new Property(2, Long.class, "completionDate", false, "COMPLETION_DATE");
        public final static Property isVoted = new Property(3, Boolean.class, "isVoted", false, "IS_VOTED");
        public final static Property duration = new Property(4, Float.class, "duration", false, "DURATION");
        public final static Property bundleId = new Property(5, String.class, "bundleId", false, "BUNDLE_ID");
    }

    private DaoSession daoSession;

    public DBBundleCertificateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite has no boolean or float type, so isVoted is stored as INTEGER 0/1 and duration as
        // REAL. BUNDLE_ID is the only data column declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DBBUNDLE_CERTIFICATE\" (" +
                "\"CERTIFICATE_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: certificateId
                "\"BUNDLE_NAME\" TEXT," + // 1: bundleName
                "\"COMPLETION_DATE\" INTEGER," + // 2: completionDate
                "\"IS_VOTED\" INTEGER," + // 3: isVoted
                "\"DURATION\" REAL," + // 4: duration
                "\"BUNDLE_ID\" TEXT NOT NULL );"); // 5: bundleId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBBUNDLE_CERTIFICATE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBBundleCertificate entity) {
        // Clearing first matters because a reused statement keeps old bindings. An unbound
        // parameter is written as NULL, and that is how a null field reaches the row.
        stmt.clearBindings();
        // Bind indices are 1-based, so each one is the property ordinal plus one: certificateId,
        // ordinal 0, binds at 1.
        stmt.bindLong(1, entity.getCertificateId());

        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(2, bundleName);
        }

        Long completionDate = entity.getCompletionDate();
        if (completionDate != null) {
            stmt.bindLong(3, completionDate);
        }

        Boolean isVoted = entity.getIsVoted();
        if (isVoted != null) {
            // true is written as 1 and false as 0. readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(4, isVoted ? 1L : 0L);
        }

        Float duration = entity.getDuration();
        if (duration != null) {
            stmt.bindDouble(5, duration);
        }
        // bundleId is bound without a null check, matching its NOT NULL column.
        stmt.bindString(6, entity.getBundleId());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBBundleCertificate entity) {
        // This overload binds the same values at the same indices for Android's own
        // SQLiteStatement. Both overloads must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCertificateId());

        String bundleName = entity.getBundleName();
        if (bundleName != null) {
            stmt.bindString(2, bundleName);
        }

        Long completionDate = entity.getCompletionDate();
        if (completionDate != null) {
            stmt.bindLong(3, completionDate);
        }

        Boolean isVoted = entity.getIsVoted();
        if (isVoted != null) {
            stmt.bindLong(4, isVoted ? 1L : 0L);
        }

        Float duration = entity.getDuration();
        if (duration != null) {
            stmt.bindDouble(5, duration);
        }
        stmt.bindString(6, entity.getBundleId());
    }

    @Override
    protected final void attachEntity(DBBundleCertificate entity) {
        super.attachEntity(entity);
        // Each attached entity gets the session this DAO was created with.
        entity.setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, wherever they begin in the row.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DBBundleCertificate readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a row. For example, with
        // offset 3, certificateId is read from column 3 and bundleId from column 8. For isVoted,
        // NULL becomes null, 0 becomes false, and 1 becomes true.
        DBBundleCertificate entity = new DBBundleCertificate(
                cursor.getLong(offset + 0), // certificateId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bundleName
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // completionDate
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isVoted
                cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // duration
                cursor.getString(offset + 5) // bundleId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DBBundleCertificate entity, int offset) {
        // This fills an existing entity in place, using the same offsets and null handling as the
        // constructor form above.
        entity.setCertificateId(cursor.getLong(offset + 0));
        entity.setBundleName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompletionDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIsVoted(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setDuration(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setBundleId(cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(DBBundleCertificate entity, long rowId) {
        // An INTEGER PRIMARY KEY column is SQLite's rowid. The rowid returned by an insert is
        // therefore the new certificateId, and it is stored back on the entity.
        entity.setCertificateId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DBBundleCertificate entity) {
        // A null entity gives a null key and does not throw.
        if (entity != null) {
            return entity.getCertificateId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DBBundleCertificate entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // A true result tells greenDAO that the fields of a loaded entity may be changed and
        // written back.
        return true;
    }

}
