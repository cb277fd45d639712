/*
 * Maps DbApiRecord objects to rows of the DB_API_RECORD table, keyed by a text apiId. Besides the
 * key, it stores an endpoint string and four Long fields. createTable and dropTable manage the
 * schema, bindValues writes the six fields into statement parameters, and readKey and readEntity
 * read them back from a cursor row, all in the column order set by the Properties ordinals.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbApiRecord;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DB_API_RECORD".
*/
public class DbApiRecordDao extends AbstractDao<DbApiRecord, String> {

    /**
     * Table name that the SQL in createTable and dropTable also spells out literally.
     */
    public static final String TABLENAME = "DB_API_RECORD";

    /**
     * Properties of entity DbApiRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The apiId column at ordinal 0 is the primary key, one row per apiId. The other five
         * properties are nullable Long or String values.
         */
        public final static Property apiId = new Property(0, String.class, "apiId", true, "API_ID");
        public final static Property endpoint = new Property(1, String.class, "endpoint", false, "ENDPOINT");
        public final static Property startTime = new Property(2, Long.class, "startTime", false, "START_TIME");
        public final static Property endTime = new Property(3, Long.class, "endTime", false, "END_TIME");
        public final static Property lastUpdatedTimestamp = new Property(4, Long.class, "lastUpdatedTimestamp", false, "LAST_UPDATED_TIMESTAMP");
        public final static Property hitCount = new Property(5, Long.class, "hitCount", false, "HIT_COUNT");
    }


    /**
     * The session is only passed to the base class, and attachEntity is not overridden here.
     */
    public DbApiRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "DB_API_RECORD"
        // (...), so it can run safely against a table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only API_ID is NOT NULL. The four Long properties are stored as INTEGER and may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_API_RECORD\" (" +
                "\"API_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: apiId
                "\"ENDPOINT\" TEXT," + // 1: endpoint
                "\"START_TIME\" INTEGER," + // 2: startTime
                "\"END_TIME\" INTEGER," + // 3: endTime
                "\"LAST_UPDATED_TIMESTAMP\" INTEGER," + // 4: lastUpdatedTimestamp
                "\"HIT_COUNT\" INTEGER);"); // 5: hitCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_API_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbApiRecord entity) {
        // Clearing first makes each unbound nullable field NULL instead of a value left from an
        // earlier use of the statement.
        stmt.clearBindings();
 
        // The key is bound at index 1 without a null check. Android's SQLiteStatement.bindString
        // rejects null, so apiId must be set before writing.
        stmt.bindString(1, entity.getApiId());
 
        String endpoint = entity.getEndpoint();
        if (endpoint != null) {
            stmt.bindString(2, endpoint);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(3, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(4, endTime);
        }
 
        Long lastUpdatedTimestamp = entity.getLastUpdatedTimestamp();
        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(5, lastUpdatedTimestamp);
        }
 
        // For example, a hitCount of 7L binds at index 6, one more than its ordinal 5. A null
        // hitCount leaves index 6 as NULL.
        Long hitCount = entity.getHitCount();
        if (hitCount != null) {
            stmt.bindLong(6, hitCount);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbApiRecord entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getApiId());
 
        String endpoint = entity.getEndpoint();
        if (endpoint != null) {
            stmt.bindString(2, endpoint);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(3, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(4, endTime);
        }
 
        Long lastUpdatedTimestamp = entity.getLastUpdatedTimestamp();
        if (lastUpdatedTimestamp != null) {
            stmt.bindLong(5, lastUpdatedTimestamp);
        }
 
        Long hitCount = entity.getHitCount();
        if (hitCount != null) {
            stmt.bindLong(6, hitCount);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0, the first column of this entity's slice of the
        // row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    public DbApiRecord readEntity(Cursor cursor, int offset) {
        // Each Long column is checked with isNull first, because getLong would return 0 for NULL
        // and lose the difference between null and zero.
        DbApiRecord entity = new DbApiRecord(
            cursor.getString(offset + 0), // apiId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // endpoint
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // startTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // endTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // lastUpdatedTimestamp
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // hitCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, DbApiRecord entity, int offset) {
        // Fills an existing instance in place, reading the same offsets as the constructor-based
        // overload.
        entity.setApiId(cursor.getString(offset + 0));
        entity.setEndpoint(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setEndTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLastUpdatedTimestamp(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setHitCount(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbApiRecord entity, long rowId) {
        // The key is the entity's apiId, so the SQLite rowId is not used.
        return entity.getApiId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbApiRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getApiId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbApiRecord entity) {
        // Every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true for every entity of this type.
        return true;
    }
    
}
