/*
 * Maps course records between DBCourse objects and the DBCOURSE SQLite table through greenDAO's
 * AbstractDao, keyed by the text column COURSE_ID. Properties fixes each field's ordinal and
 * column name, and createTable lays the columns out in that same order. So ordinal n is SQL
 * parameter n+1 when writing and cursor column offset+n when reading. Writes go through the two
 * bindValues overloads and reads through readKey and the two readEntity methods. attachEntity
 * hands each entity the DaoSession given to the constructor.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DBCourse;
import unnamed.DaoSession;

/**
 * DAO for table "DBCOURSE".
 */
public class DBCourseDao extends AbstractDao<DBCourse, String> {

    /**
     * The SQL in createTable and dropTable spells this name out again as a literal, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "DBCOURSE";
    /**
     * Kept so attachEntity can hand it to each entity; the base class gets its own reference
     * through the super call.
     */
    private DaoSession daoSession;

    /**
     * Properties of entity DBCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 17 fix the column order: the ordinal is the cursor offset read in
         * readEntity and, plus one, the parameter index in bindValues. Only courseId is marked as
         * the primary key. Some property names differ from the Java field names here, for example
         * courseName maps to property "name" and column NAME.
         */
        public final static Property courseId = new Property(0, String.class, "courseId", true, "COURSE_ID");
        public final static Property courseName = new Property(1, String.class, "name", false, "NAME");
        public final static Property courseDuration = new Property(2, Float.class, "duration", false, "DURATION");
        public final static Property courseDescription = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property courseIsAvailableOffLine = new Property(4, Boolean.class, "isAvailableOffLine", false, "IS_AVAILABLE_OFF_LINE");
        public final static Property courseAuthor = new Property(5, String.class, "author", false, "AUTHOR");
        public final static Property courseCompletionStatus = new Property(6, Double.class, "courseCompletionStatus", false, "COURSE_COMPLETION_STATUS");
        public final static Property courseNumberOfVideos = new Property(7, Integer.class, "numberOfVideos", false, "NUMBER_OF_VIDEOS");
        public final static Property courseNumberOfQuizzes = new Property(8, Integer.class, "numberOfQuizzes", false, "NUMBER_OF_QUIZZES");
        public final static Property courseIsEnrolled = new Property(9, Boolean.class, "isEnrolled", false, "IS_ENROLLED");
        public final static Property courseIsCourseSaved = new Property(10, Boolean.class, "isCourseSaved", false, "IS_COURSE_SAVED");
        public final static Property courseImageUrl = new Property(11, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property courseColorCode = new Property(12, String.class, "colorCode", false, "COLOR_CODE");
        public final static Property courseStartedTime = new Property(13, Long.class, "courseStartedTime", false, "COURSE_STARTED_TIME");
        public final static Property courseEnrollCount = new Property(14, Long.class, "enrollCount", false, "ENROLL_COUNT");
        public final static Property courseIsRated = new Property(15, Boolean.class, "isRated", false, "IS_RATED");
        public final static Property courseRating = new Property(16, Float.class, "courseRating", false, "COURSE_RATING");
        public final static Property courseCategoryId = new Property(17, String.class, "categoryId", false, "CATEGORY_ID");
    }

