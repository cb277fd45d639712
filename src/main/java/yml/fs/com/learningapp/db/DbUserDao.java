/*
 * Maps DbUser objects to and from rows of the DB_USER SQLite table through greenDAO's AbstractDao,
 * keyed by the text userId. The static createTable and dropTable build and remove the schema. The
 * two bindValues overloads write an entity's sixteen fields into a prepared statement, and readKey
 * and the two readEntity overloads read them back from a cursor. All of these rely on one column
 * order, set by the Properties ordinals: the field at ordinal n is bound at index n + 1 and read
 * at cursor column offset + n. Adding or reordering a column therefore means changing the CREATE
 * statement, Properties, both bind methods and both read methods together.
 */
package yml.fs.com.learningapp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import unnamed.DbUser;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DB_USER".
 */
public class DbUserDao extends AbstractDao<DbUser, String> {

    /**
     * createTable and dropTable spell this name out in their SQL instead of using the constant, so
     * a rename has to touch all three.
     */
    public static final String TABLENAME = "DB_USER";

    /**
     * Properties of entity DbUser.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal; it must match the bind index minus
         * one and the cursor offset used in both readEntity forms. Only userId is flagged
         * true, matching the TEXT PRIMARY KEY column.
         */
        public final static Property userId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property firstName = new Property(1, String.class, "firstName", false, "FIRST_NAME");
        public final static Property secondName = new Property(2, String.class, "secondName", false, "SECOND_NAME");
        public final static Property mobileNumber = new Property(3, String.class, "mobileNumber", false, "MOBILE_NUMBER");
        public final static Property accountKitSession = new Property(4, String.class, "accountKitSession", false, "ACCOUNT_KIT_SESSION");
        public final static Property session = new Property(5, String.class, "session", false, "SESSION");
        public final static Property joinedDate = new Property(6, String.class, "joinedDate", false, "JOINED_DATE");
        public final static Property profileImageUri = new Property(7, String.class, "profileImageUri", false, "PROFILE_IMAGE_URI");
        public final static Property notificationId = new Property(8, String.class, "notificationId", false, "NOTIFICATION_ID");
        /**
         * Integer and Long properties sit on SQLite INTEGER columns; the wrapper types let each
         * one be null, which bindValues skips and readEntity turns back into null.
         */
        public final static Property idUpdateStatus = new Property(9, Integer.class, "idUpdateStatus", false, "ID_UPDATE_STATUS");
        public final static Property subscriptionStatus = new Property(10, String.class, "subscriptionStatus", false, "SUBSCRIPTION_STATUS");
        public final static Property numberOfDaysLeftInTrial = new Property(11, Integer.class, "numberOfDaysLeftInTrial", false, "NUMBER_OF_DAYS_LEFT_IN_TRIAL");
        /**
         * Long rather than Integer: it is bound with longValue and read with getLong, so values
         * beyond the int range survive the round trip, unlike the Integer columns, which are read
         * back with getInt.
         */
        public final static Property time = new Property(12, Long.class, "time", false, "TIME");
        public final static Property tapCount = new Property(13, Integer.class, "tapCount", false, "TAP_COUNT");
        public final static Property loginTimeStamp = new Property(14, Long.class, "loginTimeStamp", false, "LOGIN_TIME_STAMP");
        public final static Property email = new Property(15, String.class, "email", false, "EMAIL");
    }

    /**
     * Passes both arguments straight to AbstractDao; this class keeps no state of its own.
     */
    public DbUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing DB_USER table is left untouched; with false, SQLite
        // raises an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals; USER_ID is declared NOT NULL,
        // which is why both readEntity forms read it without an isNull check.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_USER\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"FIRST_NAME\" TEXT," + // 1: firstName
                "\"SECOND_NAME\" TEXT," + // 2: secondName
                "\"MOBILE_NUMBER\" TEXT," + // 3: mobileNumber
                "\"ACCOUNT_KIT_SESSION\" TEXT," + // 4: accountKitSession
                "\"SESSION\" TEXT," + // 5: session
                "\"JOINED_DATE\" TEXT," + // 6: joinedDate
                "\"PROFILE_IMAGE_URI\" TEXT," + // 7: profileImageUri
                "\"NOTIFICATION_ID\" TEXT," + // 8: notificationId
                "\"ID_UPDATE_STATUS\" INTEGER," + // 9: idUpdateStatus
                "\"SUBSCRIPTION_STATUS\" TEXT," + // 10: subscriptionStatus
                "\"NUMBER_OF_DAYS_LEFT_IN_TRIAL\" INTEGER," + // 11: numberOfDaysLeftInTrial
                "\"TIME\" INTEGER," + // 12: time
                "\"TAP_COUNT\" INTEGER," + // 13: tapCount
                "\"LOGIN_TIME_STAMP\" INTEGER," + // 14: loginTimeStamp
                "\"EMAIL\" TEXT);"); // 15: email
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is absent; when it is present,
        // all stored rows go with it either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_USER\"";
        db.execSQL(sql);
    }

    protected final void bindValues(DatabaseStatement stmt, DbUser entity) {
        // Resets every parameter to NULL first, because null fields below are skipped rather than
        // bound; without this, a statement bound earlier would keep the previous entity's value at
        // that index, for example an old email at index 16.
        stmt.clearBindings();

        // The primary key is bound unconditionally at index 1; the table forbids NULL there, so an
        // entity needs its userId set before it is written.
        stmt.bindString(1, entity.getUserId());

        // Each optional field follows one pattern: read the getter once, bind at ordinal + 1 only
        // when non-null, e.g. firstName (ordinal 1) goes to index 2.
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }

        String secondName = entity.getSecondName();
        if (secondName != null) {
            stmt.bindString(3, secondName);
        }

        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(4, mobileNumber);
        }

        String accountKitSession = entity.getAccountKitSession();
        if (accountKitSession != null) {
            stmt.bindString(5, accountKitSession);
        }

        String session = entity.getSession();
        if (session != null) {
            stmt.bindString(6, session);
        }

        String joinedDate = entity.getJoinedDate();
        if (joinedDate != null) {
            stmt.bindString(7, joinedDate);
        }

        String profileImageUri = entity.getProfileImageUri();
        if (profileImageUri != null) {
            stmt.bindString(8, profileImageUri);
        }

        String notificationId = entity.getNotificationId();
        if (notificationId != null) {
            stmt.bindString(9, notificationId);
        }

        Integer idUpdateStatus = entity.getIdUpdateStatus();
        if (idUpdateStatus != null) {
            // SQLite has a single integer storage class, so Integer fields are widened and bound
            // with bindLong; readEntity narrows them back with getInt.
            stmt.bindLong(10, idUpdateStatus.intValue());
        }

        String subscriptionStatus = entity.getSubscriptionStatus();
        if (subscriptionStatus != null) {
            stmt.bindString(11, subscriptionStatus);
        }

        Integer numberOfDaysLeftInTrial = entity.getNumberOfDaysLeftInTrial();
        if (numberOfDaysLeftInTrial != null) {
            stmt.bindLong(12, numberOfDaysLeftInTrial.intValue());
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(13, time.longValue());
        }

        Integer tapCount = entity.getTapCount();
        if (tapCount != null) {
            stmt.bindLong(14, tapCount.intValue());
        }

        Long loginTimeStamp = entity.getLoginTimeStamp();
        if (loginTimeStamp != null) {
            stmt.bindLong(15, loginTimeStamp.longValue());
        }

        String email = entity.getEmail();
        if (email != null) {
            // Last column: ordinal 15 in Properties, hence parameter index 16.
            stmt.bindString(16, email);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain SQLiteStatement; both must bind the same columns at the
     * same indexes.
     */
    protected final void bindValues(SQLiteStatement stmt, DbUser entity) {
        // Same reset as the DatabaseStatement overload, for the same reason: skipped nulls must
        // not inherit an earlier bind.
        stmt.clearBindings();

        // On an Android SQLiteStatement, bindString throws IllegalArgumentException for a null
        // value, so a DbUser without a userId fails here.
        stmt.bindString(1, entity.getUserId());

        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(2, firstName);
        }

        String secondName = entity.getSecondName();
        if (secondName != null) {
            stmt.bindString(3, secondName);
        }

        String mobileNumber = entity.getMobileNumber();
        if (mobileNumber != null) {
            stmt.bindString(4, mobileNumber);
        }

        String accountKitSession = entity.getAccountKitSession();
        if (accountKitSession != null) {
            stmt.bindString(5, accountKitSession);
        }

        String session = entity.getSession();
        if (session != null) {
            stmt.bindString(6, session);
        }

        String joinedDate = entity.getJoinedDate();
        if (joinedDate != null) {
            stmt.bindString(7, joinedDate);
        }

        String profileImageUri = entity.getProfileImageUri();
        if (profileImageUri != null) {
            stmt.bindString(8, profileImageUri);
        }

        String notificationId = entity.getNotificationId();
        if (notificationId != null) {
            stmt.bindString(9, notificationId);
        }

        Integer idUpdateStatus = entity.getIdUpdateStatus();
        if (idUpdateStatus != null) {
            // Auto-unboxing widens the Integer to long, giving the same value the other overload
            // gets from intValue().
            stmt.bindLong(10, idUpdateStatus);
        }

        String subscriptionStatus = entity.getSubscriptionStatus();
        if (subscriptionStatus != null) {
            stmt.bindString(11, subscriptionStatus);
        }

        Integer numberOfDaysLeftInTrial = entity.getNumberOfDaysLeftInTrial();
        if (numberOfDaysLeftInTrial != null) {
            stmt.bindLong(12, numberOfDaysLeftInTrial);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(13, time);
        }

        Integer tapCount = entity.getTapCount();
        if (tapCount != null) {
            stmt.bindLong(14, tapCount);
        }

        Long loginTimeStamp = entity.getLoginTimeStamp();
        if (loginTimeStamp != null) {
            stmt.bindLong(15, loginTimeStamp);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(16, email);
        }
    }

    /**
     * Reads only the key column, which sits at the start of the entity's block of columns; offset
     * is the index where that block begins in the row.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }

    /**
     * Builds a new DbUser from the row in Properties order. Every column but the key is guarded by
     * isNull, because getInt, getLong and getString would otherwise be asked for a value the
     * primitive getters can't report as null. With offset 0, email comes from column 15; with
     * offset 16, from column 31.
     */
    public DbUser readEntity(Cursor cursor, int offset) {
        DbUser entity = new DbUser(
                cursor.getString(offset + 0), // userId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // firstName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // secondName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobileNumber
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountKitSession
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // session
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // joinedDate
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // profileImageUri
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // notificationId
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // idUpdateStatus
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subscriptionStatus
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // numberOfDaysLeftInTrial
                cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // time
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // tapCount
                cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // loginTimeStamp
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // email
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, with the same offsets and null
     * handling as the constructor form, so the two must be edited together.
     */
    public void readEntity(Cursor cursor, DbUser entity, int offset) {
        entity.setUserId(cursor.getString(offset + 0));
        entity.setFirstName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSecondName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobileNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountKitSession(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSession(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJoinedDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProfileImageUri(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNotificationId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdUpdateStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSubscriptionStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNumberOfDaysLeftInTrial(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setTapCount(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setLoginTimeStamp(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setEmail(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    /**
     * The row id SQLite assigns is ignored: the key is the text userId the entity already carries,
     * so it is returned unchanged.
     */
    protected final String updateKeyAfterInsert(DbUser entity, long tmpRowId) {
        return entity.getUserId();
    }

    /**
     * Returns null for a null entity instead of throwing; otherwise the entity's userId, which is
     * itself null if it was never set.
     */
    public String getKey(DbUser entity) {
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean hasKey(DbUser entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells AbstractDao that existing instances can be refilled in place through
     * the three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
