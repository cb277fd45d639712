/*
 * Maps DbNpsRating objects to DB_NPS_RATING rows for greenDAO's AbstractDao. Its key is
 * nextSurveyDate, a primitive long in column 0 declared INTEGER PRIMARY KEY, so it aliases
 * SQLite's rowid and each row has a distinct nextSurveyDate. The DAO keeps its DaoSession and
 * hands it to every entity passed through attachEntity, so those entities hold a reference to the
 * session. Columns follow the Properties ordinals: the key at 0, isShown as a 0/1 INTEGER at 1 and
 * previousTimestamp at 2.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import unnamed.DbNpsRating;
import org.greenrobot.greendao.Property;

public class DbNpsRatingDao extends AbstractDao<DbNpsRating, Long> {

    public static final String TABLENAME = "DB_NPS_RATING";

    /**
     * Properties of entity DbNpsRating and their column names.
     */
    public static class Properties {
        public final static Property nextSurveyDate = new Property(0, long.class, "nextSurveyDate", true, "NEXT_SURVEY_DATE");
        public final static Property isShown = new Property(1, Boolean.class, "isShown", false, "IS_SHOWN");
        public final static Property previousTimestamp = new Property(2, Long.class, "previousTimestamp", false, "PREVIOUS_TIMESTAMP");
    };

    /**
     * Saved from the constructor so that attachEntity can pass it to each entity.
     */
    private DaoSession daoSession;


    public DbNpsRatingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column is a rowid alias, so inserting a nextSurveyDate that already exists
        // conflicts instead of adding a row.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_NPS_RATING\" (" +
                "\"NEXT_SURVEY_DATE\" INTEGER PRIMARY KEY NOT NULL ," + // 0: nextSurveyDate
                "\"IS_SHOWN\" INTEGER," + // 1: isShown
                "\"PREVIOUS_TIMESTAMP\" INTEGER);"); // 2: previousTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_NPS_RATING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbNpsRating entity) {
        stmt.clearBindings();
        // The key is always bound because it is a primitive long; an entity left at 0 is stored
        // with key 0.
        stmt.bindLong(1, entity.getNextSurveyDate());
 
        Boolean isShown = entity.getIsShown();
        if (isShown != null) {
            // isShown true becomes 1 and false becomes 0; a null value is left unbound, so after
            // clearBindings the column stores NULL.
            stmt.bindLong(2, isShown ? 1L: 0L);
        }
 
        Long previousTimestamp = entity.getPreviousTimestamp();
        if (previousTimestamp != null) {
            stmt.bindLong(3, previousTimestamp);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbNpsRating entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getNextSurveyDate());
 
        Boolean isShown = entity.getIsShown();
        if (isShown != null) {
            stmt.bindLong(2, isShown ? 1L: 0L);
        }
 
        Long previousTimestamp = entity.getPreviousTimestamp();
        if (previousTimestamp != null) {
            stmt.bindLong(3, previousTimestamp);
        }
    }

    @Override
    protected final void attachEntity(DbNpsRating entity) {
        // The base attach runs first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DbNpsRating readEntity(Cursor cursor, int offset) {
        // isShown is read back through getShort != 0, so a stored 1 gives true and 0 gives false,
        // while the isNull check turns NULL into null.
        DbNpsRating entity = new DbNpsRating(
            cursor.getLong(offset + 0), // nextSurveyDate
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // isShown
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // previousTimestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DbNpsRating entity, int offset) {
        entity.setNextSurveyDate(cursor.getLong(offset + 0));
        entity.setIsShown(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setPreviousTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DbNpsRating entity, long rowId) {
        // Because the key is the rowid, rowId equals the bound nextSurveyDate; inserting 42 yields
        // rowId 42, which is written back unchanged.
        entity.setNextSurveyDate(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DbNpsRating entity) {
        if(entity != null) {
            return entity.getNextSurveyDate();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbNpsRating entity) {
        // The primitive long key always has a value, so its presence is never in question, and any
        // call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
