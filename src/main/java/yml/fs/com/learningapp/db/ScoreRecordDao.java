/*
 * Maps ScoreRecord entities to rows of the SCORE_RECORD table through greenDAO. There are three
 * columns: the row id, the score, and the eligible flag. Both bindValues overloads bind the
 * entity's fields in column order and leave each null field unbound, so it is stored as SQL NULL.
 * Booleans are written as 1 or 0 and read back as true when the value is nonzero. The two
 * readEntity methods rebuild an entity from a cursor at a given column offset, and
 * updateKeyAfterInsert copies the generated row id back into the entity.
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
import unnamed.ScoreRecord;

/**
 * DAO for table "SCORE_RECORD".
*/
public class ScoreRecordDao extends AbstractDao<ScoreRecord, Long> {

    public static final String TABLENAME = "SCORE_RECORD";

    /**
     * Properties of entity ScoreRecord.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 2 match bind indexes 1 to 3 and the cursor columns offset+0 to
         * offset+2, so all three must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Score = new Property(1, Integer.class, "score", false, "SCORE");
        public final static Property Eligible = new Property(2, Boolean.class, "eligible", false, "ELIGIBLE");
    }


    public ScoreRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the table is created only when it is absent, so calling this again
        // does no harm.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SCORE\" INTEGER," + // 1: score
                "\"ELIGIBLE\" INTEGER);"); // 2: eligible
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreRecord entity) {
        // Clearing the bindings first stops a reused statement from keeping the previous entity's
        // value for a field that is null now.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When the id is null it stays unbound, so it is inserted as NULL and SQLite assigns a
            // new rowid, because the column is an INTEGER PRIMARY KEY.
            stmt.bindLong(1, id);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(2, score);
        }

        Boolean eligible = entity.isEligible();
        if (eligible != null) {
            // For example, true is stored as 1 and false as 0, while a null flag stays NULL.
            stmt.bindLong(3, eligible ? 1L: 0L);
        }
    }

    /**
     * Uses the same binding order and null rules as the DatabaseStatement overload, but for a raw
     * Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(2, score);
        }

        Boolean eligible = entity.isEligible();
        if (eligible != null) {
            stmt.bindLong(3, eligible ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL id, so a row without a key gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ScoreRecord readEntity(Cursor cursor, int offset) {
        // Each column maps NULL to null. The flag is read as a short and compared with 0, so a
        // stored 1 becomes true and 0 becomes false.
        ScoreRecord entity = new ScoreRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // score
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // eligible
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ScoreRecord entity, int offset) {
        // Fills an existing entity in place, using the same column offsets and null rules as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScore(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setEligible(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ScoreRecord entity, long rowId) {
        // Writes the generated rowid back into the entity, so later updates and deletes can find
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ScoreRecord entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(ScoreRecord entity) {
        // Needs a non-null entity. An entity counts as stored only once it has an id.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements on existing rows of this table.
        return true;
    }
    
}
