/*
 * Maps downloaded-content records between DB_DOWNLOADED_CONTENT and DbDownloadedContent objects
 * through greenDAO. Schema methods create and drop the table, bindValues fills insert and update
 * statements, and readKey and readEntity rebuild a key or an entity from a cursor row. The column
 * order id, type, course id is shared by the SQL, binding indexes 1–3, cursor offsets 0–2 and the
 * Properties ordinals.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import unnamed.DbDownloadedContent;

/**
 * Keyed by the text ID column; it keeps no session reference and does
 * not override attachEntity.
 */
public class DbDownloadedContentDao extends AbstractDao<DbDownloadedContent, String> {

    public static final String TABLENAME = "DB_DOWNLOADED_CONTENT";

    public DbDownloadedContentDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ID and TYPE are NOT NULL, while COURSE_ID is optional, so a row may carry no course id.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"DB_DOWNLOADED_CONTENT\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"TYPE\" TEXT NOT NULL ,\"COURSE_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_DOWNLOADED_CONTENT\"");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final String updateKeyAfterInsert(DbDownloadedContent entity, long rowId) {
        // The text id serves as the key; the rowId argument is not used.
        return entity.getId();
    }

    @Override
    public String getKey(DbDownloadedContent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbDownloadedContent entity) {
        // Throws UnsupportedOperationException on every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DbDownloadedContent entity) {
        // Clearing means a null course id, skipped below, is stored as NULL rather than as a value
        // left from an earlier entity.
        stmt.clearBindings();
        // Id and type are bound without a null check to match their NOT NULL columns, so both must
        // be present.
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getType());
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DbDownloadedContent entity) {
        // Same binding as the other overload, for a raw Android SQLiteStatement.
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getType());
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at the offset itself.
        return cursor.getString(offset + 0); // id
    }

    /** @inheritdoc */
    @Override
    public DbDownloadedContent readEntity(Cursor cursor, int offset) {
        // Only the course id is null-checked, since it is the single nullable column.
        DbDownloadedContent entity = new DbDownloadedContent( //
            cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbDownloadedContent entity, int offset) {
        // Overwrites an existing entity, using the same column offsets as the constructor form.
        entity.setId(cursor.getString(offset + 0)); // id
        entity.setType(cursor.getString(offset + 1)); // type
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // courseId
     }

    public static class Properties {
        /**
         * Each ordinal equals the column position; Id carries the primary-key flag.
         */
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property Type = new Property(1, String.class, "type", false, "TYPE");
        public static final Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
    }
}
