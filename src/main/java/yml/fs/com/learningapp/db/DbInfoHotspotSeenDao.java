/*
 * Maps hotspot-seen entities to the DB_INFO_HOTSPOT_SEEN table for greenDAO. The static methods
 * create and drop the table, the bindValues overloads write an entity into an insert or update
 * statement, and readKey and the readEntity overloads rebuild an entity from a cursor row. Four
 * things share the same column positions, 0 to 2: the Properties ordinals, the CREATE TABLE column
 * order, the 1-based bind indexes and the cursor offsets, so they must change together. The long
 * hotspot id is the primary key and doubles as the SQLite row id.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import unnamed.DaoSession;
import unnamed.DbInfoHotspotSeen;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_INFO_HOTSPOT_SEEN".
 */
public class DbInfoHotspotSeenDao extends AbstractDao<DbInfoHotspotSeen, Long> {

    public static final String TABLENAME = "DB_INFO_HOTSPOT_SEEN";

    /**
     * Column properties of entity DbInfoHotspotSeen.
     */
    public static class Properties {
        public final static Property isSeen = new Property(0, Boolean.class, "isSeen", false, "IS_SEEN");
        public final static Property videoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        /**
         * The primary-key flag is true, and the column is declared INTEGER PRIMARY KEY, so SQLite
         * treats it as the row id of the table.
         */
        public final static Property hotspotId = new Property(2, long.class, "hotspotId", true, "HOTSPOT_ID");
    }


    public DbInfoHotspotSeenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement leaves an existing table alone instead of failing on
        // it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_INFO_HOTSPOT_SEEN\" (" +
                "\"IS_SEEN\" INTEGER," + // 0: isSeen
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"HOTSPOT_ID\" INTEGER PRIMARY KEY NOT NULL );"); // 2: hotspotId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_INFO_HOTSPOT_SEEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbInfoHotspotSeen entity) {
        // Clearing first means an argument skipped below for a null field is written as NULL, not
        // as a value left over from an earlier bind of the same statement.
        stmt.clearBindings();
 
        Boolean isSeen = entity.getIsSeen();
        if (isSeen != null) {
            // Booleans are stored as INTEGER 1 or 0; a null field is not bound, so IS_SEEN stays
            // NULL and the three states survive a round trip.
            stmt.bindLong(1, isSeen ? 1L: 0L);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        // Index 3 is the third column, HOTSPOT_ID; it is bound without a null check because the
        // column is NOT NULL.
        stmt.bindLong(3, entity.getHotspotId());
    }

    /**
     * Must bind the same positions as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbInfoHotspotSeen entity) {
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
        // The key is the third column of the entity's block, so for a row starting at offset 0 it
        // is read from index 2.
        return cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbInfoHotspotSeen readEntity(Cursor cursor, int offset) {
        // Any nonzero IS_SEEN reads back as true and zero as false, while the isNull check keeps
        // SQL NULL apart from false.
        DbInfoHotspotSeen entity = new DbInfoHotspotSeen(
            cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0, // isSeen
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
            cursor.getLong(offset + 2) // hotspotId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbInfoHotspotSeen entity, int offset) {
        entity.setIsSeen(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0);
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHotspotId(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbInfoHotspotSeen entity, long rowId) {
        // Because HOTSPOT_ID is the row id, the id returned by the insert is the key, and it is
        // copied back into the entity; a row id of 7 sets hotspotId to 7.
        entity.setHotspotId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbInfoHotspotSeen entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getHotspotId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbInfoHotspotSeen entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
