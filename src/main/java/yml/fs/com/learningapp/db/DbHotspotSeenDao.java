/*
 * Maps DbHotspotSeen objects to rows of DB_HOTSPOT_SEEN through greenDAO, keyed by HOTSPOT_ID, the
 * last of its three columns. The nullable Boolean isSeen is stored as INTEGER 1 or 0, or as NULL
 * when unset, and is decoded with a nonzero test on read. bindValues writes positions 1 to 3 in
 * Properties order, and readEntity and readKey read offsets 0 to 2. After an insert,
 * updateKeyAfterInsert copies the row id, which is HOTSPOT_ID, into the entity.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbHotspotSeen;
import unnamed.DaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DB_HOTSPOT_SEEN".
*/
public class DbHotspotSeenDao extends AbstractDao<DbHotspotSeen, Long> {

    public static final String TABLENAME = "DB_HOTSPOT_SEEN";

    /**
     * Properties of entity DbHotspotSeen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property IsSeen = new Property(0, Boolean.class, "isSeen", false, "IS_SEEN");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        /**
         * The key comes last, at ordinal 2. Its bind position is therefore 3 and its cursor column
         * is offset+2.
         */
        public final static Property HotspotId = new Property(2, long.class, "hotspotId", true, "HOTSPOT_ID");
    }

    public DbHotspotSeenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HOTSPOT_ID as INTEGER PRIMARY KEY aliases SQLite's row id. The column order here must
        // match the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_HOTSPOT_SEEN\" (" +
                "\"IS_SEEN\" INTEGER," +
                "\"VIDEO_ID\" TEXT," +
                "\"HOTSPOT_ID\" INTEGER PRIMARY KEY NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_HOTSPOT_SEEN\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DbHotspotSeen entity) {
        stmt.clearBindings();
 
        Boolean isSeen = entity.getIsSeen();
        if (isSeen != null) {
            // true is stored as 1 and false as 0. A null value skips the bind, so the column stays
            // NULL.
            stmt.bindLong(1, isSeen ? 1L: 0L);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        // The key is bound without a check as the NOT NULL primary key.
        stmt.bindLong(3, entity.getHotspotId());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DbHotspotSeen entity) {
        stmt.clearBindings();
 
        Boolean isSeen = entity.getIsSeen();
        if (isSeen != null) {
            stmt.bindLong(1, isSeen ? 1L: 0L);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        stmt.bindLong(3, entity.getHotspotId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key is cursor column 2; with offset 3 it would be column 5.
        return cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbHotspotSeen readEntity(Cursor cursor, int offset) {
        DbHotspotSeen entity = new DbHotspotSeen(
            cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0, // isSeen
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
            cursor.getLong(offset + 2) // hotspotId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbHotspotSeen entity, int offset) {
        entity.setIsSeen(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0);
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHotspotId(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DbHotspotSeen entity, long rowId) {
        // The row id equals the bound HOTSPOT_ID, so writing it back keeps the entity and the row
        // in agreement.
        entity.setHotspotId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbHotspotSeen entity) {
        if(entity != null) {
            return entity.getHotspotId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbHotspotSeen entity) {
        // Throws for every entity, so no code path may ask this DAO whether an entity already has
        // a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
    
}
