/*
 * Maps DbHotspotAnswer objects to rows of DB_HOTSPOT_ANSWER through greenDAO. The table is keyed
 * by HOT_SPOT_ID, which is the last of its three columns. bindValues writes userAnswer, videoId
 * and the key at positions 1 to 3, and readEntity and readKey read them back at cursor offsets 0
 * to 2. HOT_SPOT_ID is an INTEGER PRIMARY KEY and so the row id, which updateKeyAfterInsert copies
 * into the entity after an insert.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbHotspotAnswer;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DB_HOTSPOT_ANSWER".
*/
public class DbHotspotAnswerDao extends AbstractDao<DbHotspotAnswer, Long> {

    public static final String TABLENAME = "DB_HOTSPOT_ANSWER";

    /**
     * Properties of entity DbHotspotAnswer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserAnswer = new Property(0, Integer.class, "userAnswer", false, "USER_ANSWER");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        /**
         * The key comes last, at ordinal 2. Its bind position is therefore 3 and its cursor column
         * is offset+2.
         */
        public final static Property HotSpotId = new Property(2, long.class, "hotSpotId", true, "HOT_SPOT_ID");
    }

    public DbHotspotAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOT_SPOT_ID as INTEGER PRIMARY KEY aliases SQLite's row id, which is what lets
        // updateKeyAfterInsert treat rowId as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_HOTSPOT_ANSWER\" (" +
                "\"USER_ANSWER\" INTEGER," + // 0: userAnswer
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"HOT_SPOT_ID\" INTEGER PRIMARY KEY NOT NULL );"); // 2: hotSpotId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_HOTSPOT_ANSWER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbHotspotAnswer entity) {
        // Clearing first makes a null userAnswer or videoId leave its parameter NULL instead of a
        // value bound earlier on the same statement.
        stmt.clearBindings();
 
        Integer userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindLong(1, userAnswer);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        // The key is bound unconditionally as the NOT NULL primary key, after the two optional
        // columns.
        stmt.bindLong(3, entity.getHotSpotId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbHotspotAnswer entity) {
        stmt.clearBindings();
 
        Integer userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindLong(1, userAnswer);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        stmt.bindLong(3, entity.getHotSpotId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the third column. With offset 0 it is cursor column 2; with offset 4 in a
        // joined row it is column 6.
        return cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbHotspotAnswer readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull because getInt returns a primitive. hotSpotId
        // is read directly since its column is NOT NULL.
        DbHotspotAnswer entity = new DbHotspotAnswer(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // userAnswer
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
            cursor.getLong(offset + 2) // hotSpotId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbHotspotAnswer entity, int offset) {
        entity.setUserAnswer(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHotSpotId(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbHotspotAnswer entity, long rowId) {
        // The row id equals the bound HOT_SPOT_ID, so storing it back leaves the entity's key
        // unchanged and returns it as the DAO key.
        entity.setHotSpotId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbHotspotAnswer entity) {
        if(entity != null) {
            return entity.getHotSpotId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbHotspotAnswer entity) {
        // Throws for every entity, so no code path may ask this DAO whether an entity already has
        // a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
