/*
 * Maps DbQuiz objects to rows of the DB_QUIZ SQLite table for the greenDAO framework, keyed by the
 * text ID column. createTable and dropTable manage the schema. The bindValues pair writes an
 * entity's eight fields into a prepared statement, and readKey and the readEntity pair read them
 * back from a cursor, all using the column order that Properties records. Each entity that
 * attachEntity attaches receives the session given to the constructor. findByCurriculumLinkId
 * builds its query once under a lock and then runs a per-thread copy of it.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbQuiz;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class DbQuizDao extends AbstractDao<DbQuiz, String> {

    public static final String TABLENAME = "DB_QUIZ";

    /**
     * Kept only so attachEntity can hand this session to each entity it attaches.
     */
    private DaoSession daoSession;

    /**
     * Null until the first findByCurriculumLinkId call builds it; it is guarded by the lock on
     * this DAO.
     */
    private Query<DbQuiz> curriculumLinkIdQuery;

    public DbQuizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this against an existing table is not an error; with false, SQLite
        // rejects CREATE TABLE when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes every offset in this class: column n is read at cursor
        // offset + n and bound at statement index n + 1. For example, QUIZ_ID is column 2, so it
        // is read at offset + 2 and bound at index 3. ID, QUIZ_ID and CURRICULUM_ID are the NOT
        // NULL columns.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_QUIZ\" (" +
                "\"IS_PAID\" INTEGER," + // 0: isPaid
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: id
                "\"QUIZ_ID\" TEXT NOT NULL ," + // 2: quizId
                "\"QUIZ_NAME\" TEXT," + // 3: quizName
                "\"IS_QUIZ_COMPLETED\" INTEGER," + // 4: isQuizCompleted
                "\"DISPLAY_ORDER\" INTEGER," + // 5: displayOrder
                "\"CURRICULUM_ID\" TEXT NOT NULL ," + // 6: curriculumId
                "\"CURRICULUM_LINK_ID\" TEXT);"); // 7: curriculumLinkId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_QUIZ\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbQuiz entity) {
        // The statement can be reused across entities, so old bindings are cleared first. A field
        // skipped below because it is null then stays NULL instead of keeping a value bound for an
        // earlier entity.
        stmt.clearBindings();
 
        Boolean isPaid = entity.getIsPaid();
        if (isPaid != null) {
            // The Boolean is stored as 1 or 0; a null isPaid leaves parameter 1 unbound and so
            // NULL.
            stmt.bindLong(1, isPaid ? 1l: 0l);
        }
 
        // id and quizId, like curriculumId below, are bound with no null check, matching their NOT
        // NULL columns.
        stmt.bindString(2, entity.getId());
        stmt.bindString(3, entity.getQuizId());
 
        String quizName = entity.getQuizName();
        if (quizName != null) {
            stmt.bindString(4, quizName);
        }
 
        Boolean isQuizCompleted = entity.getIsQuizCompleted();
        if (isQuizCompleted != null) {
            stmt.bindLong(5, isQuizCompleted ? 1l: 0l);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(6, displayOrder);
        }
        stmt.bindString(7, entity.getCurriculumId());
 
        String curriculumLinkId = entity.getCurriculumLinkId();
        if (curriculumLinkId != null) {
            stmt.bindString(8, curriculumLinkId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbQuiz entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; both must
        // change together when a column is added or moved.
        stmt.clearBindings();
 
        Boolean isPaid = entity.getIsPaid();
        if (isPaid != null) {
            stmt.bindLong(1, isPaid ? 1l: 0l);
        }
 
        stmt.bindString(2, entity.getId());
        stmt.bindString(3, entity.getQuizId());
 
        String quizName = entity.getQuizName();
        if (quizName != null) {
            stmt.bindString(4, quizName);
        }
 
        Boolean isQuizCompleted = entity.getIsQuizCompleted();
        if (isQuizCompleted != null) {
            stmt.bindLong(5, isQuizCompleted ? 1l: 0l);
        }
 
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) {
            stmt.bindLong(6, displayOrder);
        }
        stmt.bindString(7, entity.getCurriculumId());
 
        String curriculumLinkId = entity.getCurriculumLinkId();
        if (curriculumLinkId != null) {
            stmt.bindString(8, curriculumLinkId);
        }
    }

    @Override
    protected final void attachEntity(DbQuiz entity) {
        super.attachEntity(entity);
        // Gives the entity the session this DAO was created with, after the base class has done
        // its own attaching.
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from column 1, not 0, because IS_PAID is the first column of the table.
        return cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public DbQuiz readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than 0 or false. Booleans treat any nonzero value as true; a stored 2 reads as
        // true.
        DbQuiz entity = new DbQuiz(
            cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0, // isPaid
            cursor.getString(offset + 1), // id
            cursor.getString(offset + 2), // quizId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quizName
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isQuizCompleted
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayOrder
            cursor.getString(offset + 6), // curriculumId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // curriculumLinkId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbQuiz entity, int offset) {
        // Refreshes an existing entity in place, using the same offsets as the constructor-based
        // overload.
        entity.setIsPaid(cursor.isNull(offset + 0) ? null : cursor.getShort(offset + 0) != 0);
        entity.setId(cursor.getString(offset + 1));
        entity.setQuizId(cursor.getString(offset + 2));
        entity.setQuizName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsQuizCompleted(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setDisplayOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCurriculumId(cursor.getString(offset + 6));
        entity.setCurriculumLinkId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbQuiz entity, long rowId) {
        // rowId is ignored because the key is the text id the entity already holds.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(DbQuiz entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbQuiz entity) {
        // Throws for every entity, whatever its id holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Returns the quizzes whose curriculum link id equals the given value.
     */
    public List<DbQuiz> findByCurriculumLinkId(String curriculumLinkId) {
        // The lock makes only one thread build the cached query; later calls skip the build.
        synchronized (this) {
            if (curriculumLinkIdQuery == null) {
                QueryBuilder<DbQuiz> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0, which setParameter below replaces on
                // each call. Passing null to this method compares with = NULL in SQL and so
                // matches no rows.
                queryBuilder.where(Properties.curriculumLinkId.eq(null));
                curriculumLinkIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting its
        // parameter does not disturb other threads running the same query.
        Query<DbQuiz> query = curriculumLinkIdQuery.forCurrentThread();
        query.setParameter(0, curriculumLinkId);
        return query.list();
    }

    /** Properties of entity DbQuiz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index used by the cursor and bind code, and the boolean
         * marks the primary key, which is true only for id.
         */
        public final static Property isPaid = new Property(0, Boolean.class, "isPaid", false, "IS_PAID");
        public final static Property id = new Property(1, String.class, "id", true, "ID");
        public final static Property quizId = new Property(2, String.class, "quizId", false, "QUIZ_ID");
        public final static Property quizName = new Property(3, String.class, "quizName", false, "QUIZ_NAME");
        public final static Property isQuizCompleted = new Property(4, Boolean.class, "isQuizCompleted", false, "IS_QUIZ_COMPLETED");
        public final static Property displayOrder = new Property(5, Integer.class, "displayOrder", false, "DISPLAY_ORDER");
        public final static Property curriculumId = new Property(6, String.class, "curriculumId", false, "CURRICULUM_ID");
        public final static Property curriculumLinkId = new Property(7, String.class, "curriculumLinkId", false, "CURRICULUM_LINK_ID");
    }

}
