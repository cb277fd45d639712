/*
 * Maps action entities, keyed by action id, to the DB_NPS_ACTION table for greenDAO. The text key
 * is column 0, followed by a nullable long timestamp and a nullable integer count. The bindValues
 * overloads write these at indexes 1 to 3. readKey and the readEntity overloads read them back at
 * cursor offsets 0 to 2, the same positions as the Properties ordinals and the CREATE TABLE order.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import unnamed.DaoSession;
import unnamed.DbNpsAction;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_NPS_ACTION".
 */
public class DbNpsActionDao extends AbstractDao<DbNpsAction, String> {

    public static final String TABLENAME = "DB_NPS_ACTION";

    /**
     * Column properties of entity DbNpsAction.
     */
    public static class Properties {
        /**
         * The key is text at ordinal 0, so it is not the SQLite row id.
         */
        public final static Property actionId = new Property(0, String.class, "actionId", true, "ACTION_ID");
        public final static Property timestamp = new Property(1, Long.class, "timestamp", false, "TIMESTAMP");
        public final static Property count = new Property(2, Integer.class, "count", false, "COUNT");
    }


    public DbNpsActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ACTION_ID is NOT NULL; TIMESTAMP and COUNT may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_NPS_ACTION\" (" +
                "\"ACTION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: actionId
                "\"TIMESTAMP\" INTEGER," + // 1: timestamp
                "\"COUNT\" INTEGER);"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_NPS_ACTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbNpsAction entity) {
        // Clearing first means a null timestamp or count, which is skipped below, is written as
        // NULL rather than a stale value.
        stmt.clearBindings();
        // The action id is bound without a null check, so it must be non-null to fill the NOT NULL
        // key column.
        stmt.bindString(1, entity.getActionId());
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(2, timestamp);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            // The Integer count is widened to long for bindLong.
            stmt.bindLong(3, count);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbNpsAction entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getActionId());
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(2, timestamp);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(3, count);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, read at offset plus 0.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbNpsAction readEntity(Cursor cursor, int offset) {
        // The isNull checks turn NULL timestamp and count into null instead of a number, so "never
        // set" stays distinct from 0.
        DbNpsAction entity = new DbNpsAction(
            cursor.getString(offset + 0), // actionId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // timestamp
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // count
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbNpsAction entity, int offset) {
        // Refills an existing instance with the same offsets as the constructor path, so both
        // readEntity overloads must change together.
        entity.setActionId(cursor.getString(offset + 0));
        entity.setTimestamp(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbNpsAction entity, long rowId) {
        // The insert's row id is ignored; the key is the action id the entity already holds.
        return entity.getActionId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbNpsAction entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getActionId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbNpsAction entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
