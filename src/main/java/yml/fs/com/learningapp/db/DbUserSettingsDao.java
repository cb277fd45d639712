/*
 * Maps DbUserSettings objects to and from rows of the DB_USER_SETTINGS table through greenDAO's
 * AbstractDao, keyed by the text userId. createTable and dropTable manage the schema, the two
 * bindValues overloads write the seven fields into a statement, and readKey and the readEntity
 * pair read them back. All of them share one column order from the Properties ordinals: ordinal n
 * binds at index n + 1 and reads from cursor column offset + n. The Boolean mobileData has no
 * SQLite type of its own and is stored in an INTEGER column as 1 or 0.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import unnamed.DbUserSettings;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_USER_SETTINGS".
 */
public class DbUserSettingsDao extends AbstractDao<DbUserSettings, String> {

    public static final String TABLENAME = "DB_USER_SETTINGS";

    /**
     * Properties of entity DbUserSettings.
     */
    public static class Properties {
        public final static Property userId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property pushNotifications = new Property(1, Integer.class, "pushNotifications", false, "PUSH_NOTIFICATIONS");
        /**
         * A Boolean property over an INTEGER column; the conversion to and from 1 and 0 happens in
         * bindValues and readEntity.
         */
        public final static Property mobileData = new Property(2, Boolean.class, "mobileData", false, "MOBILE_DATA");
        public final static Property aboutUrl = new Property(3, String.class, "aboutUrl", false, "ABOUT_URL");
        public final static Property helpAndFaqUrl = new Property(4, String.class, "helpAndFaqUrl", false, "HELP_AND_FAQ_URL");
        public final static Property termsOfServiceUrl = new Property(5, String.class, "TermsOfServiceUrl", false, "TERMS_OF_SERVICE_URL");
        public final static Property privacyPolicyUrl = new Property(6, String.class, "privacyPolicyUrl", false, "PRIVACY_POLICY_URL");
    }

    public DbUserSettingsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run against a database that already holds the table; without it
        // SQLite reports an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_USER_SETTINGS\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"PUSH_NOTIFICATIONS\" INTEGER," + // 1: pushNotifications
                "\"MOBILE_DATA\" INTEGER," + // 2: mobileData
                "\"ABOUT_URL\" TEXT," + // 3: aboutUrl
                "\"HELP_AND_FAQ_URL\" TEXT," + // 4: helpAndFaqUrl
                "\"TERMS_OF_SERVICE_URL\" TEXT," + // 5: TermsOfServiceUrl
                "\"PRIVACY_POLICY_URL\" TEXT);"); // 6: privacyPolicyUrl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // As in createTable, the flag decides whether a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_USER_SETTINGS\"";
        db.execSQL(sql);
    }

    protected final void bindValues(DatabaseStatement stmt, DbUserSettings entity) {
        // Clears earlier values first, because null fields are skipped and would otherwise keep
        // whatever a previous bind left at that index.
        stmt.clearBindings();

        stmt.bindString(1, entity.getUserId());

        Integer pushNotifications = entity.getPushNotifications();
        if (pushNotifications != null) {
            stmt.bindLong(2, pushNotifications.intValue());
        }

        Boolean mobileData = entity.getMobileData();
        if (mobileData != null) {
            // true is stored as 1 and false as 0; null leaves the parameter NULL, so the column
            // holds three states.
            stmt.bindLong(3, mobileData ? 1L : 0L);
        }

        String aboutUrl = entity.getAboutUrl();
        if (aboutUrl != null) {
            stmt.bindString(4, aboutUrl);
        }

        String helpAndFaqUrl = entity.getHelpAndFaqUrl();
        if (helpAndFaqUrl != null) {
            stmt.bindString(5, helpAndFaqUrl);
        }

        String TermsOfServiceUrl = entity.getTermsOfServiceUrl();
        if (TermsOfServiceUrl != null) {
            stmt.bindString(6, TermsOfServiceUrl);
        }

        String privacyPolicyUrl = entity.getPrivacyPolicyUrl();
        if (privacyPolicyUrl != null) {
            stmt.bindString(7, privacyPolicyUrl);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload; both must bind the same columns at the same indexes.
     */
    protected final void bindValues(SQLiteStatement stmt, DbUserSettings entity) {
        stmt.clearBindings();

        stmt.bindString(1, entity.getUserId());

        Integer pushNotifications = entity.getPushNotifications();
        if (pushNotifications != null) {
            // Unboxed and widened to long, the same value the other overload gets from intValue().
            stmt.bindLong(2, pushNotifications);
        }

        Boolean mobileData = entity.getMobileData();
        if (mobileData != null) {
            stmt.bindLong(3, mobileData ? 1L : 0L);
        }

        String aboutUrl = entity.getAboutUrl();
        if (aboutUrl != null) {
            stmt.bindString(4, aboutUrl);
        }

        String helpAndFaqUrl = entity.getHelpAndFaqUrl();
        if (helpAndFaqUrl != null) {
            stmt.bindString(5, helpAndFaqUrl);
        }

        String TermsOfServiceUrl = entity.getTermsOfServiceUrl();
        if (TermsOfServiceUrl != null) {
            stmt.bindString(6, TermsOfServiceUrl);
        }

        String privacyPolicyUrl = entity.getPrivacyPolicyUrl();
        if (privacyPolicyUrl != null) {
            stmt.bindString(7, privacyPolicyUrl);
        }
    }

    /**
     * Reads just the USER_ID column at the start of this entity's block; offset is where that
     * block begins.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }

    public DbUserSettings readEntity(Cursor cursor, int offset) {
        // The key is read without isNull because USER_ID is NOT NULL. mobileData is read with
        // getShort and compared to 0, so 1 gives true, 0 gives false, and any other stored
        // integer, e.g. 2, also gives true.
        DbUserSettings entity = new DbUserSettings(
                cursor.getString(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // pushNotifications
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // mobileData
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // aboutUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // helpAndFaqUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TermsOfServiceUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // privacyPolicyUrl
        );
        return entity;
    }

    public void readEntity(Cursor cursor, DbUserSettings entity, int offset) {
        entity.setUserId(cursor.getString(offset + 0));
        entity.setPushNotifications(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        // Must decode mobileData the same way as the constructor form, or refreshing an instance
        // and loading a new one would disagree.
        entity.setMobileData(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setAboutUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHelpAndFaqUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTermsOfServiceUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrivacyPolicyUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * Ignores the SQLite row id; the entity's own userId is the key and is returned as is.
     */
    protected final String updateKeyAfterInsert(DbUserSettings entity, long tmpRowId) {
        return entity.getUserId();
    }

    /**
     * A null entity gives a null key; otherwise the userId as stored on the entity.
     */
    public String getKey(DbUserSettings entity) {
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbUserSettings entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * true lets AbstractDao refill an existing instance through the three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
