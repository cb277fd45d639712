/*
 * Maps DbRecommended entities to DB_RECOMMENDED, keyed by the text COURSE_ID. The key sits last,
 * at ordinal 2, after the nullable WEIGHT and INTEREST_COURSE_ID columns. Writes go through
 * bindValues and reads through readKey and readEntity. Each entity the base class attaches is also
 * handed the DaoSession that was given to the constructor.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbRecommended;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_RECOMMENDED".
*/
public class DbRecommendedDao extends AbstractDao<DbRecommended, String> {

    public static final String TABLENAME = "DB_RECOMMENDED";

    /**
     * Properties of entity DbRecommended.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Weight = new Property(0, Integer.class, "weight", false, "WEIGHT");
        public final static Property InterestCourseId = new Property(1, Long.class, "interestCourseId", false, "INTEREST_COURSE_ID");
        /**
         * Because the key is the last column, its bind index is 3 and its cursor position is
         * offset + 2, unlike a DAO whose key comes first.
         */
        public final static Property CourseId = new Property(2, String.class, "courseId", true, "COURSE_ID");
    }

    /**
     * Kept so that attachEntity can pass it to each attached entity.
     */
    private DaoSession session;


    public DbRecommendedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_RECOMMENDED\" (" +
                "\"WEIGHT\" INTEGER," + // 0: weight
                "\"INTEREST_COURSE_ID\" INTEGER," + // 1: interestCourseId
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 2: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_RECOMMENDED\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbRecommended entity) {
        // Clearing resets all parameters to NULL. A null weight or interestCourseId therefore
        // stays NULL rather than carrying over a value from an earlier use of the statement.
        stmt.clearBindings();
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            // The Integer weight is widened to long for the INTEGER column; readEntity narrows it
            // back with getInt.
            stmt.bindLong(1, weight);
        }
 
        Long interestCourseId = entity.getInterestCourseId();
        if (interestCourseId != null) {
            stmt.bindLong(2, interestCourseId);
        }
 
        // Bound without a null check, so courseId must be set before a write.
        stmt.bindString(3, entity.getCourseId());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbRecommended entity) {
        stmt.clearBindings();
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(1, weight);
        }
 
        Long interestCourseId = entity.getInterestCourseId();
        if (interestCourseId != null) {
            stmt.bindLong(2, interestCourseId);
        }
 
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbRecommended entity) {
        // The base class attaches the entity first, and only then does the entity receive this
        // DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(session);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads ordinal 2. With offset 0 that is cursor column 2; if this entity's columns start
        // at column 5 of a joined row, it is column 7.
        return cursor.getString(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbRecommended readEntity(Cursor cursor, int offset) {
        // isNull is checked before the primitive getters, which cannot return null. A NULL weight
        // or interestCourseId therefore stays null instead of becoming 0.
        DbRecommended entity = new DbRecommended(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // weight
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // interestCourseId
            cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbRecommended entity, int offset) {
        entity.setWeight(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setInterestCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbRecommended entity, long rowId) {
        // rowId is not used: the key is the caller-supplied courseId, not the SQLite row id.
        return entity.getCourseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbRecommended entity) {
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbRecommended entity) {
        // Always throws UnsupportedOperationException; this DAO does not say whether an entity has
        // a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