    public DBCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing. Boolean fields
        // get INTEGER columns and Float or Double fields get REAL; only COURSE_ID is NOT NULL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBCOURSE\" (" +
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: courseId
                "\"NAME\" TEXT," + // 1: name
                "\"DURATION\" REAL," + // 2: duration
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"IS_AVAILABLE_OFF_LINE\" INTEGER," + // 4: isAvailableOffLine
                "\"AUTHOR\" TEXT," + // 5: author
                "\"COURSE_COMPLETION_STATUS\" REAL," + // 6: courseCompletionStatus
                "\"NUMBER_OF_VIDEOS\" INTEGER," + // 7: numberOfVideos
                "\"NUMBER_OF_QUIZZES\" INTEGER," + // 8: numberOfQuizzes
                "\"IS_ENROLLED\" INTEGER," + // 9: isEnrolled
                "\"IS_COURSE_SAVED\" INTEGER," + // 10: isCourseSaved
                "\"IMAGE_URL\" TEXT," + // 11: imageUrl
                "\"COLOR_CODE\" TEXT," + // 12: colorCode
                "\"COURSE_STARTED_TIME\" INTEGER," + // 13: courseStartedTime
                "\"ENROLL_COUNT\" INTEGER," + // 14: enrollCount
                "\"IS_RATED\" INTEGER," + // 15: isRated
                "\"COURSE_RATING\" REAL," + // 16: courseRating
                "\"CATEGORY_ID\" TEXT);"); // 17: categoryId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCOURSE\"";
        db.execSQL(sql);
    }

    /**
     * Fills the prepared insert or update statement for one entity. clearBindings runs first
     * because greenDAO reuses prepared statements; without it, a field that is null now would keep
     * the value bound for the previous entity. A null field is skipped, leaving its parameter
     * unbound, which SQLite stores as NULL. Booleans are bound as 1 or 0, and Float and Integer
     * values are widened to double and long. For example, name null and duration 2.5f leave
     * parameter 2 NULL and bind 2.5 to parameter 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBCourse entity) {
        stmt.clearBindings();
        // The key is bound with no null check and COURSE_ID is NOT NULL, so courseId must be set
        // before the entity is written.
        stmt.bindString(1, entity.getCourseId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Float duration = entity.getDuration();
        if (duration != null) {
            stmt.bindDouble(3, duration);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        Boolean isAvailableOffLine = entity.getIsAvailableOffLine();
        if (isAvailableOffLine != null) {
            stmt.bindLong(5, isAvailableOffLine ? 1L: 0L);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }

        Double courseCompletionStatus = entity.getCourseCompletionStatus();
        if (courseCompletionStatus != null) {
            stmt.bindDouble(7, courseCompletionStatus);
        }

        Integer numberOfVideos = entity.getNumberOfVideos();
        if (numberOfVideos != null) {
            stmt.bindLong(8, numberOfVideos);
        }

        Integer numberOfQuizzes = entity.getNumberOfQuizzes();
        if (numberOfQuizzes != null) {
            stmt.bindLong(9, numberOfQuizzes);
        }

        Boolean isEnrolled = entity.getIsEnrolled();
        if (isEnrolled != null) {
            stmt.bindLong(10, isEnrolled ? 1L: 0L);
        }

        Boolean isCourseSaved = entity.getIsCourseSaved();
        if (isCourseSaved != null) {
            stmt.bindLong(11, isCourseSaved ? 1L: 0L);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(12, imageUrl);
        }

        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(13, colorCode);
        }

        Long courseStartedTime = entity.getCourseStartedTime();
        if (courseStartedTime != null) {
            stmt.bindLong(14, courseStartedTime);
        }

        Long enrollCount = entity.getEnrollCount();
        if (enrollCount != null) {
            stmt.bindLong(15, enrollCount);
        }

        Boolean isRated = entity.getIsRated();
        if (isRated != null) {
            stmt.bindLong(16, isRated ? 1L: 0L);
        }

        Float courseRating = entity.getCourseRating();
        if (courseRating != null) {
            stmt.bindDouble(17, courseRating);
        }

        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(18, categoryId);
        }
    }

    /**
     * Binds the same parameters as the DatabaseStatement overload, for a raw Android
     * SQLiteStatement. Both overloads must list the same fields at the same indexes and stay in
     * step with createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBCourse entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getCourseId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Float duration = entity.getDuration();
        if (duration != null) {
            stmt.bindDouble(3, duration);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        Boolean isAvailableOffLine = entity.getIsAvailableOffLine();
        if (isAvailableOffLine != null) {
            stmt.bindLong(5, isAvailableOffLine ? 1L: 0L);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }

        Double courseCompletionStatus = entity.getCourseCompletionStatus();
        if (courseCompletionStatus != null) {
            stmt.bindDouble(7, courseCompletionStatus);
        }

        Integer numberOfVideos = entity.getNumberOfVideos();
        if (numberOfVideos != null) {
            stmt.bindLong(8, numberOfVideos);
        }

        Integer numberOfQuizzes = entity.getNumberOfQuizzes();
        if (numberOfQuizzes != null) {
            stmt.bindLong(9, numberOfQuizzes);
        }

        Boolean isEnrolled = entity.getIsEnrolled();
        if (isEnrolled != null) {
            stmt.bindLong(10, isEnrolled ? 1L: 0L);
        }

        Boolean isCourseSaved = entity.getIsCourseSaved();
        if (isCourseSaved != null) {
            stmt.bindLong(11, isCourseSaved ? 1L: 0L);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(12, imageUrl);
        }

        String colorCode = entity.getColorCode();
        if (colorCode != null) {
            stmt.bindString(13, colorCode);
        }

        Long courseStartedTime = entity.getCourseStartedTime();
        if (courseStartedTime != null) {
            stmt.bindLong(14, courseStartedTime);
        }

        Long enrollCount = entity.getEnrollCount();
        if (enrollCount != null) {
            stmt.bindLong(15, enrollCount);
        }

        Boolean isRated = entity.getIsRated();
        if (isRated != null) {
            stmt.bindLong(16, isRated ? 1L: 0L);
        }

        Float courseRating = entity.getCourseRating();
        if (courseRating != null) {
            stmt.bindDouble(17, courseRating);
        }

        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(18, categoryId);
        }
    }

    /**
     * Runs the base attach first, then stores this DAO's session in the entity, so every entity
     * attached through this DAO carries the same session.
     */
    @Override
    protected final void attachEntity(DBCourse entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, and is non-zero
        // when the row also holds other columns; the key is column 0 of that block.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBCourse readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, passing columns in ordinal order 0 to 17. Each
        // nullable column is tested with isNull first, since the primitive getters cannot return
        // null. Booleans are read as getShort(...) != 0, so any nonzero stored value becomes true:
        // a stored 1 gives true and NULL gives null. courseId is read without a check because its
        // column is NOT NULL.
        DBCourse entity = new DBCourse(
            cursor.getString(offset + 0), // courseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2), // duration
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isAvailableOffLine
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // author
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // courseCompletionStatus
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // numberOfVideos
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // numberOfQuizzes
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isEnrolled
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isCourseSaved
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // imageUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // colorCode
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // courseStartedTime
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // enrollCount
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // isRated
            cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16), // courseRating
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // categoryId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBCourse entity, int offset) {
        // Uses the same mapping as the other readEntity, but writes into an existing entity
        // through setters, so an object can be reloaded without being recreated. Every field is
        // overwritten, including with null.
        entity.setCourseId(cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDuration(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsAvailableOffLine(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCourseCompletionStatus(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setNumberOfVideos(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setNumberOfQuizzes(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsEnrolled(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setIsCourseSaved(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setImageUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setColorCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCourseStartedTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setEnrollCount(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setIsRated(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setCourseRating(cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16));
        entity.setCategoryId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DBCourse entity, long rowId) {
        // The key is the entity's own text ID, not the SQLite rowid, so rowId is ignored and the
        // key stays as it was set before the insert.
        return entity.getCourseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DBCourse entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    /**
     * Throws UnsupportedOperationException for every entity, whatever its key holds.
     */
    @Override
    protected final boolean hasKey(DBCourse entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that stored rows of this entity may be changed after insert.
        return true;
    }

}
