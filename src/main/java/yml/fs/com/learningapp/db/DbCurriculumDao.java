/*
 * Maps curriculum rows between DB_CURRICULUM and DbCurriculum objects through greenDAO, keyed by a
 * text id held in the first column. Like the other DAOs, it has schema, binding and cursor-reading
 * methods. It also offers findByCourseId, which lazily builds one parameterised query filtered on
 * COURSE_ID and then runs a per-thread copy of it on each call. The column order id, curriculum
 * id, display order, name, completion status, course id is shared by the CREATE TABLE text,
 * binding indexes 1–6, cursor offsets 0–5 and the Properties ordinals.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import unnamed.DbCurriculum;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class DbCurriculumDao extends AbstractDao<DbCurriculum, String> {

    public static final String TABLENAME = "DB_CURRICULUM";
    /**
     * Session passed to each entity in attachEntity.
     */
    private DaoSession daoSession;

    public DbCurriculumDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
        this.daoSession=daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Three columns are NOT NULL: ID, CURRICULUM_ID and COURSE_ID. Display order is INTEGER,
        // name TEXT and completion status REAL, and all three are nullable.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"DB_CURRICULUM\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"CURRICULUM_ID\" TEXT NOT NULL ,\"CURRICULUM_DISPLAY_ORDER\" INTEGER,\"CURRICULUM_NAME\" TEXT,\"CURRICULUM_COMPLETION_STATUS\" REAL,\"COURSE_ID\" TEXT NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CURRICULUM\"");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final String updateKeyAfterInsert(DbCurriculum entity, long rowId) {
        // Returns the entity's own id; the SQLite rowId is not used as the key.
        return entity.getId();
    }

    @Override
    public String getKey(DbCurriculum entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbCurriculum entity) {
        // Throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbCurriculum entity) {
        // Clearing leaves skipped nullable parameters as NULL instead of a previous entity's value
        // when the statement is reused.
        stmt.clearBindings();
        // Id, curriculum id and course id are bound without a null check and must be non-null to
        // match their NOT NULL columns.
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getCurriculumId());
 
        Integer curriculumDisplayOrder = entity.getCurriculumDisplayOrder();
        if (curriculumDisplayOrder != null) {
            // The Integer widens to long for bindLong, and SQLite stores it as INTEGER.
            stmt.bindLong(3, curriculumDisplayOrder);
        }
 
        String curriculumName = entity.getCurriculumName();
        if (curriculumName != null) {
            stmt.bindString(4, curriculumName);
        }
 
        Double curriculumCompletionStatus = entity.getCurriculumCompletionStatus();
        if (curriculumCompletionStatus != null) {
            // Completion status goes in a REAL column, so it is bound as a double.
            stmt.bindDouble(5, curriculumCompletionStatus);
        }
        stmt.bindString(6, entity.getCourseId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbCurriculum entity) {
        // Mirror of the DatabaseStatement overload for the raw Android statement; both must change
        // together.
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getCurriculumId());
 
        Integer curriculumDisplayOrder = entity.getCurriculumDisplayOrder();
        if (curriculumDisplayOrder != null) {
            stmt.bindLong(3, curriculumDisplayOrder);
        }
 
        String curriculumName = entity.getCurriculumName();
        if (curriculumName != null) {
            stmt.bindString(4, curriculumName);
        }
 
        Double curriculumCompletionStatus = entity.getCurriculumCompletionStatus();
        if (curriculumCompletionStatus != null) {
            stmt.bindDouble(5, curriculumCompletionStatus);
        }
        stmt.bindString(6, entity.getCourseId());
    }

    @Override
    public final void attachEntity(DbCurriculum entity) {
        super.attachEntity(entity);
        // Gives the entity the session kept by the constructor, after the base class has
        // registered it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, so it sits at the cursor offset itself.
        return cursor.getString(offset + 0); // id
    }

    /** @inheritdoc */
    @Override
    public DbCurriculum readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull, so SQL NULL becomes a null Integer, String or Double
        // rather than 0 or 0.0.
        DbCurriculum entity = new DbCurriculum( //
            cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // curriculumId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // curriculumDisplayOrder
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // curriculumName
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // curriculumCompletionStatus
            cursor.getString(offset + 5) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbCurriculum entity, int offset) {
        // Overwrites every field of an existing entity, using the same offsets as the constructor
        // form.
        entity.setId(cursor.getString(offset + 0)); // id
        entity.setCurriculumId(cursor.getString(offset + 1)); // curriculumId
        entity.setCurriculumDisplayOrder(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2)); // curriculumDisplayOrder
        entity.setCurriculumName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)); // curriculumName
        entity.setCurriculumCompletionStatus(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4)); // curriculumCompletionStatus
        entity.setCourseId(cursor.getString(offset + 5)); // courseId
     }

    /**
     * Lazily built query shared by all callers of findByCourseId; it stays null until the first
     * call.
     */
    private Query<DbCurriculum> query;


    /** Returns the curricula whose course id equals the given one; the query is built once and reused. */
    public List<DbCurriculum> findByCourseId(String courseId) {

        // Locking on the DAO stops two threads from both building the query on first use.
        synchronized (this) {
            if (query == null) {
                QueryBuilder<DbCurriculum> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real course id is set on each call
                // below.
                queryBuilder.where(Properties.CourseId.eq(null));
                query = queryBuilder.build();
            }
        }

        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb a call running on another thread; the local name shadows the field.
        Query<DbCurriculum> query = this.query.forCurrentThread();
        query.setParameter(0,courseId);
        // Returns all matching rows as a list, which is empty when no curriculum has this course
        // id.
        return query.list();
    }

    public static class Properties {
        /**
         * Each ordinal matches the CREATE TABLE position and equals the bind index minus one; only
         * Id is flagged as the primary key.
         */
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property CurriculumId = new Property(1, String.class, "curriculumId", false, "CURRICULUM_ID");
        public static final Property CurriculumDisplayOrder = new Property(2, Integer.class, "curriculumDisplayOrder", false,
                "CURRICULUM_DISPLAY_ORDER");
        public static final Property CurriculumName = new Property(3, String.class, "curriculumName", false, "CURRICULUM_NAME");
        public static final Property CurriculumCompletionStatus = new Property(4, Double.class, "curriculumCompletionStatus", false,
                "CURRICULUM_COMPLETION_STATUS");
        public static final Property CourseId = new Property(5, String.class, "courseId", false, "COURSE_ID");
    }
}
