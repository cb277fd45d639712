/*
 * Maps rows of a six-column table to DbCategory objects for greenDAO, keyed by a required text id
 * with five optional text columns after it. bindValues copies entity fields into a statement,
 * skipping nulls, and the two readEntity methods copy cursor columns back, turning SQL NULL into
 * Java null. Column order is fixed by the Properties ordinals, which the CREATE TABLE order, the
 * 1-based bind indexes and the 0-based cursor offsets all follow. The key is supplied by the
 * entity, so inserts never take SQLite's rowId as the key.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DaoSession;
import unnamed.DbCategory;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_CATEGORY".
 */
public class DbCategoryDao extends AbstractDao<DbCategory, String> {

    /**
     * Must match the table name spelled out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_CATEGORY";

    /**
     * Properties of entity DbCategory.
     */
    public static class Properties {
        /**
         * The only property flagged true as primary key; its column is the only one declared NOT
         * NULL.
         */
        public final static Property CategoryId = new Property(0, String.class, "categoryId", true, "CATEGORY_ID");
        /**
         * This and the remaining properties map to plain TEXT columns that accept NULL.
         */
        public final static Property CategoryName = new Property(1, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property ImageUrl = new Property(2, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property ColorCode = new Property(3, String.class, "colorCode", false, "COLOR_CODE");
        public final static Property PredominantColor = new Property(4, String.class, "predominantColor", false, "PREDOMINANT_COLOR");
        public final static Property PuzzleColorCode = new Property(5, String.class, "puzzleColorCode", false, "PUZZLE_COLOR_CODE");
    }

    /**
     * Kept so attachEntity can give each attached entity the session that created this DAO.
     */
    private DaoSession daoSession;

    public DbCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_CATEGORY\" (" + //
                "\"CATEGORY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 1: categoryName
                "\"IMAGE_URL\" TEXT," + // 2: imageUrl
                "\"COLOR_CODE\" TEXT," + // 3: colorCode
                "\"PREDOMINANT_COLOR\" TEXT," + // 4: predominantColor
                "\"PUZZLE_COLOR_CODE\" TEXT);"); // 5: puzzleColorCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CATEGORY\"";
        db.execSQL(sql);
    }

    /**
     * Binds the key at index 1 and each optional field at its ordinal plus one; a null field is
     * simply not bound. For example, a null categoryName leaves parameter 2 unbound and the column
     * is written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbCategory entity) {
        // Needed because null fields are skipped: without clearing, a reused statement would still
        // hold the previous entity's value at that index and write it instead of NULL.
        stmt.clearBindings();
 
        // Bound without a null check because CATEGORY_ID is NOT NULL.
        stmt.bindString(1, entity.getCategoryId());
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(2, categoryName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
 
        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(4, colorCode);
        }
 
        String predominantColor = entity.getPredominantColor();
        if (predominantColor != null) {
            stmt.bindString(5, predominantColor);
        }
 
        String puzzleColorCode = entity.getPuzzleColorCode();
        if (puzzleColorCode != null) {
            stmt.bindString(6, puzzleColorCode);
        }
    }

    /**
     * Same logic as the DatabaseStatement overload but on Android's SQLiteStatement; the two must
     * stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbCategory entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getCategoryId());
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(2, categoryName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
 
        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(4, colorCode);
        }
 
        String predominantColor = entity.getPredominantColor();
        if (predominantColor != null) {
            stmt.bindString(5, predominantColor);
        }
 
        String puzzleColorCode = entity.getPuzzleColorCode();
        if (puzzleColorCode != null) {
            stmt.bindString(6, puzzleColorCode);
        }
    }

    @Override
    protected final void attachEntity(DbCategory entity) {
        // Runs the base attach step first, then hands the entity this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the row, so the key is the first of them.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbCategory readEntity(Cursor cursor, int offset) {
        // Each optional column is checked with isNull first so a SQL NULL always becomes a Java
        // null rather than relying on what getString returns for NULL.
        DbCategory entity = new DbCategory( //
            cursor.getString(offset + 0), // categoryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // colorCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // predominantColor
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // puzzleColorCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbCategory entity, int offset) {
        // Refreshes an existing entity in place from the same columns, setting a field to null
        // where its column is NULL.
        entity.setCategoryId(cursor.getString(offset + 0));
        entity.setCategoryName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColorCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPredominantColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPuzzleColorCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbCategory entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId is ignored and nothing on the
        // entity changes.
        return entity.getCategoryId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbCategory entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getCategoryId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity, so any greenDAO path that asks this DAO whether an entity has a key
     * fails with this exception.
     */
    @Override
    protected final boolean hasKey(DbCategory entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Reports that entities of this type may be changed in place, as the second readEntity
        // overload does.
        return true;
    }
    
}
