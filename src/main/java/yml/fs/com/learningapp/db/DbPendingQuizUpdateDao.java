/*
 * Maps DbPendingQuizUpdate objects to rows of the DB_PENDING_QUIZ_UPDATE SQLite table through
 * greenDAO, keyed by a database-assigned long row id. createTable and dropTable manage the schema.
 * bindValues writes an entity's fields into a statement by column position, and readKey and the
 * two readEntity methods turn a cursor row back into an entity using the same positions. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity so later updates and deletes
 * can find that row.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DbPendingQuizUpdate;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DB_PENDING_QUIZ_UPDATE".
*/
public class DbPendingQuizUpdateDao extends AbstractDao<DbPendingQuizUpdate, Long> {

    public static final String TABLENAME = "DB_PENDING_QUIZ_UPDATE";

    /**
     * Properties of entity DbPendingQuizUpdate.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 follow the column order in createTable; Id is the only property flagged
         * as primary key and maps to the lowercase "_id" column rather than an uppercase name like
         * the others.
         */
        public final static Property CourseDetailsId = new Property(0, String.class, "courseDetailsId", false, "COURSE_DETAILS_ID");
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property QuizId = new Property(2, String.class, "quizId", false, "QUIZ_ID");
        public final static Property QuestionId = new Property(3, String.class, "questionId", false, "QUESTION_ID");
        public final static Property UserAnswer = new Property(4, String.class, "userAnswer", false, "USER_ANSWER");
        public final static Property RetryCount = new Property(5, Integer.class, "retryCount", false, "RETRY_COUNT");
        public final static Property Id = new Property(6, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(7, String.class, "courseId", false, "COURSE_ID");
    }


    public DbPendingQuizUpdateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it again on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the cursor offsets used in readKey, readEntity and
        // readEntity(Cursor, entity, int), and the bind indexes in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_PENDING_QUIZ_UPDATE\" (" +
                "\"COURSE_DETAILS_ID\" TEXT," + // 0: courseDetailsId
                "\"CHAPTER_ID\" TEXT," + // 1: chapterId
                "\"QUIZ_ID\" TEXT," + // 2: quizId
                "\"QUESTION_ID\" TEXT," + // 3: questionId
                "\"USER_ANSWER\" TEXT," + // 4: userAnswer
                "\"RETRY_COUNT\" INTEGER," + // 5: retryCount
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 6: id
                "\"COURSE_ID\" TEXT NOT NULL );"); // 7: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent, so pass true when the
        // table may not exist yet.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_PENDING_QUIZ_UPDATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbPendingQuizUpdate entity) {
        // The statement can be reused between entities, and each null field below skips its bind;
        // clearing first makes those slots NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String courseDetailsId = entity.getCourseDetailsId();
        if (courseDetailsId != null) {
            stmt.bindString(1, courseDetailsId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(3, quizId);
        }
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(5, userAnswer);
        }
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(6, retryCount);
        }
 
        // When id is null, slot 7 stays unbound and so NULL, which lets SQLite's AUTOINCREMENT
        // choose the next row id; a non-null id targets that exact row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(7, id);
        }
        // courseId is bound without a null check because its column is NOT NULL; Android's
        // bindString rejects null, so a missing courseId fails here before reaching the database.
        stmt.bindString(8, entity.getCourseId());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbPendingQuizUpdate entity) {
        // Same bindings as the SQLiteStatement overload, but for greenDAO's Database wrapper; the
        // two overloads must be edited together so both write identical rows.
        stmt.clearBindings();
 
        String courseDetailsId = entity.getCourseDetailsId();
        if (courseDetailsId != null) {
            stmt.bindString(1, courseDetailsId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(3, quizId);
        }
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(4, questionId);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(5, userAnswer);
        }
 
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(6, retryCount);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(7, id);
        }
        stmt.bindString(8, entity.getCourseId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 6; with offset 0 it is column 6, with offset 3 it is column 9.
        return cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
    }    

    @Override
    public DbPendingQuizUpdate readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first because Cursor getInt and getLong return 0
        // for NULL, which would turn a missing retryCount into 0; courseId is read directly since
        // its column is NOT NULL.
        DbPendingQuizUpdate entity = new DbPendingQuizUpdate(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // courseDetailsId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // quizId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userAnswer
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // retryCount
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // id
            cursor.getString(offset + 7) // courseId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbPendingQuizUpdate entity, int offset) {
        // Refreshes an existing entity in place using the same offsets as the constructor path
        // above, so both readEntity methods must change together.
        entity.setCourseDetailsId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuizId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserAnswer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRetryCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCourseId(cursor.getString(offset + 7));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(DbPendingQuizUpdate entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the rowId SQLite reports for the insert equals its
        // _id; storing it makes hasKey return true from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DbPendingQuizUpdate entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbPendingQuizUpdate entity) {
        // Returns false until an id has been set, either by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
