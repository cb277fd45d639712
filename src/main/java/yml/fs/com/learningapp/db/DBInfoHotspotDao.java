/*
 * Maps info hotspot records between DBInfoHotspot objects and the DBINFO_HOTSPOT table through
 * greenDAO's AbstractDao, keyed by the text column ID. Properties sets the order of ten columns,
 * and createTable, both bindValues overloads and both readEntity methods follow it. Ordinal n is
 * parameter n+1 when writing and cursor column offset+n when reading. Unlike DBCourseDao, it keeps
 * no session field and does not override attachEntity. Three columns are NOT NULL: ID, VIDEO_ID
 * and VIDEO_LINK_ID.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DBInfoHotspot;
import unnamed.DaoSession;

/**
 * DAO for table "DBINFO_HOTSPOT".
 */
public class DBInfoHotspotDao extends AbstractDao<DBInfoHotspot, String> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal, so all three must
     * change together.
     */
    public static final String TABLENAME = "DBINFO_HOTSPOT";

    /**
     * Properties of entity DBInfoHotspot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are the cursor offsets and, plus one, the bind indexes. The key property
         * is named infoId in Java but maps to property "id" and column ID.
         */
        public final static Property infoId = new Property(0, String.class, "id", true, "ID");
        public final static Property duration = new Property(1, Long.class, "duration", false, "DURATION");
        public final static Property informationDescription = new Property(2, String.class, "informationDescription", false, "INFORMATION_DESCRIPTION");
        public final static Property hotspotId = new Property(3, String.class, "hotspotId", false, "HOTSPOT_ID");
        public final static Property informationId = new Property(4, Long.class, "informationId", false, "INFORMATION_ID");
        public final static Property occuranceTime = new Property(5, Float.class, "occuranceTime", false, "OCCURANCE_TIME");
        public final static Property hotspotTitle = new Property(6, String.class, "hotspotTitle", false, "HOTSPOT_TITLE");
        public final static Property isSeen = new Property(7, Boolean.class, "isSeen", false, "IS_SEEN");
        public final static Property videoId = new Property(8, String.class, "videoId", false, "VIDEO_ID");
        public final static Property videoLinkId = new Property(9, String.class, "videoLinkId", false, "VIDEO_LINK_ID");
    }


    /**
     * The session goes only to the base class; no field here keeps it.
     */
    public DBInfoHotspotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which lets the call be repeated on
        // a database that already has the table. Because VIDEO_ID and VIDEO_LINK_ID are NOT NULL,
        // the database rejects any row that lacks them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBINFO_HOTSPOT\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DURATION\" INTEGER," + // 1: duration
                "\"INFORMATION_DESCRIPTION\" TEXT," + // 2: informationDescription
                "\"HOTSPOT_ID\" TEXT," + // 3: hotspotId
                "\"INFORMATION_ID\" INTEGER," + // 4: informationId
                "\"OCCURANCE_TIME\" REAL," + // 5: occuranceTime
                "\"HOTSPOT_TITLE\" TEXT," + // 6: hotspotTitle
                "\"IS_SEEN\" INTEGER," + // 7: isSeen
                "\"VIDEO_ID\" TEXT NOT NULL ," + // 8: videoId
                "\"VIDEO_LINK_ID\" TEXT NOT NULL );"); // 9: videoLinkId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBINFO_HOTSPOT\"";
        db.execSQL(sql);
    }

    /**
     * Clears earlier bindings first, since the prepared statement is reused. It then binds each
     * non-null optional field at its ordinal plus one; a skipped field stays unbound and is stored
     * as NULL. isSeen becomes 1 or 0, and occuranceTime is widened to double. For example, isSeen
     * false and duration null bind 0 to parameter 8 and leave parameter 2 NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBInfoHotspot entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(2, duration);
        }

        String informationDescription = entity.getInformationDescription();
        if (informationDescription != null) {
            stmt.bindString(3, informationDescription);
        }

        String hotspotId = entity.getHotspotId();
        if (hotspotId != null) {
            stmt.bindString(4, hotspotId);
        }

        Long informationId = entity.getInformationId();
        if (informationId != null) {
            stmt.bindLong(5, informationId);
        }

        Float occuranceTime = entity.getOccuranceTime();
        if (occuranceTime != null) {
            stmt.bindDouble(6, occuranceTime);
        }

        String hotspotTitle = entity.getHotspotTitle();
        if (hotspotTitle != null) {
            stmt.bindString(7, hotspotTitle);
        }

        Boolean isSeen = entity.getIsSeen();
        if (isSeen != null) {
            stmt.bindLong(8, isSeen ? 1L: 0L);
        }
        // The two video columns are bound without a null check, like the key, so both must be set
        // on every entity written.
        stmt.bindString(9, entity.getVideoId());
        stmt.bindString(10, entity.getVideoLinkId());
    }

    /**
     * Binds the same parameter list as the DatabaseStatement overload, for a raw Android
     * SQLiteStatement. Keep both overloads in step with each other and with createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBInfoHotspot entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(2, duration);
        }

        String informationDescription = entity.getInformationDescription();
        if (informationDescription != null) {
            stmt.bindString(3, informationDescription);
        }

        String hotspotId = entity.getHotspotId();
        if (hotspotId != null) {
            stmt.bindString(4, hotspotId);
        }

        Long informationId = entity.getInformationId();
        if (informationId != null) {
            stmt.bindLong(5, informationId);
        }

        Float occuranceTime = entity.getOccuranceTime();
        if (occuranceTime != null) {
            stmt.bindDouble(6, occuranceTime);
        }

        String hotspotTitle = entity.getHotspotTitle();
        if (hotspotTitle != null) {
            stmt.bindString(7, hotspotTitle);
        }

        Boolean isSeen = entity.getIsSeen();
        if (isSeen != null) {
            stmt.bindLong(8, isSeen ? 1L: 0L);
        }
        stmt.bindString(9, entity.getVideoId());
        stmt.bindString(10, entity.getVideoLinkId());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key from the first column of this entity's block, which starts at offset
        // in the cursor row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBInfoHotspot readEntity(Cursor cursor, int offset) {
        // Builds a new entity in column order. Optional columns are checked with isNull, because
        // the primitive getters cannot return null, and isSeen is true for any nonzero stored
        // value. id, videoId and videoLinkId are read directly since their columns are NOT NULL.
        DBInfoHotspot entity = new DBInfoHotspot(
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // duration
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // informationDescription
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hotspotId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // informationId
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // occuranceTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hotspotTitle
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isSeen
            cursor.getString(offset + 8), // videoId
            cursor.getString(offset + 9) // videoLinkId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBInfoHotspot entity, int offset) {
        // Refills an existing entity from the row with the same column mapping, replacing every
        // field, including with null.
        entity.setId(cursor.getString(offset + 0));
        entity.setDuration(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setInformationDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHotspotId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInformationId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setOccuranceTime(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setHotspotTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsSeen(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setVideoId(cursor.getString(offset + 8));
        entity.setVideoLinkId(cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DBInfoHotspot entity, long rowId) {
        // The key is the text ID set on the entity, so the SQLite rowId from the insert is not
        // used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DBInfoHotspot entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws UnsupportedOperationException for every entity, whatever its key holds.
     */
    @Override
    protected final boolean hasKey(DBInfoHotspot entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that stored rows of this entity may be updated after insert.
        return true;
    }
    
}
