/*
 * Maps DbAppConfig objects to rows of the DB_APP_CONFIG SQLite table for greenDAO's AbstractDao,
 * which calls these methods when it writes or reads an entity. createTable and dropTable manage
 * the schema. Four things must line up: the Properties ordinals, the column order in createTable,
 * the bind indexes in both bindValues overloads, and the cursor offsets in readEntity. The bind
 * index is always the ordinal plus one. A nullable field becomes SQL NULL by being left unbound,
 * and Booleans are stored as 0 or 1. The long primary key is copied back from the SQLite row id
 * after each insert.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbAppConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_APP_CONFIG".
 */
public class DbAppConfigDao extends AbstractDao<DbAppConfig, Long> {

    /**
     * Must stay equal to the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "DB_APP_CONFIG";

    /**
     * Properties of entity DbAppConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in the row, so VersionName at 0 is read from
         * cursor offset+0 and bound at index 1.
         */
        public final static Property VersionName = new Property(0, String.class, "versionName", false, "VERSION_NAME");
        public final static Property OsVersion = new Property(1, String.class, "osVersion", false, "OS_VERSION");
        public final static Property ForceUpgrade = new Property(2, Boolean.class, "forceUpgrade", false, "FORCE_UPGRADE");
        public final static Property PlatformType = new Property(3, String.class, "platformType", false, "PLATFORM_TYPE");
        public final static Property BuildNo = new Property(4, Integer.class, "buildNo", false, "BUILD_NO");
        /**
         * The only key column. Its type is primitive long, so every entity carries a key value and
         * bindValues binds it without a null check.
         */
        public final static Property PrimaryKey = new Property(5, long.class, "primaryKey", true, "PRIMARY_KEY");
    }

    public DbAppConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PRIMARY_KEY is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id; that
        // is what lets updateKeyAfterInsert copy the insert's rowId into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_APP_CONFIG\" (" +
                "\"VERSION_NAME\" TEXT," + // 0: versionName
                "\"OS_VERSION\" TEXT," + // 1: osVersion
                "\"FORCE_UPGRADE\" INTEGER," + // 2: forceUpgrade
                "\"PLATFORM_TYPE\" TEXT," + // 3: platformType
                "\"BUILD_NO\" INTEGER," + // 4: buildNo
                "\"PRIMARY_KEY\" INTEGER PRIMARY KEY NOT NULL );"); // 5: primaryKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_APP_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbAppConfig entity) {
        // The statement is reused across entities and null fields are skipped below. Without this
        // clear, a skipped slot would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(1, versionName);
        }
 
        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(2, osVersion);
        }
 
        Boolean forceUpgrade = entity.getForceUpgrade();
        if (forceUpgrade != null) {
            // True is stored as 1 and false as 0; readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(3, forceUpgrade ? 1L: 0L);
        }
 
        String platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindString(4, platformType);
        }
 
        Integer buildNo = entity.getBuildNo();
        if (buildNo != null) {
            stmt.bindLong(5, buildNo);
        }
        // Index 6 is PrimaryKey's ordinal 5 plus one.
        stmt.bindLong(6, entity.getPrimaryKey());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbAppConfig entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper,
        // so a change to one must be made in both.
        stmt.clearBindings();
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(1, versionName);
        }
 
        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(2, osVersion);
        }
 
        Boolean forceUpgrade = entity.getForceUpgrade();
        if (forceUpgrade != null) {
            stmt.bindLong(3, forceUpgrade ? 1L: 0L);
        }
 
        String platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindString(4, platformType);
        }
 
        Integer buildNo = entity.getBuildNo();
        if (buildNo != null) {
            stmt.bindLong(5, buildNo);
        }
        stmt.bindLong(6, entity.getPrimaryKey());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the last column, so with offset 0 it is read from column 5, and with offset 3
        // from column 8.
        return cursor.getLong(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public DbAppConfig readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first. getShort and getInt return 0 for
        // NULL, which would turn a missing flag into false and a missing build number into 0.
        DbAppConfig entity = new DbAppConfig(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // versionName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // osVersion
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // forceUpgrade
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // platformType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // buildNo
            cursor.getLong(offset + 5) // primaryKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbAppConfig entity, int offset) {
        // Overwrites every field of an existing entity, the key included, using the same column
        // mapping as the constructor-based readEntity.
        entity.setVersionName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOsVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setForceUpgrade(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setPlatformType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuildNo(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPrimaryKey(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbAppConfig entity, long rowId) {
        // The new row id is the PRIMARY_KEY value, so a rowId of 7 sets primaryKey to 7 and
        // returns 7 as the key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbAppConfig entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbAppConfig entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
