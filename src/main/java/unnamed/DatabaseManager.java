/*
 * Opens the learningapp.db SQLite database once and shares one DaoSession. Through that session it
 * hands out typed DAOs for users, courses, video download status, user settings and score records.
 * Callers must run init before getInstance, which returns null until then.
 */
package unnamed;

import android.content.Context;

import yml.fs.com.learningapp.db.DBCourseDao;
import yml.fs.com.learningapp.db.DBVideoDownloadStatusDao;
import yml.fs.com.learningapp.db.DbUserDao;
import yml.fs.com.learningapp.db.DbUserSettingsDao;
import yml.fs.com.learningapp.db.ScoreRecordDao;

/**
 * The app's one database session; the application creates it at start.
 */
public class DatabaseManager {
    private static final String DB_NAME = "learningapp.db";
    /**
     * Written only by init; each later init call replaces it with a new manager and a new session.
     */
    private static DatabaseManager instance;
    private final DaoSession daoSession;

    private DatabaseManager(Context context) {
        // The database is opened writable here in the constructor, so init does the disk work.
        // Every DAO getter below reads from this one session.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, DB_NAME).getWritableDb()).newSession();
    }

    /** Opens the database; called once from the application's onCreate. */
    public static void init(Context context) {
        // Passes the application context to the constructor rather than the caller's own context.
        instance = new DatabaseManager(context.getApplicationContext());
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public DbUserDao getUserDao() {
        return daoSession.getDbUserDao();
    }

    public DBCourseDao getCourseDao() {
        return daoSession.getDBCourseDao();
    }

    public DBVideoDownloadStatusDao getVideoStatusDao() {
        return daoSession.getDBVideoDownloadStatusDao();
    }

    public DbUserSettingsDao getUserSettingsDao() {
        return daoSession.getDbUserSettingsDao();
    }

    public ScoreRecordDao getScoreDao() {
        return daoSession.getScoreRecordDao();
    }
}
