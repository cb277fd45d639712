/*
 * Maps DbGoals objects to rows of DB_GOALS through greenDAO, keyed by the integer column GOAL_ID.
 * The schema methods, the paired bindValues overloads and the two readEntity forms share one
 * layout: Properties ordinal n is bind position n+1 and cursor column offset+n. The nullable
 * Boolean isUserSelected is stored as INTEGER 1 or 0, or as NULL when unset. Because GOAL_ID is an
 * INTEGER PRIMARY KEY, it is SQLite's row id, which lets updateKeyAfterInsert copy the inserted
 * row id back into the entity.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbGoals;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DB_GOALS".
*/
public class DbGoalsDao extends AbstractDao<DbGoals, Long> {

    public static final String TABLENAME = "DB_GOALS";

    /**
     * Properties of entity DbGoals.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only primary key, and it sits at ordinal 0. Its bind position is therefore 1
         * and its cursor column is offset+0.
         */
        public final static Property GoalId = new Property(0, long.class, "goalId", true, "GOAL_ID");
        public final static Property GoalDescription = new Property(1, String.class, "goalDescription", false, "GOAL_DESCRIPTION");
        public final static Property DisplayOrder = new Property(2, Integer.class, "displayOrder", false, "DISPLAY_ORDER");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ColorCode = new Property(4, String.class, "colorCode", false, "COLOR_CODE");
        public final static Property IsUserSelected = new Property(5, Boolean.class, "isUserSelected", false, "IS_USER_SELECTED");
    }

    public DbGoalsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring GOAL_ID as INTEGER PRIMARY KEY makes it an alias of SQLite's row id, which
        // updateKeyAfterInsert relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_GOALS\" (" +
                "\"GOAL_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: goalId
                "\"GOAL_DESCRIPTION\" TEXT," + // 1: goalDescription
                "\"DISPLAY_ORDER\" INTEGER," + // 2: displayOrder
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"COLOR_CODE\" TEXT," + // 4: colorCode
                "\"IS_USER_SELECTED\" INTEGER);"); // 5: isUserSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_GOALS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbGoals entity) {
        stmt.clearBindings();
        // The key is bound without a null check as the NOT NULL primary key. The nullable fields
        // after it bind only when set.
        stmt.bindLong(1, entity.getGoalId());
 
        String goalDescription = entity.getGoalDescription();
        if (goalDescription != null) {
            stmt.bindString(2, goalDescription);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(3, displayOrder);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(5, colorCode);
        }
 
        Boolean IsUserSelected = entity.getIsUserSelected();
        if (IsUserSelected != null) {
            // true is stored as 1 and false as 0. A null value skips the bind, so the column stays
            // NULL and the three states true, false and unset survive the round trip.
            stmt.bindLong(6, IsUserSelected ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbGoals entity) {
        stmt.clearBindings();
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement. Both must keep
        // the same positions.
        stmt.bindLong(1, entity.getGoalId());
 
        String goalDescription = entity.getGoalDescription();
        if (goalDescription != null) {
            stmt.bindString(2, goalDescription);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(3, displayOrder);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(5, colorCode);
        }
 
        Boolean IsUserSelected = entity.getIsUserSelected();
        if (IsUserSelected != null) {
            stmt.bindLong(6, IsUserSelected ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at exactly the offset where this entity's
        // columns begin.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbGoals readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull because the typed getters return primitives.
        // goalId is read directly since its column is NOT NULL.
        DbGoals entity = new DbGoals(
            cursor.getLong(offset + 0), // goalId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goalDescription
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // displayOrder
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // colorCode
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // IsUserSelected
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbGoals entity, int offset) {
        // Refills an existing instance with the same column layout and null handling as the
        // two-argument readEntity.
        entity.setGoalId(cursor.getLong(offset + 0));
        entity.setGoalDescription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDisplayOrder(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColorCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsUserSelected(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbGoals entity, long rowId) {
        // GOAL_ID aliases the row id, so rowId equals the key that was bound. Inserting with
        // goalId 42 yields rowId 42, and writing it back keeps the entity and the row in
        // agreement.
        entity.setGoalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbGoals entity) {
        if(entity != null) {
            return entity.getGoalId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbGoals entity) {
        // Throws for every entity, so no code path may ask this DAO whether an entity already has
        // a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports that existing instances may be refilled in place, which the three-argument
        // readEntity does.
        return true;
    }
    
}
