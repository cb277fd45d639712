/*
 * Maps last-watched entities, keyed by course id, to the DB_LAST_WATCHED table for greenDAO. The
 * bindValues overloads write type, action id and course id at bind indexes 1 to 3. readKey and the
 * readEntity overloads read the same fields back at cursor offsets 0 to 2. The DAO also holds the
 * session it was built with, and attachEntity passes that session to each entity it attaches.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import unnamed.DaoSession;
import unnamed.DbLastWatched;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_LAST_WATCHED".
 */
public class DbLastWatchedDao extends AbstractDao<DbLastWatched, String> {

    public static final String TABLENAME = "DB_LAST_WATCHED";

    /**
     * Column properties of entity DbLastWatched.
     */
    public static class Properties {
        /**
         * The type is a nullable Integer, stored as INTEGER.
         */
        public final static Property type = new Property(0, Integer.class, "type", false, "TYPE");
        public final static Property actionId = new Property(1, String.class, "actionId", false, "ACTION_ID");
        /**
         * The primary key is text, so it is not the SQLite row id.
         */
        public final static Property courseId = new Property(2, String.class, "courseId", true, "COURSE_ID");
    }

    /**
     * Kept here so attachEntity can hand it to each entity.
     */
    private DaoSession daoSession;


    public DbLastWatchedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because COURSE_ID is a TEXT PRIMARY KEY, SQLite enforces uniqueness on the string, and a
        // second row for the same course conflicts.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_LAST_WATCHED\" (" +
                "\"TYPE\" INTEGER," + // 0: type
                "\"ACTION_ID\" TEXT," + // 1: actionId
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL );"); // 2: courseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_LAST_WATCHED\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbLastWatched entity) {
        stmt.clearBindings();
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to long for bindLong; a null type is skipped and stays NULL
            // after clearBindings.
            stmt.bindLong(1, type);
        }
 
        String actionId = entity.getActionId();
        if (actionId != null) {
            stmt.bindString(2, actionId);
        }
        // The course id is bound without a check, so it must be non-null to fill the NOT NULL key
        // column.
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DbLastWatched entity) {
        stmt.clearBindings();
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(1, type);
        }
 
        String actionId = entity.getActionId();
        if (actionId != null) {
            stmt.bindString(2, actionId);
        }
        stmt.bindString(3, entity.getCourseId());
    }

    @Override
    protected final void attachEntity(DbLastWatched entity) {
        // The base class is called first, and the session is handed over afterwards, so every
        // attached entity carries the session this DAO was built with.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the third column of the entity's block, read at offset plus 2.
        return cursor.getString(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public DbLastWatched readEntity(Cursor cursor, int offset) {
        // The isNull checks keep a NULL type or action id as null. The course id is read directly
        // because its column is NOT NULL.
        DbLastWatched entity = new DbLastWatched(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // actionId
            cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbLastWatched entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setActionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseId(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DbLastWatched entity, long rowId) {
        // The row id from the insert is ignored; the key is the course id the entity already
        // holds.
        return entity.getCourseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DbLastWatched entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbLastWatched entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
