/*
 * Maps DbQuizQuestions objects to the nine-column DB_QUIZ_QUESTIONS table for greenDAO. The
 * primary key is the text ID column at position 7, so readKey, bind index 8 and Properties.id all
 * point there rather than at the first column. The bindValues pair writes fields into prepared
 * statements, the readEntity pair reads them back from cursors, and attachEntity gives each
 * attached entity the session passed to the constructor. findByUniqueId builds its query once
 * under a lock and runs a per-thread copy with the caller's unique id.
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
import unnamed.DbQuizQuestions;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class DbQuizQuestionsDao extends AbstractDao<DbQuizQuestions, String> {

    public static final String TABLENAME = "DB_QUIZ_QUESTIONS";

    /**
     * Held only so attachEntity can pass it to each entity it attaches.
     */
    private DaoSession daoSession;

    /**
     * Caches the built uniqueId query, which findByUniqueId uses.
     */
    private Query<DbQuizQuestions> uniqueIdQuery;

    public DbQuizQuestionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating the table when it already exists is not an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order sets every offset here: column n is read at offset + n and bound at index n
        // + 1. For example, USER_ANSWER is column 3, so it is bound at 4 and read at offset + 3.
        // QUESTION_ID and ID are the only NOT NULL columns, and ID is the primary key even though
        // it comes eighth.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_QUIZ_QUESTIONS\" (" +
                "\"QUESTION\" TEXT," + // 0: question
                "\"CORRECT_ANSWER\" INTEGER," + // 1: correctAnswer
                "\"QUESTION_ID\" TEXT NOT NULL ," + // 2: questionId
                "\"USER_ANSWER\" INTEGER," + // 3: userAnswer
                "\"QUIZ_ID\" TEXT," + // 4: quizId
                "\"QUESTION_INDEX\" INTEGER," + // 5: questionIndex
                "\"EXPLANATION\" TEXT," + // 6: explanation
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 7: id
                "\"UNIQUE_ID\" TEXT);"); // 8: uniqueId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_QUIZ_QUESTIONS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbQuizQuestions entity) {
        // Clears earlier values so that each nullable field skipped below stays NULL rather than
        // keeping a value from an entity previously bound to the same statement.
        stmt.clearBindings();
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(1, question);
        }
 
        Integer correctAnswer = entity.getCorrectAnswer();
        if (correctAnswer != null) {
            // The Integer is unboxed and widened to long, and is bound only when it is not null.
            stmt.bindLong(2, correctAnswer);
        }
        // questionId is bound with no null check, matching its NOT NULL column.
        stmt.bindString(3, entity.getQuestionId());
 
        Integer userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindLong(4, userAnswer);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(5, quizId);
        }
 
        Integer questionIndex = entity.getQuestionIndex();
        if (questionIndex != null) {
            stmt.bindLong(6, questionIndex);
        }
 
        String explanation = entity.getExplanation();
        if (explanation != null) {
            stmt.bindString(7, explanation);
        }
        // The primary key goes to index 8 because ID is column 7.
        stmt.bindString(8, entity.getId());
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(9, uniqueId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbQuizQuestions entity) {
        // Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement; keep the
        // two identical when columns change.
        stmt.clearBindings();
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(1, question);
        }
 
        Integer correctAnswer = entity.getCorrectAnswer();
        if (correctAnswer != null) {
            stmt.bindLong(2, correctAnswer);
        }
        stmt.bindString(3, entity.getQuestionId());
 
        Integer userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindLong(4, userAnswer);
        }
 
        String quizId = entity.getQuizId();
        if (quizId != null) {
            stmt.bindString(5, quizId);
        }
 
        Integer questionIndex = entity.getQuestionIndex();
        if (questionIndex != null) {
            stmt.bindLong(6, questionIndex);
        }
 
        String explanation = entity.getExplanation();
        if (explanation != null) {
            stmt.bindString(7, explanation);
        }
        stmt.bindString(8, entity.getId());
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(9, uniqueId);
        }
    }

    @Override
    protected final void attachEntity(DbQuizQuestions entity) {
        super.attachEntity(entity);
        // Hands the entity the session this DAO was built with, after the base class has attached
        // it.
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key comes from offset + 7, where the ID column sits.
        return cursor.getString(offset + 7);
    }    

    /** @inheritdoc */
    @Override
    public DbQuizQuestions readEntity(Cursor cursor, int offset) {
        // Only questionId and id are read without an isNull check, matching the NOT NULL columns;
        // every other NULL column becomes Java null instead of 0 or an empty value.
        DbQuizQuestions entity = new DbQuizQuestions(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // question
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // correctAnswer
            cursor.getString(offset + 2), // questionId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userAnswer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quizId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // questionIndex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // explanation
            cursor.getString(offset + 7), // id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // uniqueId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbQuizQuestions entity, int offset) {
        // Refreshes an existing entity in place with the same offsets as the constructor-based
        // overload.
        entity.setQuestion(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCorrectAnswer(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setQuestionId(cursor.getString(offset + 2));
        entity.setUserAnswer(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setQuizId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuestionIndex(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setExplanation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setId(cursor.getString(offset + 7));
        entity.setUniqueId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbQuizQuestions entity, long rowId) {
        // rowId is ignored because the key is the text id already held by the entity.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(DbQuizQuestions entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }    

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final boolean hasKey(DbQuizQuestions entity) {
        // Throws for every entity, whatever its id holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /**
     * Returns the questions whose unique id equals the given value.
     */
    public List<DbQuizQuestions> findByUniqueId(String uniqueId) {
        // The lock lets only one thread build the cached query; after that the null check skips
        // the build.
        synchronized (this) {
            if (uniqueIdQuery == null) {
                QueryBuilder<DbQuizQuestions> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0, filled in by setParameter on each
                // call.
                queryBuilder.where(Properties.uniqueId.eq(null));
                uniqueIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so the parameter set next does not
        // affect other threads.
        Query<DbQuizQuestions> query = uniqueIdQuery.forCurrentThread();
        query.setParameter(0, uniqueId);
        return query.list();
    }

    /** Properties of entity DbQuizQuestions.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index used by the bind and cursor code; only id, at
         * index 7, is flagged as the primary key.
         */
        public final static Property question = new Property(0, String.class, "question", false, "QUESTION");
        public final static Property correctAnswer = new Property(1, Integer.class, "correctAnswer", false, "CORRECT_ANSWER");
        public final static Property questionId = new Property(2, String.class, "questionId", false, "QUESTION_ID");
        public final static Property userAnswer = new Property(3, Integer.class, "userAnswer", false, "USER_ANSWER");
        public final static Property quizId = new Property(4, String.class, "quizId", false, "QUIZ_ID");
        public final static Property questionIndex = new Property(5, Integer.class, "questionIndex", false, "QUESTION_INDEX");
        public final static Property explanation = new Property(6, String.class, "explanation", false, "EXPLANATION");
        public final static Property id = new Property(7, String.class, "id", true, "ID");
        public final static Property uniqueId = new Property(8, String.class, "uniqueId", false, "UNIQUE_ID");
    }

}
