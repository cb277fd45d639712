/*
 * Maps DBQuestionHotspot objects to rows of the DBQUESTION_HOTSPOT SQLite table and back, keyed by
 * a text id. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's twelve fields into statement parameters for writing, and readKey and the two readEntity
 * overloads rebuild keys and entities from a cursor row. All of them depend on one column order,
 * the ordinals in Properties, so moving a column means changing every method together.
 * attachEntity hands each attached entity the session this DAO keeps.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import unnamed.DBQuestionHotspot;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "DBQUESTION_HOTSPOT".
*/
public class DBQuestionHotspotDao extends AbstractDao<DBQuestionHotspot, String> {

    /**
     * Table name used for the quoted identifier in createTable and dropTable; the SQL strings
     * there repeat it literally rather than reading this constant.
     */
    public static final String TABLENAME = "DBQUESTION_HOTSPOT";
    /**
     * Kept so attachEntity can give each entity the same session this DAO was built with; the base
     * class also receives it through super.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity DBQuestionHotspot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which equals the cursor offset used in
         * readEntity and is one less than the bind index in bindValues. The true flag marks this
         * column as the primary key.
         */
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property duration = new Property(1, Long.class, "duration", false, "DURATION");
        public final static Property question = new Property(2, String.class, "question", false, "QUESTION");
        public final static Property hotspotId = new Property(3, String.class, "hotspotId", false, "HOTSPOT_ID");
        public final static Property correctAnswer = new Property(4, Integer.class, "correctAnswer", false, "CORRECT_ANSWER");
        /**
         * Declared as Float but stored in a REAL column, so bindValues widens it to double and
         * readEntity narrows it back with getFloat.
         */
        public final static Property occuranceTime = new Property(5, Float.class, "occuranceTime", false, "OCCURANCE_TIME");
        public final static Property questionId = new Property(6, String.class, "questionId", false, "QUESTION_ID");
        public final static Property hotspotTitle = new Property(7, String.class, "hotspotTitle", false, "HOTSPOT_TITLE");
        public final static Property explanation = new Property(8, String.class, "explanation", false, "EXPLANATION");
        public final static Property userAnswer = new Property(9, Integer.class, "userAnswer", false, "USER_ANSWER");
        public final static Property videoId = new Property(10, String.class, "videoId", false, "VIDEO_ID");
        public final static Property videoLinkId = new Property(11, String.class, "videoLinkId", false, "VIDEO_LINK_ID");
    }


    /**
     * The session is passed to the base class and also stored locally for attachEntity.
     */
    public DBQuestionHotspotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "DBQUESTION_HOTSPOT" (...), so running it on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. ID, QUESTION_ID, VIDEO_ID and
        // VIDEO_LINK_ID are NOT NULL, and the other eight columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DBQUESTION_HOTSPOT\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DURATION\" INTEGER," + // 1: duration
                "\"QUESTION\" TEXT," + // 2: question
                "\"HOTSPOT_ID\" TEXT," + // 3: hotspotId
                "\"CORRECT_ANSWER\" INTEGER," + // 4: correctAnswer
                "\"OCCURANCE_TIME\" REAL," + // 5: occuranceTime
                "\"QUESTION_ID\" TEXT NOT NULL ," + // 6: questionId
                "\"HOTSPOT_TITLE\" TEXT," + // 7: hotspotTitle
                "\"EXPLANATION\" TEXT," + // 8: explanation
                "\"USER_ANSWER\" INTEGER," + // 9: userAnswer
                "\"VIDEO_ID\" TEXT NOT NULL ," + // 10: videoId
                "\"VIDEO_LINK_ID\" TEXT NOT NULL );"); // 11: videoLinkId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBQUESTION_HOTSPOT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBQuestionHotspot entity) {
        // A parameter that is not bound after clearing stays NULL. When a statement is reused,
        // this stops a null field from keeping the previous entity's value.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so the column at ordinal 0 binds at index 1. The
        // non-null columns are bound without a null check, and Android's
        // SQLiteStatement.bindString rejects a null argument.
        stmt.bindString(1, entity.getId());
 
        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(2, duration);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }
 
        String hotspotId = entity.getHotspotId();
        if (hotspotId != null) {
            stmt.bindString(4, hotspotId);
        }
 
        Integer correctAnswer = entity.getCorrectAnswer();
        if (correctAnswer != null) {
            stmt.bindLong(5, correctAnswer);
        }
 
        // For example, an occuranceTime of 12.5f has ordinal 5 and binds at index 6 as the double
        // 12.5. When it is null, index 6 is left unbound and stored as NULL.
        Float occuranceTime = entity.getOccuranceTime();
        if (occuranceTime != null) {
            stmt.bindDouble(6, occuranceTime);
        }
        // questionId is bound with no null check, matching its NOT NULL column, so it must be set
        // before the entity is written.
        stmt.bindString(7, entity.getQuestionId());
 
        String hotspotTitle = entity.getHotspotTitle();
        if (hotspotTitle != null) {
            stmt.bindString(8, hotspotTitle);
        }
 
        String explanation = entity.getExplanation();
        if (explanation != null) {
            stmt.bindString(9, explanation);
        }
 
        Integer userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindLong(10, userAnswer);
        }
        // Indices 11 and 12 are the last two of the twelve parameters, and both columns are NOT
        // NULL.
        stmt.bindString(11, entity.getVideoId());
        stmt.bindString(12, entity.getVideoLinkId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBQuestionHotspot entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getId());
 
        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(2, duration);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }
 
        String hotspotId = entity.getHotspotId();
        if (hotspotId != null) {
            stmt.bindString(4, hotspotId);
        }
 
        Integer correctAnswer = entity.getCorrectAnswer();
        if (correctAnswer != null) {
            stmt.bindLong(5, correctAnswer);
        }
 
        Float occuranceTime = entity.getOccuranceTime();
        if (occuranceTime != null) {
            stmt.bindDouble(6, occuranceTime);
        }
        stmt.bindString(7, entity.getQuestionId());
 
        String hotspotTitle = entity.getHotspotTitle();
        if (hotspotTitle != null) {
            stmt.bindString(8, hotspotTitle);
        }
 
        String explanation = entity.getExplanation();
        if (explanation != null) {
            stmt.bindString(9, explanation);
        }
 
        Integer userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindLong(10, userAnswer);
        }
        stmt.bindString(11, entity.getVideoId());
        stmt.bindString(12, entity.getVideoLinkId());
    }

    /**
     * Gives each entity tracked by this DAO the session held in daoSession.
     */
    @Override
    protected final void attachEntity(DBQuestionHotspot entity) {
        // The base class does its own attach work first, then the entity gets this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the row, which allows joined rows.
        // With offset 4, the key is read from column 4.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    public DBQuestionHotspot readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, because getLong, getInt and getFloat
        // would return a number such as 0 for NULL instead of null. The four NOT NULL columns are
        // read directly.
        DBQuestionHotspot entity = new DBQuestionHotspot(
            cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // duration
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // question
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hotspotId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // correctAnswer
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // occuranceTime
            cursor.getString(offset + 6), // questionId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hotspotTitle
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // explanation
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // userAnswer
            cursor.getString(offset + 10), // videoId
            cursor.getString(offset + 11) // videoLinkId
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, DBQuestionHotspot entity, int offset) {
        // Fills an existing instance in place, reading the same offsets as the constructor-based
        // overload.
        entity.setId(cursor.getString(offset + 0));
        entity.setDuration(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHotspotId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCorrectAnswer(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setOccuranceTime(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setQuestionId(cursor.getString(offset + 6));
        entity.setHotspotTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExplanation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserAnswer(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setVideoId(cursor.getString(offset + 10));
        entity.setVideoLinkId(cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DBQuestionHotspot entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DBQuestionHotspot entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DBQuestionHotspot entity) {
        // Every call throws, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true for every entity of this type.
        return true;
    }
    
}
