/*
 * Maps DbBadge objects to rows of the twelve-column DB_BADGE table for greenDAO's AbstractDao.
 * Unlike most tables, the key column BADGE_ID comes first, at ordinal 0, so it is bound at index 1
 * and read at cursor offset+0. The other columns follow in Properties order and are all nullable.
 * Integer and Long fields go into INTEGER columns, and the two Boolean flags are stored as 0 or 1.
 * createTable, the Properties ordinals, both bindValues overloads and both readEntity methods
 * share one column order, and adding or moving a column means changing all of them together.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbBadge;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_BADGE".
 */
public class DbBadgeDao extends AbstractDao<DbBadge, Long> {

    /**
     * Must stay equal to the quoted table name used in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "DB_BADGE";

    /**
     * Properties of entity DbBadge.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property, with primitive type long, so a badge always has an id
         * value and none of the read or bind paths treat it as nullable.
         */
        public final static Property BadgeId = new Property(0, long.class, "badgeId", true, "BADGE_ID");
        public final static Property BadgeName = new Property(1, String.class, "badgeName", false, "BADGE_NAME");
        public final static Property BadgeDescription = new Property(2, String.class, "badgeDescription", false, "BADGE_DESCRIPTION");
        /**
         * Stored as a plain INTEGER value; nothing in this class checks what the number refers to.
         */
        public final static Property BadgeIcon = new Property(3, Integer.class, "badgeIcon", false, "BADGE_ICON");
        /**
         * Boolean property backed by an INTEGER column; together with IsHidden, it is one of the
         * two fields converted between true/false and 1/0.
         */
        public final static Property IsAchieved = new Property(4, Boolean.class, "isAchieved", false, "IS_ACHIEVED");
        public final static Property BadgeStatus = new Property(5, Integer.class, "badgeStatus", false, "BADGE_STATUS");
        /**
         * Long rather than Integer, so values beyond the int range fit; it is read with getLong
         * and bound with bindLong without narrowing.
         */
        public final static Property LastUpdatedTime = new Property(6, Long.class, "lastUpdatedTime", false, "LAST_UPDATED_TIME");
        public final static Property AchievedTime = new Property(7, Long.class, "achievedTime", false, "ACHIEVED_TIME");
        public final static Property IsHidden = new Property(8, Boolean.class, "isHidden", false, "IS_HIDDEN");
        public final static Property CompletedCount = new Property(9, Integer.class, "completedCount", false, "COMPLETED_COUNT");
        public final static Property TotalCount = new Property(10, Integer.class, "totalCount", false, "TOTAL_COUNT");
        /**
         * Ordinal 11 is the last column, so it is bound at index 12 and read at offset+11. No
         * check here ties it to CompletedCount or TotalCount.
         */
        public final static Property PercentCompleted = new Property(11, Integer.class, "percentCompleted", false, "PERCENT_COMPLETED");
    }

    public DbBadgeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS, so a second call
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BADGE_ID is declared INTEGER PRIMARY KEY and so is SQLite's row id. Inserting a badge
        // whose id already exists fails on the key unless the caller uses a replacing insert.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_BADGE\" (" +
                "\"BADGE_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: badgeId
                "\"BADGE_NAME\" TEXT," + // 1: badgeName
                "\"BADGE_DESCRIPTION\" TEXT," + // 2: badgeDescription
                "\"BADGE_ICON\" INTEGER," + // 3: badgeIcon
                "\"IS_ACHIEVED\" INTEGER," + // 4: isAchieved
                "\"BADGE_STATUS\" INTEGER," + // 5: badgeStatus
                "\"LAST_UPDATED_TIME\" INTEGER," + // 6: lastUpdatedTime
                "\"ACHIEVED_TIME\" INTEGER," + // 7: achievedTime
                "\"IS_HIDDEN\" INTEGER," + // 8: isHidden
                "\"COMPLETED_COUNT\" INTEGER," + // 9: completedCount
                "\"TOTAL_COUNT\" INTEGER," + // 10: totalCount
                "\"PERCENT_COMPLETED\" INTEGER);"); // 11: percentCompleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_BADGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbBadge entity) {
        // Clearing first stops a reused statement from carrying the previous badge's value into a
        // slot that is skipped below because this badge's field is null.
        stmt.clearBindings();
        // The id is bound unconditionally at index 1 because its getter returns a primitive long.
        stmt.bindLong(1, entity.getBadgeId());
 
        String badgeName = entity.getBadgeName();
        if (badgeName != null) {
            stmt.bindString(2, badgeName);
        }
 
        String badgeDescription = entity.getBadgeDescription();
        if (badgeDescription != null) {
            stmt.bindString(3, badgeDescription);
        }
 
        Integer badgeIcon = entity.getBadgeIcon();
        if (badgeIcon != null) {
            stmt.bindLong(4, badgeIcon);
        }
 
        Boolean isAchieved = entity.getIsAchieved();
        if (isAchieved != null) {
            // Booleans are written as 1 or 0, so an achieved badge stores 1 and an unachieved one
            // stores 0, while a null flag leaves the column NULL.
            stmt.bindLong(5, isAchieved ? 1L: 0L);
        }
 
        Integer badgeStatus = entity.getBadgeStatus();
        if (badgeStatus != null) {
            stmt.bindLong(6, badgeStatus);
        }
 
        // A Long field that is null is skipped, so LAST_UPDATED_TIME stays NULL rather than 0;
        // readEntity then gives back null, not 0.
        Long lastUpdatedTime = entity.getLastUpdatedTime();
        if (lastUpdatedTime != null) {
            stmt.bindLong(7, lastUpdatedTime);
        }
 
        Long achievedTime = entity.getAchievedTime();
        if (achievedTime != null) {
            stmt.bindLong(8, achievedTime);
        }
 
        Boolean isHidden = entity.getIsHidden();
        if (isHidden != null) {
            // isHidden is converted the same way as isAchieved, at index 9 for ordinal 8.
            stmt.bindLong(9, isHidden ? 1L: 0L);
        }
 
        Integer completedCount = entity.getCompletedCount();
        if (completedCount != null) {
            stmt.bindLong(10, completedCount);
        }
 
        Integer totalCount = entity.getTotalCount();
        if (totalCount != null) {
            stmt.bindLong(11, totalCount);
        }
 
        Integer percentCompleted = entity.getPercentCompleted();
        if (percentCompleted != null) {
            // Index 12 is PercentCompleted's ordinal 11 plus one; a value such as 50 is stored
            // unchanged, and nothing here keeps it within 0 to 100.
            stmt.bindLong(12, percentCompleted);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbBadge entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper,
        // so edits must be made to both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBadgeId());
 
        String badgeName = entity.getBadgeName();
        if (badgeName != null) {
            stmt.bindString(2, badgeName);
        }
 
        String badgeDescription = entity.getBadgeDescription();
        if (badgeDescription != null) {
            stmt.bindString(3, badgeDescription);
        }
 
        Integer badgeIcon = entity.getBadgeIcon();
        if (badgeIcon != null) {
            stmt.bindLong(4, badgeIcon);
        }
 
        Boolean isAchieved = entity.getIsAchieved();
        if (isAchieved != null) {
            stmt.bindLong(5, isAchieved ? 1L: 0L);
        }
 
        Integer badgeStatus = entity.getBadgeStatus();
        if (badgeStatus != null) {
            stmt.bindLong(6, badgeStatus);
        }
 
        Long lastUpdatedTime = entity.getLastUpdatedTime();
        if (lastUpdatedTime != null) {
            stmt.bindLong(7, lastUpdatedTime);
        }
 
        Long achievedTime = entity.getAchievedTime();
        if (achievedTime != null) {
            stmt.bindLong(8, achievedTime);
        }
 
        Boolean isHidden = entity.getIsHidden();
        if (isHidden != null) {
            stmt.bindLong(9, isHidden ? 1L: 0L);
        }
 
        Integer completedCount = entity.getCompletedCount();
        if (completedCount != null) {
            stmt.bindLong(10, completedCount);
        }
 
        Integer totalCount = entity.getTotalCount();
        if (totalCount != null) {
            stmt.bindLong(11, totalCount);
        }
 
        Integer percentCompleted = entity.getPercentCompleted();
        if (percentCompleted != null) {
            stmt.bindLong(12, percentCompleted);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Because the key is the first column, it sits at the offset itself; offset 0 reads column
        // 0, and offset 4 reads column 4.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbBadge readEntity(Cursor cursor, int offset) {
        // Every column except the id is checked with isNull first. getInt, getLong and getShort
        // return 0 for NULL, which would make a missing count 0 and a missing flag false.
        DbBadge entity = new DbBadge(
            cursor.getLong(offset + 0), // badgeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // badgeName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // badgeDescription
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // badgeIcon
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isAchieved
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // badgeStatus
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // lastUpdatedTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // achievedTime
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isHidden
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // completedCount
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // totalCount
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // percentCompleted
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbBadge entity, int offset) {
        // Refills an existing badge in place, column by column, with the same mapping as the
        // constructor-based readEntity; the id is overwritten too.
        entity.setBadgeId(cursor.getLong(offset + 0));
        entity.setBadgeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBadgeDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBadgeIcon(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // getShort(...) != 0 means any nonzero stored value, not just 1, reads back as true.
        entity.setIsAchieved(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setBadgeStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLastUpdatedTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setAchievedTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setIsHidden(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setCompletedCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTotalCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setPercentCompleted(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbBadge entity, long rowId) {
        // Since BADGE_ID is the row id, the rowId returned by the insert is the badge's id; a
        // rowId of 12 sets badgeId to 12 and returns 12.
        entity.setBadgeId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbBadge entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getBadgeId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbBadge entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
