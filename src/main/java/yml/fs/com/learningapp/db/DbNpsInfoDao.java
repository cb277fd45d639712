/*
 * Maps DbNpsInfo objects to rows of the DB_NPS_INFO table for greenDAO's AbstractDao, which calls
 * these hooks when it inserts, updates and loads. The Properties ordinals 0 to 2 fix the column
 * order that createTable, the 1-based bind positions in both bindValues versions and the cursor
 * offsets in readKey and readEntity all rely on, so these must change together. The key is the
 * last column, PRIMARY_KEY, which is declared INTEGER PRIMARY KEY and so aliases SQLite's rowid;
 * that is why updateKeyAfterInsert can copy the insert's rowId straight back into the entity.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbNpsInfo;
import unnamed.DaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class DbNpsInfoDao extends AbstractDao<DbNpsInfo, Long> {

    public static final String TABLENAME = "DB_NPS_INFO";

    /**
     * Properties of entity DbNpsInfo and their column names.
     */
    public static class Properties {
        public final static Property nextSurveyDate = new Property(0, Long.class, "nextSurveyDate", false, "NEXT_SURVEY_DATE");
        public final static Property userAccomplishments = new Property(1, Integer.class, "userAccomplishments", false, "USER_ACCOMPLISHMENTS");
        /**
         * Ordinal 2 makes the key the third column, which is why bind position 3 and cursor offset
         * + 2 are used for it below.
         */
        public final static Property primaryKey = new Property(2, long.class, "primaryKey", true, "PRIMARY_KEY");
    };


    public DbNpsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_NPS_INFO\" (" +
                "\"NEXT_SURVEY_DATE\" INTEGER," +
                "\"USER_ACCOMPLISHMENTS\" INTEGER," +
                "\"PRIMARY_KEY\" INTEGER PRIMARY KEY NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_NPS_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbNpsInfo entity) {
        // Clearing first matters because the statement is reused across entities: a null field
        // skips its bind, and the cleared slot then stores SQL NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 
        Long nextSurveyDate = entity.getNextSurveyDate();
        if (nextSurveyDate != null) {
            stmt.bindLong(1, nextSurveyDate);
        }
 
        Integer userAccomplishments = entity.getUserAccomplishments();
        if (userAccomplishments != null) {
            stmt.bindLong(2, userAccomplishments);
        }
        // The key is a primitive long and is always bound, so an entity whose key is 0 is stored
        // under rowid 0 rather than being given a new rowid.
        stmt.bindLong(3, entity.getPrimaryKey());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbNpsInfo entity) {
        // Same binding as the DatabaseStatement version above, for Android's SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        Long nextSurveyDate = entity.getNextSurveyDate();
        if (nextSurveyDate != null) {
            stmt.bindLong(1, nextSurveyDate);
        }
 
        Integer userAccomplishments = entity.getUserAccomplishments();
        if (userAccomplishments != null) {
            stmt.bindLong(2, userAccomplishments);
        }
        stmt.bindLong(3, entity.getPrimaryKey());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 the key
        // is read from cursor column 2.
        return cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbNpsInfo readEntity(Cursor cursor, int offset) {
        DbNpsInfo entity = new DbNpsInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // nextSurveyDate
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // userAccomplishments
            cursor.getLong(offset + 2) // primaryKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbNpsInfo entity, int offset) {
        entity.setNextSurveyDate(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserAccomplishments(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPrimaryKey(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbNpsInfo entity, long rowId) {
        // Because PRIMARY_KEY aliases the rowid, rowId equals the key that was bound; inserting
        // with key 7 returns rowId 7, and the entity keeps 7.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbNpsInfo entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * The key is a primitive long that always holds a value, so there is no absent-key case to
     * report, and any call fails with UnsupportedOperationException.
     */
    @Override
    protected final boolean hasKey(DbNpsInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
