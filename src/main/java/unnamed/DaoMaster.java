/*
 * Builds the schema for the app's local SQLite store and hands out greenDAO sessions over it. The
 * static createAllTables and dropAllTables walk the same 51 DAO classes, each DAO issuing the
 * statement for its own table. The constructor registers those classes so the base master holds
 * one DaoConfig per DAO in daoConfigMap. newSession passes that map to DaoSession, which copies
 * the configs, so a master must exist before any session. The nested OpenHelper and DevOpenHelper
 * wire the create and drop routines into Android's open-helper lifecycle, keyed on SCHEMA_VERSION.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import yml.fs.com.learningapp.db.DBBundleCertificateDao;
import yml.fs.com.learningapp.db.DBCourseDao;
import yml.fs.com.learningapp.db.DBInfoHotspotDao;
import yml.fs.com.learningapp.db.DBQuestionHotspotDao;
import yml.fs.com.learningapp.db.DBVideoDownloadStatusDao;
import yml.fs.com.learningapp.db.DbApiRecordDao;
import yml.fs.com.learningapp.db.DbAppConfigDao;
import yml.fs.com.learningapp.db.DbBadgeDao;
import yml.fs.com.learningapp.db.DbBundleCourseDao;
import yml.fs.com.learningapp.db.DbBundleDao;
import yml.fs.com.learningapp.db.DbCapabilityDao;
import yml.fs.com.learningapp.db.DbCategoryCourseDao;
import yml.fs.com.learningapp.db.DbCategoryDao;
import yml.fs.com.learningapp.db.DbCertificateDao;
import yml.fs.com.learningapp.db.DbCompletedBundlesDao;
import yml.fs.com.learningapp.db.DbCompletedCoursesDao;
import yml.fs.com.learningapp.db.DbCurriculumDao;
import yml.fs.com.learningapp.db.DbDownloadedContentDao;
import yml.fs.com.learningapp.db.DbEnrolledBundlesDao;
import yml.fs.com.learningapp.db.DbEnrolledCoursesDao;
import yml.fs.com.learningapp.db.DbFeaturedDao;
import yml.fs.com.learningapp.db.DbGoalsDao;
import yml.fs.com.learningapp.db.DbHotspotAnswerDao;
import yml.fs.com.learningapp.db.DbHotspotOptionsDao;
import yml.fs.com.learningapp.db.DbHotspotSeenDao;
import yml.fs.com.learningapp.db.DbInfoHotspotSeenDao;
import yml.fs.com.learningapp.db.DbInterestDao;
import yml.fs.com.learningapp.db.DbLastWatchedDao;
import yml.fs.com.learningapp.db.DbLikeStatusDao;
import yml.fs.com.learningapp.db.DbNpsActionDao;
import yml.fs.com.learningapp.db.DbNpsInfoDao;
import yml.fs.com.learningapp.db.DbNpsRateStatusDao;
import yml.fs.com.learningapp.db.DbNpsRatingDao;
import yml.fs.com.learningapp.db.DbNpsSurveyQuestionsDao;
import yml.fs.com.learningapp.db.DbPendingCourseDao;
import yml.fs.com.learningapp.db.DbPendingQuizUpdateDao;
import yml.fs.com.learningapp.db.DbPendingVideoUpdateDao;
import yml.fs.com.learningapp.db.DbPopularDao;
import yml.fs.com.learningapp.db.DbQuizDao;
import yml.fs.com.learningapp.db.DbQuizOptionsDao;
import yml.fs.com.learningapp.db.DbQuizQuestionsDao;
import yml.fs.com.learningapp.db.DbRecommendedBundleDao;
import yml.fs.com.learningapp.db.DbRecommendedDao;
import yml.fs.com.learningapp.db.DbSavedBundlesDao;
import yml.fs.com.learningapp.db.DbSavedCoursesDao;
import yml.fs.com.learningapp.db.DbStartedCourseDao;
import yml.fs.com.learningapp.db.DbUserDao;
import yml.fs.com.learningapp.db.DbUserSettingsDao;
import yml.fs.com.learningapp.db.DbVideoDao;
import yml.fs.com.learningapp.db.DbVideoDetailDao;
import yml.fs.com.learningapp.db.ScoreRecordDao;

/**
 * Creates the schema of every DAO and opens sessions on a database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Version written into the SQLite file and passed both to the open helpers and to the base
     * master. Raising it makes an open helper call onUpgrade on an existing database, which for
     * DevOpenHelper drops every table listed below. Example: a device holding a version 1 file,
     * opened after this constant becomes 2, gets onUpgrade(db, 1, 2).
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag goes unchanged to each DAO's own createTable. A new entity needs a line here,
        // one in dropAllTables and one in the constructor. Without all three it gets no table, is
        // left behind on upgrade, or has no config for sessions.
        DBBundleCertificateDao.createTable(db, ifNotExists);
        DBCourseDao.createTable(db, ifNotExists);
        DBInfoHotspotDao.createTable(db, ifNotExists);
        DBQuestionHotspotDao.createTable(db, ifNotExists);
        DBVideoDownloadStatusDao.createTable(db, ifNotExists);
        DbApiRecordDao.createTable(db, ifNotExists);
        DbAppConfigDao.createTable(db, ifNotExists);
        DbBadgeDao.createTable(db, ifNotExists);
        DbBundleCourseDao.createTable(db, ifNotExists);
        DbBundleDao.createTable(db, ifNotExists);
        DbCapabilityDao.createTable(db, ifNotExists);
        DbCategoryCourseDao.createTable(db, ifNotExists);
        DbCategoryDao.createTable(db, ifNotExists);
        DbCertificateDao.createTable(db, ifNotExists);
        DbCompletedBundlesDao.createTable(db, ifNotExists);
        DbCompletedCoursesDao.createTable(db, ifNotExists);
        DbCurriculumDao.createTable(db, ifNotExists);
        DbDownloadedContentDao.createTable(db, ifNotExists);
        DbEnrolledBundlesDao.createTable(db, ifNotExists);
        DbEnrolledCoursesDao.createTable(db, ifNotExists);
        DbFeaturedDao.createTable(db, ifNotExists);
        DbGoalsDao.createTable(db, ifNotExists);
        DbHotspotAnswerDao.createTable(db, ifNotExists);
        DbHotspotOptionsDao.createTable(db, ifNotExists);
        DbHotspotSeenDao.createTable(db, ifNotExists);
        DbInfoHotspotSeenDao.createTable(db, ifNotExists);
        DbInterestDao.createTable(db, ifNotExists);
        DbLastWatchedDao.createTable(db, ifNotExists);
        DbLikeStatusDao.createTable(db, ifNotExists);
        DbNpsActionDao.createTable(db, ifNotExists);
        DbNpsInfoDao.createTable(db, ifNotExists);
        DbNpsRateStatusDao.createTable(db, ifNotExists);
        DbNpsRatingDao.createTable(db, ifNotExists);
        DbNpsSurveyQuestionsDao.createTable(db, ifNotExists);
        DbPendingCourseDao.createTable(db, ifNotExists);
        DbPendingQuizUpdateDao.createTable(db, ifNotExists);
        DbPendingVideoUpdateDao.createTable(db, ifNotExists);
        DbPopularDao.createTable(db, ifNotExists);
        DbQuizDao.createTable(db, ifNotExists);
        DbQuizOptionsDao.createTable(db, ifNotExists);
        DbQuizQuestionsDao.createTable(db, ifNotExists);
        DbRecommendedBundleDao.createTable(db, ifNotExists);
        DbRecommendedDao.createTable(db, ifNotExists);
        DbSavedBundlesDao.createTable(db, ifNotExists);
        DbSavedCoursesDao.createTable(db, ifNotExists);
        DbStartedCourseDao.createTable(db, ifNotExists);
        DbUserDao.createTable(db, ifNotExists);
        DbUserSettingsDao.createTable(db, ifNotExists);
        DbVideoDao.createTable(db, ifNotExists);
        DbVideoDetailDao.createTable(db, ifNotExists);
        ScoreRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables DAO for DAO, passing ifExists to each DAO's dropTable. The rows
        // go with the tables, so callers such as DevOpenHelper lose all stored data.
        DBBundleCertificateDao.dropTable(db, ifExists);
        DBCourseDao.dropTable(db, ifExists);
        DBInfoHotspotDao.dropTable(db, ifExists);
        DBQuestionHotspotDao.dropTable(db, ifExists);
        DBVideoDownloadStatusDao.dropTable(db, ifExists);
        DbApiRecordDao.dropTable(db, ifExists);
        DbAppConfigDao.dropTable(db, ifExists);
        DbBadgeDao.dropTable(db, ifExists);
        DbBundleCourseDao.dropTable(db, ifExists);
        DbBundleDao.dropTable(db, ifExists);
        DbCapabilityDao.dropTable(db, ifExists);
        DbCategoryCourseDao.dropTable(db, ifExists);
        DbCategoryDao.dropTable(db, ifExists);
        DbCertificateDao.dropTable(db, ifExists);
        DbCompletedBundlesDao.dropTable(db, ifExists);
        DbCompletedCoursesDao.dropTable(db, ifExists);
        DbCurriculumDao.dropTable(db, ifExists);
        DbDownloadedContentDao.dropTable(db, ifExists);
        DbEnrolledBundlesDao.dropTable(db, ifExists);
        DbEnrolledCoursesDao.dropTable(db, ifExists);
        DbFeaturedDao.dropTable(db, ifExists);
        DbGoalsDao.dropTable(db, ifExists);
        DbHotspotAnswerDao.dropTable(db, ifExists);
        DbHotspotOptionsDao.dropTable(db, ifExists);
        DbHotspotSeenDao.dropTable(db, ifExists);
        DbInfoHotspotSeenDao.dropTable(db, ifExists);
        DbInterestDao.dropTable(db, ifExists);
        DbLastWatchedDao.dropTable(db, ifExists);
        DbLikeStatusDao.dropTable(db, ifExists);
        DbNpsActionDao.dropTable(db, ifExists);
        DbNpsInfoDao.dropTable(db, ifExists);
        DbNpsRateStatusDao.dropTable(db, ifExists);
        DbNpsRatingDao.dropTable(db, ifExists);
        DbNpsSurveyQuestionsDao.dropTable(db, ifExists);
        DbPendingCourseDao.dropTable(db, ifExists);
        DbPendingQuizUpdateDao.dropTable(db, ifExists);
        DbPendingVideoUpdateDao.dropTable(db, ifExists);
        DbPopularDao.dropTable(db, ifExists);
        DbQuizDao.dropTable(db, ifExists);
        DbQuizOptionsDao.dropTable(db, ifExists);
        DbQuizQuestionsDao.dropTable(db, ifExists);
        DbRecommendedBundleDao.dropTable(db, ifExists);
        DbRecommendedDao.dropTable(db, ifExists);
        DbSavedBundlesDao.dropTable(db, ifExists);
        DbSavedCoursesDao.dropTable(db, ifExists);
        DbStartedCourseDao.dropTable(db, ifExists);
        DbUserDao.dropTable(db, ifExists);
        DbUserSettingsDao.dropTable(db, ifExists);
        DbVideoDao.dropTable(db, ifExists);
        DbVideoDetailDao.dropTable(db, ifExists);
        ScoreRecordDao.dropTable(db, ifExists);
    }

    /**
     * Wraps Android's SQLiteDatabase in greenDAO's StandardDatabase adapter, so the Database-based
     * constructor below does all the setup.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * super stores db and the schema version. Each registerDaoClass then builds a DaoConfig for
     * one DAO and keys it by the DAO class in daoConfigMap, the map DaoSession later reads with
     * get. A DAO left out here makes that lookup return null, and the session constructor then
     * throws on clone().
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DBBundleCertificateDao.class);
        registerDaoClass(DBCourseDao.class);
        registerDaoClass(DBInfoHotspotDao.class);
        registerDaoClass(DBQuestionHotspotDao.class);
        registerDaoClass(DBVideoDownloadStatusDao.class);
        registerDaoClass(DbApiRecordDao.class);
        registerDaoClass(DbAppConfigDao.class);
        registerDaoClass(DbBadgeDao.class);
        registerDaoClass(DbBundleCourseDao.class);
        registerDaoClass(DbBundleDao.class);
        registerDaoClass(DbCapabilityDao.class);
        registerDaoClass(DbCategoryCourseDao.class);
        registerDaoClass(DbCategoryDao.class);
        registerDaoClass(DbCertificateDao.class);
        registerDaoClass(DbCompletedBundlesDao.class);
        registerDaoClass(DbCompletedCoursesDao.class);
        registerDaoClass(DbCurriculumDao.class);
        registerDaoClass(DbDownloadedContentDao.class);
        registerDaoClass(DbEnrolledBundlesDao.class);
        registerDaoClass(DbEnrolledCoursesDao.class);
        registerDaoClass(DbFeaturedDao.class);
        registerDaoClass(DbGoalsDao.class);
        registerDaoClass(DbHotspotAnswerDao.class);
        registerDaoClass(DbHotspotOptionsDao.class);
        registerDaoClass(DbHotspotSeenDao.class);
        registerDaoClass(DbInfoHotspotSeenDao.class);
        registerDaoClass(DbInterestDao.class);
        registerDaoClass(DbLastWatchedDao.class);
        registerDaoClass(DbLikeStatusDao.class);
        registerDaoClass(DbNpsActionDao.class);
        registerDaoClass(DbNpsInfoDao.class);
        registerDaoClass(DbNpsRateStatusDao.class);
        registerDaoClass(DbNpsRatingDao.class);
        registerDaoClass(DbNpsSurveyQuestionsDao.class);
        registerDaoClass(DbPendingCourseDao.class);
        registerDaoClass(DbPendingQuizUpdateDao.class);
        registerDaoClass(DbPendingVideoUpdateDao.class);
        registerDaoClass(DbPopularDao.class);
        registerDaoClass(DbQuizDao.class);
        registerDaoClass(DbQuizOptionsDao.class);
        registerDaoClass(DbQuizQuestionsDao.class);
        registerDaoClass(DbRecommendedBundleDao.class);
        registerDaoClass(DbRecommendedDao.class);
        registerDaoClass(DbSavedBundlesDao.class);
        registerDaoClass(DbSavedCoursesDao.class);
        registerDaoClass(DbStartedCourseDao.class);
        registerDaoClass(DbUserDao.class);
        registerDaoClass(DbUserSettingsDao.class);
        registerDaoClass(DbVideoDao.class);
        registerDaoClass(DbVideoDetailDao.class);
        registerDaoClass(ScoreRecordDao.class);
    }

    /**
     * Uses the Session identity scope, so within one session a row loaded twice by key maps to the
     * same entity object. Each call builds a new DaoSession over the shared db and config map. The
     * session clones the configs, so entity caches are not shared between sessions.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the scope. For example, IdentityScopeType.None skips caching, so each
     * load builds a fresh entity object.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates every table on a new database. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Opens or creates the named database file at SCHEMA_VERSION. The class is declared
         * abstract, so it is used only through a subclass such as DevOpenHelper, which supplies
         * the upgrade step.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // The open helper runs this only for a file with no schema yet, so ifNotExists is
            // false and each table is created fresh.
            createAllTables(db, false);
        }
    }

    /** On a schema change, drops all tables and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Same file name and version as OpenHelper; only the upgrade path differs.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists true lets the drop pass over tables the old file never had, instead of
            // failing on them. An example is a table whose DAO was added to this list after that
            // file was made.
            dropAllTables(db, true);
            // The tables were just dropped, so onCreate's plain create (ifNotExists false) cannot
            // hit an existing table. Drop must come before create. In the other order, create
            // would fail on tables still present.
            onCreate(db);
        }
    }
}
