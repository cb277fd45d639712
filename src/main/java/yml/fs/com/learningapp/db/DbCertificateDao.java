/*
 * Maps rows of a ten-column table to DbCertificate objects for greenDAO, keyed by an integer id
 * that SQLite can assign on insert. Text, Long, Boolean and Float fields are nullable and stored
 * as TEXT, INTEGER, INTEGER and REAL; only the key and the final courseId are required. bindValues
 * converts each field to its SQL form, Booleans becoming 1 or 0, and the readEntity methods
 * reverse that. After an insert, updateKeyAfterInsert writes the new rowId back to the entity, so
 * callers see the id SQLite chose. Properties ordinals, CREATE TABLE order, bind indexes and
 * cursor offsets must change together.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import unnamed.DaoSession;
import unnamed.DbCertificate;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DB_CERTIFICATE".
 */
public class DbCertificateDao extends AbstractDao<DbCertificate, Long> {

    /**
     * Must match the table name spelled out separately in createTable and dropTable.
     */
    public static final String TABLENAME = "DB_CERTIFICATE";

    /**
     * Properties of entity DbCertificate.
     */
    public static class Properties {
        /**
         * Primitive long and declared INTEGER PRIMARY KEY, which in SQLite makes the column an
         * alias of the rowid; this is why updateKeyAfterInsert can take the rowId as the key.
         */
        public final static Property CertificateId = new Property(0, long.class, "certificateId", true, "CERTIFICATE_ID");
        public final static Property FirstName = new Property(1, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(2, String.class, "lastName", false, "LAST_NAME");
        public final static Property CourseName = new Property(3, String.class, "courseName", false, "COURSE_NAME");
        /**
         * Boxed Long, so the field can be null and is stored as NULL in that case.
         */
        public final static Property CompletionDate = new Property(4, Long.class, "completionDate", false, "COMPLETION_DATE");
        /**
         * Boxed Boolean stored as INTEGER, giving three states: 1, 0 or NULL.
         */
        public final static Property IsVoted = new Property(5, Boolean.class, "isVoted", false, "IS_VOTED");
        /**
         * Stored in a REAL column; bound as double and read back with getFloat.
         */
        public final static Property CourseDuration = new Property(6, Float.class, "courseDuration", false, "COURSE_DURATION");
        public final static Property CertificateNumber = new Property(7, Long.class, "certificateNumber", false, "CERTIFICATE_NUMBER");
        public final static Property IsNameUpdated = new Property(8, Boolean.class, "isNameUpdated", false, "IS_NAME_UPDATED");
        /**
         * Last column and NOT NULL, unlike the optional columns before it.
         */
        public final static Property CourseId = new Property(9, String.class, "courseId", false, "COURSE_ID");
    }

    /**
     * Kept so attachEntity can give each attached entity the session that created this DAO.
     */
    private DaoSession daoSession;

