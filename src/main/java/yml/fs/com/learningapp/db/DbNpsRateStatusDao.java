/*
 * Maps DbNpsRateStatus objects to DB_NPS_RATE_STATUS rows for greenDAO's AbstractDao, which calls
 * these hooks on insert, update and load. The key is USER_ID, a TEXT primary key in column 0, so
 * SQLite's rowid is not the key, and updateKeyAfterInsert just hands back the userId the entity
 * already carries. Column order follows the Properties ordinals 0 to 6; createTable, the 1-based
 * bind positions 1 to 7 and the cursor offsets 0 to 6 all depend on it. Every column except the
 * key is nullable and round-trips as Java null.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import unnamed.DbNpsRateStatus;
import org.greenrobot.greendao.Property;

public class DbNpsRateStatusDao extends AbstractDao<DbNpsRateStatus, String> {

    public static final String TABLENAME = "DB_NPS_RATE_STATUS";

    /**
     * Properties of entity DbNpsRateStatus and their column names.
     */
    public static class Properties {
        public final static Property userId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property retryCount = new Property(1, Integer.class, "retryCount", false, "RETRY_COUNT");
        /**
         * Boolean has no SQLite type of its own; it is kept in an INTEGER column as 1 or 0 and
         * turned back into a Boolean when read.
         */
        public final static Property status = new Property(2, Boolean.class, "status", false, "STATUS");
        public final static Property rating = new Property(3, Integer.class, "rating", false, "RATING");
        public final static Property comment = new Property(4, String.class, "comment", false, "COMMENT");
        public final static Property emailId = new Property(5, String.class, "emailId", false, "EMAIL_ID");
        public final static Property actionType = new Property(6, Integer.class, "actionType", false, "ACTION_TYPE");
    };


    public DbNpsRateStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because USER_ID is a TEXT primary key, a second insert with the same userId violates the
        // key instead of adding a row.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_NPS_RATE_STATUS\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"RETRY_COUNT\" INTEGER," + // 1: retryCount
                "\"STATUS\" INTEGER," + // 2: status
                "\"RATING\" INTEGER," + // 3: rating
                "\"COMMENT\" TEXT," + // 4: comment
                "\"EMAIL_ID\" TEXT," + // 5: emailId
                "\"ACTION_TYPE\" INTEGER);"); // 6: actionType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_NPS_RATE_STATUS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbNpsRateStatus entity) {
        // Clearing first stops a value bound for a previous entity from leaking into this one: a
        // nullable field that is skipped is left unbound and stores NULL.
        stmt.clearBindings();
        // The key is bound without a null check; userId must be set before an insert or update,
        // and its column is NOT NULL.
        stmt.bindString(1, entity.getUserId());
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(2, retryCount);
        }
 
        Boolean status = entity.getStatus();
        if (status != null) {
            // true is stored as 1 and false as 0; a null status is left unbound and stored as
            // NULL.
            stmt.bindLong(3, status ? 1L: 0L);
        }
 
        Integer rating = entity.getRating();
        if (rating != null) {
            stmt.bindLong(4, rating);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
 
        String emailId = entity.getEmailId();
        if (emailId != null) {
            stmt.bindString(6, emailId);
        }
 
        Integer actionType = entity.getActionType();
        if (actionType != null) {
            stmt.bindLong(7, actionType);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbNpsRateStatus entity) {
        // Same bindings as the DatabaseStatement version, for Android's SQLiteStatement; the
        // positions here must match that method.
        stmt.clearBindings();
        stmt.bindString(1, entity.getUserId());
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(2, retryCount);
        }
 
        Boolean status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status ? 1L: 0L);
        }
 
        Integer rating = entity.getRating();
        if (rating != null) {
            stmt.bindLong(4, rating);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
 
        String emailId = entity.getEmailId();
        if (emailId != null) {
            stmt.bindString(6, emailId);
        }
 
        Integer actionType = entity.getActionType();
        if (actionType != null) {
            stmt.bindLong(7, actionType);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column, so it is read at offset + 0.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbNpsRateStatus readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, so SQL NULL becomes Java null rather
        // than a number. status is decoded as getShort != 0, so a stored 1 becomes true, 0 becomes
        // false and NULL stays null.
        DbNpsRateStatus entity = new DbNpsRateStatus(
            cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // retryCount
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // status
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // rating
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // emailId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // actionType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbNpsRateStatus entity, int offset) {
        entity.setUserId(cursor.getString(offset + 0));
        entity.setRetryCount(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        // Decodes exactly as readEntity above, including the non-zero test for status, but writes
        // into the given entity instead of a new one.
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setRating(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmailId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActionType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbNpsRateStatus entity, long rowId) {
        // The rowId of a TEXT-keyed table is not the key, so it is ignored and the existing userId
        // is returned unchanged.
        return entity.getUserId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbNpsRateStatus entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbNpsRateStatus entity) {
        // The key is treated as always present, so there is no key-presence check to make, and any
        // call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
