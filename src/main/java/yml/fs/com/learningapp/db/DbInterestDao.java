/*
 * Maps interest entities to the DB_INTEREST table for greenDAO. Rows are written through the two
 * bindValues overloads and read back through readKey and the two readEntity overloads. Those
 * methods, createTable and the Properties ordinals all rely on the same seven column positions, 0
 * to 6. The long interest id comes first and is the primary key. The other six columns are
 * nullable text or boolean values that are left unbound when the entity field is null.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import unnamed.DaoSession;
import unnamed.DbInterest;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_INTEREST".
 */
public class DbInterestDao extends AbstractDao<DbInterest, Long> {

    public static final String TABLENAME = "DB_INTEREST";

    /**
     * Column properties of entity DbInterest.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; ordinals 0 to 6 follow the column order in
         * createTable and the cursor offsets used in readEntity.
         */
        public final static Property interestId = new Property(0, long.class, "interestId", true, "INTEREST_ID");
        public final static Property imageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property colorCode = new Property(2, String.class, "colorCode", false, "COLOR_CODE");
        public final static Property interestName = new Property(3, String.class, "interestName", false, "INTEREST_NAME");
        public final static Property puzzleColorCode = new Property(4, String.class, "puzzleColorCode", false, "PUZZLE_COLOR_CODE");
        public final static Property predominantColor = new Property(5, String.class, "predominantColor", false, "PREDOMINANT_COLOR");
        /**
         * A nullable Boolean, stored as INTEGER in the table; bindValues encodes it as 1 or 0.
         */
        public final static Property isSelected = new Property(6, Boolean.class, "isSelected", false, "IS_SELECTED");
    }


    public DbInterestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEREST_ID is an INTEGER PRIMARY KEY, so SQLite uses it as the row id; the remaining
        // columns carry no NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_INTEREST\" (" +
                "\"INTEREST_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: interestId
                "\"IMAGE_URL\" TEXT," + // 1: imageUrl
                "\"COLOR_CODE\" TEXT," + // 2: colorCode
                "\"INTEREST_NAME\" TEXT," + // 3: interestName
                "\"PUZZLE_COLOR_CODE\" TEXT," + // 4: puzzleColorCode
                "\"PREDOMINANT_COLOR\" TEXT," + // 5: predominantColor
                "\"IS_SELECTED\" INTEGER);"); // 6: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_INTEREST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbInterest entity) {
        // Clearing first makes every field skipped below for being null land as NULL, instead of
        // keeping a value from a previous bind of this statement.
        stmt.clearBindings();
        // The id takes index 1 and has no null check, since it fills the NOT NULL key column.
        stmt.bindLong(1, entity.getInterestId());
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            // Bind indexes are column ordinal plus one, so IMAGE_URL at ordinal 1 binds at index
            // 2.
            stmt.bindString(2, imageUrl);
        }
 
        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(3, colorCode);
        }
 
        String interestName = entity.getInterestName();
        if (interestName != null) {
            stmt.bindString(4, interestName);
        }
 
        String puzzleColorCode = entity.getPuzzleColorCode();
        if (puzzleColorCode != null) {
            stmt.bindString(5, puzzleColorCode);
        }
 
        String predominantColor = entity.getPredominantColor();
        if (predominantColor != null) {
            stmt.bindString(6, predominantColor);
        }
 
        Boolean isSelected = entity.getIsSelected();
        if (isSelected != null) {
            // true is written as 1 and false as 0; a null selection leaves IS_SELECTED NULL.
            stmt.bindLong(7, isSelected ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbInterest entity) {
        // Binds the same positions as the DatabaseStatement overload, so the two must be changed
        // together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getInterestId());
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }
 
        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(3, colorCode);
        }
 
        String interestName = entity.getInterestName();
        if (interestName != null) {
            stmt.bindString(4, interestName);
        }
 
        String puzzleColorCode = entity.getPuzzleColorCode();
        if (puzzleColorCode != null) {
            stmt.bindString(5, puzzleColorCode);
        }
 
        String predominantColor = entity.getPredominantColor();
        if (predominantColor != null) {
            stmt.bindString(6, predominantColor);
        }
 
        Boolean isSelected = entity.getIsSelected();
        if (isSelected != null) {
            stmt.bindLong(7, isSelected ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, read at offset plus 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbInterest readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order. The
        // isNull checks turn SQL NULL into null; for IS_SELECTED this keeps "not set" apart from
        // false, and any nonzero value reads as true.
        DbInterest entity = new DbInterest(
            cursor.getLong(offset + 0), // interestId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // colorCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // interestName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // puzzleColorCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // predominantColor
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // isSelected
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbInterest entity, int offset) {
        // Refills an existing instance in place, using the same offsets and null handling as the
        // constructor path above. A change to either readEntity overload has to be mirrored in the
        // other.
        entity.setInterestId(cursor.getLong(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColorCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInterestName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPuzzleColorCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPredominantColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsSelected(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbInterest entity, long rowId) {
        // The row id from the insert equals INTEREST_ID, so it is stored back as the key; an
        // insert returning row id 42 sets interestId to 42.
        entity.setInterestId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbInterest entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getInterestId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbInterest entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true matches the three-argument readEntity, which can set every column on an
        // existing instance.
        return true;
    }
    
}