    public DbCertificateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeated
        // call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_CERTIFICATE\" (" + //
                "\"CERTIFICATE_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: certificateId
                "\"FIRST_NAME\" TEXT," + // 1: firstName
                "\"LAST_NAME\" TEXT," + // 2: lastName
                "\"COURSE_NAME\" TEXT," + // 3: courseName
                "\"COMPLETION_DATE\" INTEGER," + // 4: completionDate
                "\"IS_VOTED\" INTEGER," + // 5: isVoted
                "\"COURSE_DURATION\" REAL," + // 6: courseDuration
                "\"CERTIFICATE_NUMBER\" INTEGER," + // 7: certificateNumber
                "\"IS_NAME_UPDATED\" INTEGER," + // 8: isNameUpdated
                "\"COURSE_ID\" TEXT NOT NULL );"); // 9: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_CERTIFICATE\"";
        db.execSQL(sql);
    }

    /**
     * Binds each property at its ordinal plus one, skipping null optional fields so their columns
     * are written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbCertificate entity) {
        // Needed because null fields are skipped: a reused statement would otherwise keep the
        // previous entity's value at that index.
        stmt.clearBindings();
        // Bound unconditionally since the key is a primitive long and cannot be null.
        stmt.bindLong(1, entity.getCertificateId());
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }
 
        Long completionDate = entity.getCompletionDate();
        if (completionDate != null) {
            stmt.bindLong(5, completionDate);
        }
 
        Boolean isVoted = entity.getIsVoted();
        if (isVoted != null) {
            // true binds 1 and false binds 0; a null Boolean is left unbound, so all three states
            // survive a round trip.
            stmt.bindLong(6, isVoted ? 1L: 0L);
        }
 
        Float courseDuration = entity.getCourseDuration();
        if (courseDuration != null) {
            // The float is widened to double for binding, which is exact; for example 1.5f is
            // stored as 1.5.
            stmt.bindDouble(7, courseDuration);
        }
 
        Long certificateNumber = entity.getCertificateNumber();
        if (certificateNumber != null) {
            stmt.bindLong(8, certificateNumber);
        }
 
        Boolean isNameUpdated = entity.getIsNameUpdated();
        if (isNameUpdated != null) {
            stmt.bindLong(9, isNameUpdated ? 1L: 0L);
        }
        // Bound without a null check because COURSE_ID is NOT NULL.
        stmt.bindString(10, entity.getCourseId());
    }

    /**
     * Same conversions as the DatabaseStatement overload but on Android's SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbCertificate entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCertificateId());
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(3, lastName);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }
 
        Long completionDate = entity.getCompletionDate();
        if (completionDate != null) {
            stmt.bindLong(5, completionDate);
        }
 
        Boolean isVoted = entity.getIsVoted();
        if (isVoted != null) {
            stmt.bindLong(6, isVoted ? 1L: 0L);
        }
 
        Float courseDuration = entity.getCourseDuration();
        if (courseDuration != null) {
            stmt.bindDouble(7, courseDuration);
        }
 
        Long certificateNumber = entity.getCertificateNumber();
        if (certificateNumber != null) {
            stmt.bindLong(8, certificateNumber);
        }
 
        Boolean isNameUpdated = entity.getIsNameUpdated();
        if (isNameUpdated != null) {
            stmt.bindLong(9, isNameUpdated ? 1L: 0L);
        }
        stmt.bindString(10, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbCertificate entity) {
        // Runs the base attach step first, then gives the entity this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the row; the key is the first of them,
        // read as a long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbCertificate readEntity(Cursor cursor, int offset) {
        // Boolean columns are read with getShort and compared with 0, so a stored 1 becomes true
        // and 0 becomes false; NULL stays null through the isNull check.
        DbCertificate entity = new DbCertificate( //
            cursor.getLong(offset + 0), // certificateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firstName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseName
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // completionDate
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isVoted
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // courseDuration
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // certificateNumber
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isNameUpdated
            cursor.getString(offset + 9) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbCertificate entity, int offset) {
        // Refreshes an existing entity in place from the same columns with the same NULL and
        // Boolean handling as the constructor path.
        entity.setCertificateId(cursor.getLong(offset + 0));
        entity.setFirstName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompletionDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setIsVoted(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setCourseDuration(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setCertificateNumber(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setIsNameUpdated(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setCourseId(cursor.getString(offset + 9));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbCertificate entity, long rowId) {
        // Copies the SQLite rowId into the entity and returns it as the key; for example, an
        // insert that returns rowId 42 leaves certificateId at 42.
        entity.setCertificateId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbCertificate entity) {
        // The primitive id is boxed, so a non-null entity always has a non-null key; a null entity
        // yields null.
        if(entity != null) {
            return entity.getCertificateId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbCertificate entity) {
        // Throws for every entity, so any greenDAO path that asks this DAO whether an entity has a
        // key fails with this exception.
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
