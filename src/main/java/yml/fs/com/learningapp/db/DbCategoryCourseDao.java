/*
 * Maps rows of a four-column table to DbCategoryCourse objects for greenDAO: a text primary key, a
 * text id, a numeric id and a second text id, all NOT NULL. The Properties ordinals, the column
 * order in createTable, the 1-based bind indexes and the 0-based cursor offsets all describe the
 * same columns in the same order and must change together. Because no column allows NULL, values
 * are bound and read without null checks, and the key comes from the entity rather than from
 * SQLite.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DaoSession;
import unnamed.DbCategoryCourse;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_CATEGORY_COURSE".
 */
public class DbCategoryCourseDao extends AbstractDao<DbCategoryCourse, String> {

    /**
     * Must match the table name spelled out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_CATEGORY_COURSE";

    /**
     * Properties of entity DbCategoryCourse.
     */
    public static class Properties {
        /**
         * The fourth argument true marks the primary key; its ordinal 0 is also the cursor offset
         * readKey uses.
         */
        public final static Property CategoryCourseId = new Property(0, String.class, "categoryCourseId", true, "CATEGORY_COURSE_ID");
        public final static Property CategoryId = new Property(1, String.class, "categoryId", false, "CATEGORY_ID");
        /**
         * Declared as primitive long, so the entity cannot hold null here and bindValues binds it
         * unchecked.
         */
        public final static Property InterestCourseId = new Property(2, long.class, "interestCourseId", false, "INTEREST_COURSE_ID");
        public final static Property CourseId = new Property(3, String.class, "courseId", false, "COURSE_ID");
    }

    /**
     * Kept next to the base class's copy so attachEntity can hand the same session to each entity
     * it attaches.
     */
    private DaoSession daoSession;

    public DbCategoryCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_CATEGORY_COURSE\" (" + //
                "\"CATEGORY_COURSE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: categoryCourseId
                "\"CATEGORY_ID\" TEXT NOT NULL ," + // 1: categoryId
                "\"INTEREST_COURSE_ID\" INTEGER NOT NULL ," + // 2: interestCourseId
                "\"COURSE_ID\" TEXT NOT NULL );"); // 3: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CATEGORY_COURSE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement where bind index n holds the property with ordinal n-1,
     * so CategoryCourseId goes to 1 and CourseId to 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbCategoryCourse entity) {
        // The statement object is reused across entities; clearing first keeps values bound for
        // the previous entity out of this one.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getCategoryCourseId());
        stmt.bindString(2, entity.getCategoryId());
        stmt.bindLong(3, entity.getInterestCourseId());
        stmt.bindString(4, entity.getCourseId());
    }

    /**
     * Same bindings as the DatabaseStatement overload but on Android's SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbCategoryCourse entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getCategoryCourseId());
        stmt.bindString(2, entity.getCategoryId());
        stmt.bindLong(3, entity.getInterestCourseId());
        stmt.bindString(4, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbCategoryCourse entity) {
        // Runs the base attach step first, then gives the entity this DAO's session.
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
    public DbCategoryCourse readEntity(Cursor cursor, int offset) {
        DbCategoryCourse entity = new DbCategoryCourse( //
            cursor.getString(offset + 0), // categoryCourseId
            cursor.getString(offset + 1), // categoryId
            cursor.getLong(offset + 2), // interestCourseId
            cursor.getString(offset + 3) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbCategoryCourse entity, int offset) {
        // Overwrites each field of an existing entity in place from the same columns instead of
        // building a new object.
        entity.setCategoryCourseId(cursor.getString(offset + 0));
        entity.setCategoryId(cursor.getString(offset + 1));
        entity.setInterestCourseId(cursor.getLong(offset + 2));
        entity.setCourseId(cursor.getString(offset + 3));
    }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbCategoryCourse entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId from the insert is ignored and
        // the entity is left as it was.
        return entity.getCategoryCourseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbCategoryCourse entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getCategoryCourseId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity, so any greenDAO path that asks this DAO whether an entity has a key
     * fails with this exception.
     */
    @Override
    protected final boolean hasKey(DbCategoryCourse entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
