/*
 * Gives one unit of work its own set of DAOs over a database shared with other sessions. The
 * constructor takes the DaoConfig map built by DaoMaster, clones each entry and sets its identity
 * scope. It then builds each DAO on its clone with this session as owner, and registers each DAO
 * under its entity class so the base session's generic entity methods can find it. The clones hold
 * this session's entity caches, which clear() empties. The map's original entries are not changed
 * here, so sessions made from one master keep separate caches.
 */
package unnamed;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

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
 * Holds one DAO per entity for a database; {@link DaoMaster#newSession()} creates it.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Kept as fields, not locals, because clear() must reach each config's cache long after
     * construction. Each is this session's private clone of the master's entry for the same DAO.
     */
    private final DaoConfig dBBundleCertificateDaoConfig;
    private final DaoConfig dBCourseDaoConfig;
    private final DaoConfig dBInfoHotspotDaoConfig;
    private final DaoConfig dBQuestionHotspotDaoConfig;
    private final DaoConfig dBVideoDownloadStatusDaoConfig;
    private final DaoConfig dbApiRecordDaoConfig;
    private final DaoConfig dbAppConfigDaoConfig;
    private final DaoConfig dbBadgeDaoConfig;
    private final DaoConfig dbBundleCourseDaoConfig;
    private final DaoConfig dbBundleDaoConfig;
    private final DaoConfig dbCapabilityDaoConfig;
    private final DaoConfig dbCategoryCourseDaoConfig;
    private final DaoConfig dbCategoryDaoConfig;
    private final DaoConfig dbCertificateDaoConfig;
    private final DaoConfig dbCompletedBundlesDaoConfig;
    private final DaoConfig dbCompletedCoursesDaoConfig;
    private final DaoConfig dbCurriculumDaoConfig;
    private final DaoConfig dbDownloadedContentDaoConfig;
    private final DaoConfig dbEnrolledBundlesDaoConfig;
    private final DaoConfig dbEnrolledCoursesDaoConfig;
    private final DaoConfig dbFeaturedDaoConfig;
    private final DaoConfig dbGoalsDaoConfig;
    private final DaoConfig dbHotspotAnswerDaoConfig;
    private final DaoConfig dbHotspotOptionsDaoConfig;
    private final DaoConfig dbHotspotSeenDaoConfig;
    private final DaoConfig dbInfoHotspotSeenDaoConfig;
    private final DaoConfig dbInterestDaoConfig;
    private final DaoConfig dbLastWatchedDaoConfig;
    private final DaoConfig dbLikeStatusDaoConfig;
    private final DaoConfig dbNpsActionDaoConfig;
    private final DaoConfig dbNpsInfoDaoConfig;
    private final DaoConfig dbNpsRateStatusDaoConfig;
    private final DaoConfig dbNpsRatingDaoConfig;
    private final DaoConfig dbNpsSurveyQuestionsDaoConfig;
    private final DaoConfig dbPendingCourseDaoConfig;
    private final DaoConfig dbPendingQuizUpdateDaoConfig;
    private final DaoConfig dbPendingVideoUpdateDaoConfig;
    private final DaoConfig dbPopularDaoConfig;
    private final DaoConfig dbQuizDaoConfig;
    private final DaoConfig dbQuizOptionsDaoConfig;
    private final DaoConfig dbQuizQuestionsDaoConfig;
    private final DaoConfig dbRecommendedBundleDaoConfig;
    private final DaoConfig dbRecommendedDaoConfig;
    private final DaoConfig dbSavedBundlesDaoConfig;
    private final DaoConfig dbSavedCoursesDaoConfig;
    private final DaoConfig dbStartedCourseDaoConfig;
    private final DaoConfig dbUserDaoConfig;
    private final DaoConfig dbUserSettingsDaoConfig;
    private final DaoConfig dbVideoDaoConfig;
    private final DaoConfig dbVideoDetailDaoConfig;
    private final DaoConfig scoreRecordDaoConfig;

    /**
     * Fixed for the session's life. The getters hand out these same objects, so every caller of
     * one session goes through the same DAO and the same cache.
     */
    private final DBBundleCertificateDao dBBundleCertificateDao;
    private final DBCourseDao dBCourseDao;
    private final DBInfoHotspotDao dBInfoHotspotDao;
    private final DBQuestionHotspotDao dBQuestionHotspotDao;
    private final DBVideoDownloadStatusDao dBVideoDownloadStatusDao;
    private final DbApiRecordDao dbApiRecordDao;
    private final DbAppConfigDao dbAppConfigDao;
    private final DbBadgeDao dbBadgeDao;
    private final DbBundleCourseDao dbBundleCourseDao;
    private final DbBundleDao dbBundleDao;
    private final DbCapabilityDao dbCapabilityDao;
    private final DbCategoryCourseDao dbCategoryCourseDao;
    private final DbCategoryDao dbCategoryDao;
    private final DbCertificateDao dbCertificateDao;
    private final DbCompletedBundlesDao dbCompletedBundlesDao;
    private final DbCompletedCoursesDao dbCompletedCoursesDao;
    private final DbCurriculumDao dbCurriculumDao;
    private final DbDownloadedContentDao dbDownloadedContentDao;
    private final DbEnrolledBundlesDao dbEnrolledBundlesDao;
    private final DbEnrolledCoursesDao dbEnrolledCoursesDao;
    private final DbFeaturedDao dbFeaturedDao;
    private final DbGoalsDao dbGoalsDao;
    private final DbHotspotAnswerDao dbHotspotAnswerDao;
    private final DbHotspotOptionsDao dbHotspotOptionsDao;
    private final DbHotspotSeenDao dbHotspotSeenDao;
    private final DbInfoHotspotSeenDao dbInfoHotspotSeenDao;
    private final DbInterestDao dbInterestDao;
    private final DbLastWatchedDao dbLastWatchedDao;
    private final DbLikeStatusDao dbLikeStatusDao;
    private final DbNpsActionDao dbNpsActionDao;
    private final DbNpsInfoDao dbNpsInfoDao;
    private final DbNpsRateStatusDao dbNpsRateStatusDao;
    private final DbNpsRatingDao dbNpsRatingDao;
    private final DbNpsSurveyQuestionsDao dbNpsSurveyQuestionsDao;
    private final DbPendingCourseDao dbPendingCourseDao;
    private final DbPendingQuizUpdateDao dbPendingQuizUpdateDao;
    private final DbPendingVideoUpdateDao dbPendingVideoUpdateDao;
    private final DbPopularDao dbPopularDao;
    private final DbQuizDao dbQuizDao;
    private final DbQuizOptionsDao dbQuizOptionsDao;
    private final DbQuizQuestionsDao dbQuizQuestionsDao;
    private final DbRecommendedBundleDao dbRecommendedBundleDao;
    private final DbRecommendedDao dbRecommendedDao;
    private final DbSavedBundlesDao dbSavedBundlesDao;
    private final DbSavedCoursesDao dbSavedCoursesDao;
    private final DbStartedCourseDao dbStartedCourseDao;
    private final DbUserDao dbUserDao;
    private final DbUserSettingsDao dbUserSettingsDao;
    private final DbVideoDao dbVideoDao;
    private final DbVideoDetailDao dbVideoDetailDao;
    private final ScoreRecordDao scoreRecordDao;

    /**
     * type sets the identity scope for each cloned config. daoConfigMap must hold an entry for
     * each DAO class read below, as DaoMaster's constructor provides. A missing one makes get
     * return null and clone() throw NullPointerException before any DAO is built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db for its generic entity methods and transaction helpers. Java
        // requires this call before any field is assigned.
        super(db);

        // clone() gives this session a private DaoConfig, so the next line sets a cache for this
        // session alone. Scoping the map's shared entry instead would let sessions from the same
        // master overwrite each other's cache. Every block below repeats this clone-then-scope
        // pair for one DAO.
        dBBundleCertificateDaoConfig = daoConfigMap.get(DBBundleCertificateDao.class).clone();
        // With IdentityScopeType.Session this creates a cache keyed by primary key; with None no
        // scope is set and the DAO does not cache. Example under Session: loading key 7 twice
        // returns one object, so a change made to it in memory is what the second load shows.
        dBBundleCertificateDaoConfig.initIdentityScope(type);

        dBCourseDaoConfig = daoConfigMap.get(DBCourseDao.class).clone();
        dBCourseDaoConfig.initIdentityScope(type);

        dBInfoHotspotDaoConfig = daoConfigMap.get(DBInfoHotspotDao.class).clone();
        dBInfoHotspotDaoConfig.initIdentityScope(type);

        dBQuestionHotspotDaoConfig = daoConfigMap.get(DBQuestionHotspotDao.class).clone();
        dBQuestionHotspotDaoConfig.initIdentityScope(type);

        dBVideoDownloadStatusDaoConfig = daoConfigMap.get(DBVideoDownloadStatusDao.class).clone();
        dBVideoDownloadStatusDaoConfig.initIdentityScope(type);

        dbApiRecordDaoConfig = daoConfigMap.get(DbApiRecordDao.class).clone();
        dbApiRecordDaoConfig.initIdentityScope(type);

        dbAppConfigDaoConfig = daoConfigMap.get(DbAppConfigDao.class).clone();
        dbAppConfigDaoConfig.initIdentityScope(type);

        dbBadgeDaoConfig = daoConfigMap.get(DbBadgeDao.class).clone();
        dbBadgeDaoConfig.initIdentityScope(type);

        dbBundleCourseDaoConfig = daoConfigMap.get(DbBundleCourseDao.class).clone();
        dbBundleCourseDaoConfig.initIdentityScope(type);

        dbBundleDaoConfig = daoConfigMap.get(DbBundleDao.class).clone();
        dbBundleDaoConfig.initIdentityScope(type);

        dbCapabilityDaoConfig = daoConfigMap.get(DbCapabilityDao.class).clone();
        dbCapabilityDaoConfig.initIdentityScope(type);

        dbCategoryCourseDaoConfig = daoConfigMap.get(DbCategoryCourseDao.class).clone();
        dbCategoryCourseDaoConfig.initIdentityScope(type);

        dbCategoryDaoConfig = daoConfigMap.get(DbCategoryDao.class).clone();
        dbCategoryDaoConfig.initIdentityScope(type);

        dbCertificateDaoConfig = daoConfigMap.get(DbCertificateDao.class).clone();
        dbCertificateDaoConfig.initIdentityScope(type);

        dbCompletedBundlesDaoConfig = daoConfigMap.get(DbCompletedBundlesDao.class).clone();
        dbCompletedBundlesDaoConfig.initIdentityScope(type);

        dbCompletedCoursesDaoConfig = daoConfigMap.get(DbCompletedCoursesDao.class).clone();
        dbCompletedCoursesDaoConfig.initIdentityScope(type);

        dbCurriculumDaoConfig = daoConfigMap.get(DbCurriculumDao.class).clone();
        dbCurriculumDaoConfig.initIdentityScope(type);

        dbDownloadedContentDaoConfig = daoConfigMap.get(DbDownloadedContentDao.class).clone();
        dbDownloadedContentDaoConfig.initIdentityScope(type);

        dbEnrolledBundlesDaoConfig = daoConfigMap.get(DbEnrolledBundlesDao.class).clone();
        dbEnrolledBundlesDaoConfig.initIdentityScope(type);

        dbEnrolledCoursesDaoConfig = daoConfigMap.get(DbEnrolledCoursesDao.class).clone();
        dbEnrolledCoursesDaoConfig.initIdentityScope(type);

        dbFeaturedDaoConfig = daoConfigMap.get(DbFeaturedDao.class).clone();
        dbFeaturedDaoConfig.initIdentityScope(type);

        dbGoalsDaoConfig = daoConfigMap.get(DbGoalsDao.class).clone();
        dbGoalsDaoConfig.initIdentityScope(type);

        dbHotspotAnswerDaoConfig = daoConfigMap.get(DbHotspotAnswerDao.class).clone();
        dbHotspotAnswerDaoConfig.initIdentityScope(type);

        dbHotspotOptionsDaoConfig = daoConfigMap.get(DbHotspotOptionsDao.class).clone();
        dbHotspotOptionsDaoConfig.initIdentityScope(type);

        dbHotspotSeenDaoConfig = daoConfigMap.get(DbHotspotSeenDao.class).clone();
        dbHotspotSeenDaoConfig.initIdentityScope(type);

        dbInfoHotspotSeenDaoConfig = daoConfigMap.get(DbInfoHotspotSeenDao.class).clone();
        dbInfoHotspotSeenDaoConfig.initIdentityScope(type);

        dbInterestDaoConfig = daoConfigMap.get(DbInterestDao.class).clone();
        dbInterestDaoConfig.initIdentityScope(type);

        dbLastWatchedDaoConfig = daoConfigMap.get(DbLastWatchedDao.class).clone();
        dbLastWatchedDaoConfig.initIdentityScope(type);

        dbLikeStatusDaoConfig = daoConfigMap.get(DbLikeStatusDao.class).clone();
        dbLikeStatusDaoConfig.initIdentityScope(type);

        dbNpsActionDaoConfig = daoConfigMap.get(DbNpsActionDao.class).clone();
        dbNpsActionDaoConfig.initIdentityScope(type);

        dbNpsInfoDaoConfig = daoConfigMap.get(DbNpsInfoDao.class).clone();
        dbNpsInfoDaoConfig.initIdentityScope(type);

        dbNpsRateStatusDaoConfig = daoConfigMap.get(DbNpsRateStatusDao.class).clone();
        dbNpsRateStatusDaoConfig.initIdentityScope(type);

        dbNpsRatingDaoConfig = daoConfigMap.get(DbNpsRatingDao.class).clone();
        dbNpsRatingDaoConfig.initIdentityScope(type);

        dbNpsSurveyQuestionsDaoConfig = daoConfigMap.get(DbNpsSurveyQuestionsDao.class).clone();
        dbNpsSurveyQuestionsDaoConfig.initIdentityScope(type);

        dbPendingCourseDaoConfig = daoConfigMap.get(DbPendingCourseDao.class).clone();
        dbPendingCourseDaoConfig.initIdentityScope(type);

        dbPendingQuizUpdateDaoConfig = daoConfigMap.get(DbPendingQuizUpdateDao.class).clone();
        dbPendingQuizUpdateDaoConfig.initIdentityScope(type);

        dbPendingVideoUpdateDaoConfig = daoConfigMap.get(DbPendingVideoUpdateDao.class).clone();
        dbPendingVideoUpdateDaoConfig.initIdentityScope(type);

        dbPopularDaoConfig = daoConfigMap.get(DbPopularDao.class).clone();
        dbPopularDaoConfig.initIdentityScope(type);

        dbQuizDaoConfig = daoConfigMap.get(DbQuizDao.class).clone();
        dbQuizDaoConfig.initIdentityScope(type);

        dbQuizOptionsDaoConfig = daoConfigMap.get(DbQuizOptionsDao.class).clone();
        dbQuizOptionsDaoConfig.initIdentityScope(type);

        dbQuizQuestionsDaoConfig = daoConfigMap.get(DbQuizQuestionsDao.class).clone();
        dbQuizQuestionsDaoConfig.initIdentityScope(type);

        dbRecommendedBundleDaoConfig = daoConfigMap.get(DbRecommendedBundleDao.class).clone();
        dbRecommendedBundleDaoConfig.initIdentityScope(type);

        dbRecommendedDaoConfig = daoConfigMap.get(DbRecommendedDao.class).clone();
        dbRecommendedDaoConfig.initIdentityScope(type);

        dbSavedBundlesDaoConfig = daoConfigMap.get(DbSavedBundlesDao.class).clone();
        dbSavedBundlesDaoConfig.initIdentityScope(type);

        dbSavedCoursesDaoConfig = daoConfigMap.get(DbSavedCoursesDao.class).clone();
        dbSavedCoursesDaoConfig.initIdentityScope(type);

        dbStartedCourseDaoConfig = daoConfigMap.get(DbStartedCourseDao.class).clone();
        dbStartedCourseDaoConfig.initIdentityScope(type);

        dbUserDaoConfig = daoConfigMap.get(DbUserDao.class).clone();
        dbUserDaoConfig.initIdentityScope(type);

        dbUserSettingsDaoConfig = daoConfigMap.get(DbUserSettingsDao.class).clone();
        dbUserSettingsDaoConfig.initIdentityScope(type);

        dbVideoDaoConfig = daoConfigMap.get(DbVideoDao.class).clone();
        dbVideoDaoConfig.initIdentityScope(type);

        dbVideoDetailDaoConfig = daoConfigMap.get(DbVideoDetailDao.class).clone();
        dbVideoDetailDaoConfig.initIdentityScope(type);

        // Last of the clone-then-scope pairs. All of them must finish before the DAO block below
        // reads these configs.
        scoreRecordDaoConfig = daoConfigMap.get(ScoreRecordDao.class).clone();
        scoreRecordDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs are cloned and scoped, since each constructor
        // takes its config, and with it the cache set above. Passing this binds each DAO to this
        // session rather than to the master.
        dBBundleCertificateDao = new DBBundleCertificateDao(dBBundleCertificateDaoConfig, this);
        dBCourseDao = new DBCourseDao(dBCourseDaoConfig, this);
        dBInfoHotspotDao = new DBInfoHotspotDao(dBInfoHotspotDaoConfig, this);
        dBQuestionHotspotDao = new DBQuestionHotspotDao(dBQuestionHotspotDaoConfig, this);
        dBVideoDownloadStatusDao = new DBVideoDownloadStatusDao(dBVideoDownloadStatusDaoConfig, this);
        dbApiRecordDao = new DbApiRecordDao(dbApiRecordDaoConfig, this);
        dbAppConfigDao = new DbAppConfigDao(dbAppConfigDaoConfig, this);
        dbBadgeDao = new DbBadgeDao(dbBadgeDaoConfig, this);
        dbBundleCourseDao = new DbBundleCourseDao(dbBundleCourseDaoConfig, this);
        dbBundleDao = new DbBundleDao(dbBundleDaoConfig, this);
        dbCapabilityDao = new DbCapabilityDao(dbCapabilityDaoConfig, this);
        dbCategoryCourseDao = new DbCategoryCourseDao(dbCategoryCourseDaoConfig, this);
        dbCategoryDao = new DbCategoryDao(dbCategoryDaoConfig, this);
        dbCertificateDao = new DbCertificateDao(dbCertificateDaoConfig, this);
        dbCompletedBundlesDao = new DbCompletedBundlesDao(dbCompletedBundlesDaoConfig, this);
        dbCompletedCoursesDao = new DbCompletedCoursesDao(dbCompletedCoursesDaoConfig, this);
        dbCurriculumDao = new DbCurriculumDao(dbCurriculumDaoConfig, this);
        dbDownloadedContentDao = new DbDownloadedContentDao(dbDownloadedContentDaoConfig, this);
        dbEnrolledBundlesDao = new DbEnrolledBundlesDao(dbEnrolledBundlesDaoConfig, this);
        dbEnrolledCoursesDao = new DbEnrolledCoursesDao(dbEnrolledCoursesDaoConfig, this);
        dbFeaturedDao = new DbFeaturedDao(dbFeaturedDaoConfig, this);
        dbGoalsDao = new DbGoalsDao(dbGoalsDaoConfig, this);
        dbHotspotAnswerDao = new DbHotspotAnswerDao(dbHotspotAnswerDaoConfig, this);
        dbHotspotOptionsDao = new DbHotspotOptionsDao(dbHotspotOptionsDaoConfig, this);
        dbHotspotSeenDao = new DbHotspotSeenDao(dbHotspotSeenDaoConfig, this);
        dbInfoHotspotSeenDao = new DbInfoHotspotSeenDao(dbInfoHotspotSeenDaoConfig, this);
        dbInterestDao = new DbInterestDao(dbInterestDaoConfig, this);
        dbLastWatchedDao = new DbLastWatchedDao(dbLastWatchedDaoConfig, this);
        dbLikeStatusDao = new DbLikeStatusDao(dbLikeStatusDaoConfig, this);
        dbNpsActionDao = new DbNpsActionDao(dbNpsActionDaoConfig, this);
        dbNpsInfoDao = new DbNpsInfoDao(dbNpsInfoDaoConfig, this);
        dbNpsRateStatusDao = new DbNpsRateStatusDao(dbNpsRateStatusDaoConfig, this);
        dbNpsRatingDao = new DbNpsRatingDao(dbNpsRatingDaoConfig, this);
        dbNpsSurveyQuestionsDao = new DbNpsSurveyQuestionsDao(dbNpsSurveyQuestionsDaoConfig, this);
        dbPendingCourseDao = new DbPendingCourseDao(dbPendingCourseDaoConfig, this);
        dbPendingQuizUpdateDao = new DbPendingQuizUpdateDao(dbPendingQuizUpdateDaoConfig, this);
        dbPendingVideoUpdateDao = new DbPendingVideoUpdateDao(dbPendingVideoUpdateDaoConfig, this);
        dbPopularDao = new DbPopularDao(dbPopularDaoConfig, this);
        dbQuizDao = new DbQuizDao(dbQuizDaoConfig, this);
        dbQuizOptionsDao = new DbQuizOptionsDao(dbQuizOptionsDaoConfig, this);
        dbQuizQuestionsDao = new DbQuizQuestionsDao(dbQuizQuestionsDaoConfig, this);
        dbRecommendedBundleDao = new DbRecommendedBundleDao(dbRecommendedBundleDaoConfig, this);
        dbRecommendedDao = new DbRecommendedDao(dbRecommendedDaoConfig, this);
        dbSavedBundlesDao = new DbSavedBundlesDao(dbSavedBundlesDaoConfig, this);
        dbSavedCoursesDao = new DbSavedCoursesDao(dbSavedCoursesDaoConfig, this);
        dbStartedCourseDao = new DbStartedCourseDao(dbStartedCourseDaoConfig, this);
        dbUserDao = new DbUserDao(dbUserDaoConfig, this);
        dbUserSettingsDao = new DbUserSettingsDao(dbUserSettingsDaoConfig, this);
        dbVideoDao = new DbVideoDao(dbVideoDaoConfig, this);
        dbVideoDetailDao = new DbVideoDetailDao(dbVideoDetailDaoConfig, this);
        scoreRecordDao = new ScoreRecordDao(scoreRecordDaoConfig, this);

        // Maps each entity class to its DAO in the base session. Generic calls such as
        // insert(entity) or load(entityClass, key) use this mapping to pick a DAO. An entity left
        // out here still works through its getter, but those generic calls fail for it.
        registerDao(DBBundleCertificate.class, dBBundleCertificateDao);
        registerDao(DBCourse.class, dBCourseDao);
        registerDao(DBInfoHotspot.class, dBInfoHotspotDao);
        registerDao(DBQuestionHotspot.class, dBQuestionHotspotDao);
        registerDao(DBVideoDownloadStatus.class, dBVideoDownloadStatusDao);
        registerDao(DbApiRecord.class, dbApiRecordDao);
        registerDao(DbAppConfig.class, dbAppConfigDao);
        registerDao(DbBadge.class, dbBadgeDao);
        registerDao(DbBundleCourse.class, dbBundleCourseDao);
        // The key is the entity class, whose name need not mirror the DAO's: DbBundleDao serves
        // BundleEntity, so generic calls for it must pass BundleEntity.
        registerDao(BundleEntity.class, dbBundleDao);
        // Likewise DbCapabilityDao is keyed by CapabilityEntity, not a Db-prefixed class.
        registerDao(CapabilityEntity.class, dbCapabilityDao);
        registerDao(DbCategoryCourse.class, dbCategoryCourseDao);
        registerDao(DbCategory.class, dbCategoryDao);
        registerDao(DbCertificate.class, dbCertificateDao);
        registerDao(DbCompletedBundles.class, dbCompletedBundlesDao);
        registerDao(DbCompletedCourses.class, dbCompletedCoursesDao);
        registerDao(DbCurriculum.class, dbCurriculumDao);
        registerDao(DbDownloadedContent.class, dbDownloadedContentDao);
        registerDao(DbEnrolledBundles.class, dbEnrolledBundlesDao);
        registerDao(DbEnrolledCourses.class, dbEnrolledCoursesDao);
        registerDao(DbFeatured.class, dbFeaturedDao);
        registerDao(DbGoals.class, dbGoalsDao);
        registerDao(DbHotspotAnswer.class, dbHotspotAnswerDao);
        registerDao(DbHotspotOptions.class, dbHotspotOptionsDao);
        registerDao(DbHotspotSeen.class, dbHotspotSeenDao);
        registerDao(DbInfoHotspotSeen.class, dbInfoHotspotSeenDao);
        registerDao(DbInterest.class, dbInterestDao);
        registerDao(DbLastWatched.class, dbLastWatchedDao);
        registerDao(DbLikeStatus.class, dbLikeStatusDao);
        registerDao(DbNpsAction.class, dbNpsActionDao);
        registerDao(DbNpsInfo.class, dbNpsInfoDao);
        registerDao(DbNpsRateStatus.class, dbNpsRateStatusDao);
        registerDao(DbNpsRating.class, dbNpsRatingDao);
        registerDao(DbNpsSurveyQuestions.class, dbNpsSurveyQuestionsDao);
        registerDao(DbPendingCourse.class, dbPendingCourseDao);
        registerDao(DbPendingQuizUpdate.class, dbPendingQuizUpdateDao);
        registerDao(DbPendingVideoUpdate.class, dbPendingVideoUpdateDao);
        registerDao(DbPopular.class, dbPopularDao);
        registerDao(DbQuiz.class, dbQuizDao);
        registerDao(DbQuizOptions.class, dbQuizOptionsDao);
        registerDao(DbQuizQuestions.class, dbQuizQuestionsDao);
        registerDao(DbRecommendedBundle.class, dbRecommendedBundleDao);
        registerDao(DbRecommended.class, dbRecommendedDao);
        registerDao(DbSavedBundles.class, dbSavedBundlesDao);
        registerDao(DbSavedCourses.class, dbSavedCoursesDao);
        registerDao(DbStartedCourse.class, dbStartedCourseDao);
        registerDao(DbUser.class, dbUserDao);
        registerDao(DbUserSettings.class, dbUserSettingsDao);
        registerDao(DbVideo.class, dbVideoDao);
        registerDao(DbVideoDetail.class, dbVideoDetailDao);
        // Registration runs last, so every key maps to a DAO that is already fully built.
        registerDao(ScoreRecord.class, scoreRecordDao);
    }

    /**
     * Empties the cache in each of this session's configs, so the next load reads the row from the
     * database instead of returning a held object. Stored rows are untouched. Example under the
     * Session scope: load key 5 gives object A; after clear(), load 5 gives a new object B, and A
     * is no longer tracked. Configs scoped with None have no cache, and for them this does
     * nothing.
     */
    public void clear() {
        dBBundleCertificateDaoConfig.clearIdentityScope();
        dBCourseDaoConfig.clearIdentityScope();
        dBInfoHotspotDaoConfig.clearIdentityScope();
        dBQuestionHotspotDaoConfig.clearIdentityScope();
        dBVideoDownloadStatusDaoConfig.clearIdentityScope();
        dbApiRecordDaoConfig.clearIdentityScope();
        dbAppConfigDaoConfig.clearIdentityScope();
        dbBadgeDaoConfig.clearIdentityScope();
        dbBundleCourseDaoConfig.clearIdentityScope();
        dbBundleDaoConfig.clearIdentityScope();
        dbCapabilityDaoConfig.clearIdentityScope();
        dbCategoryCourseDaoConfig.clearIdentityScope();
        dbCategoryDaoConfig.clearIdentityScope();
        dbCertificateDaoConfig.clearIdentityScope();
        dbCompletedBundlesDaoConfig.clearIdentityScope();
        dbCompletedCoursesDaoConfig.clearIdentityScope();
        dbCurriculumDaoConfig.clearIdentityScope();
        dbDownloadedContentDaoConfig.clearIdentityScope();
        dbEnrolledBundlesDaoConfig.clearIdentityScope();
        dbEnrolledCoursesDaoConfig.clearIdentityScope();
        dbFeaturedDaoConfig.clearIdentityScope();
        dbGoalsDaoConfig.clearIdentityScope();
        dbHotspotAnswerDaoConfig.clearIdentityScope();
        dbHotspotOptionsDaoConfig.clearIdentityScope();
        dbHotspotSeenDaoConfig.clearIdentityScope();
        dbInfoHotspotSeenDaoConfig.clearIdentityScope();
        dbInterestDaoConfig.clearIdentityScope();
        dbLastWatchedDaoConfig.clearIdentityScope();
        dbLikeStatusDaoConfig.clearIdentityScope();
        dbNpsActionDaoConfig.clearIdentityScope();
        dbNpsInfoDaoConfig.clearIdentityScope();
        dbNpsRateStatusDaoConfig.clearIdentityScope();
        dbNpsRatingDaoConfig.clearIdentityScope();
        dbNpsSurveyQuestionsDaoConfig.clearIdentityScope();
        dbPendingCourseDaoConfig.clearIdentityScope();
        dbPendingQuizUpdateDaoConfig.clearIdentityScope();
        dbPendingVideoUpdateDaoConfig.clearIdentityScope();
        dbPopularDaoConfig.clearIdentityScope();
        dbQuizDaoConfig.clearIdentityScope();
        dbQuizOptionsDaoConfig.clearIdentityScope();
        dbQuizQuestionsDaoConfig.clearIdentityScope();
        dbRecommendedBundleDaoConfig.clearIdentityScope();
        dbRecommendedDaoConfig.clearIdentityScope();
        dbSavedBundlesDaoConfig.clearIdentityScope();
        dbSavedCoursesDaoConfig.clearIdentityScope();
        dbStartedCourseDaoConfig.clearIdentityScope();
        dbUserDaoConfig.clearIdentityScope();
        dbUserSettingsDaoConfig.clearIdentityScope();
        dbVideoDaoConfig.clearIdentityScope();
        dbVideoDetailDaoConfig.clearIdentityScope();
        // Must cover the same configs as the constructor. A config left out keeps returning stale
        // cached objects after clear().
        scoreRecordDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, never a new one. Objects loaded
     * through it therefore stay in this session's cache until clear().
     */
    public DBBundleCertificateDao getDBBundleCertificateDao() {
        return dBBundleCertificateDao;
    }

    public DBCourseDao getDBCourseDao() {
        return dBCourseDao;
    }

    public DBInfoHotspotDao getDBInfoHotspotDao() {
        return dBInfoHotspotDao;
    }

    public DBQuestionHotspotDao getDBQuestionHotspotDao() {
        return dBQuestionHotspotDao;
    }

    public DBVideoDownloadStatusDao getDBVideoDownloadStatusDao() {
        return dBVideoDownloadStatusDao;
    }

    public DbApiRecordDao getDbApiRecordDao() {
        return dbApiRecordDao;
    }

    public DbAppConfigDao getDbAppConfigDao() {
        return dbAppConfigDao;
    }

    public DbBadgeDao getDbBadgeDao() {
        return dbBadgeDao;
    }

    public DbBundleCourseDao getDbBundleCourseDao() {
        return dbBundleCourseDao;
    }

    /**
     * This DAO's entities are registered under BundleEntity, so generic session calls take that
     * class, not a Db-named one.
     */
    public DbBundleDao getDbBundleDao() {
        return dbBundleDao;
    }

    /**
     * This DAO's entities are registered under CapabilityEntity.
     */
    public DbCapabilityDao getDbCapabilityDao() {
        return dbCapabilityDao;
    }

    public DbCategoryCourseDao getDbCategoryCourseDao() {
        return dbCategoryCourseDao;
    }

    public DbCategoryDao getDbCategoryDao() {
        return dbCategoryDao;
    }

    public DbCertificateDao getDbCertificateDao() {
        return dbCertificateDao;
    }

    public DbCompletedBundlesDao getDbCompletedBundlesDao() {
        return dbCompletedBundlesDao;
    }

    public DbCompletedCoursesDao getDbCompletedCoursesDao() {
        return dbCompletedCoursesDao;
    }

    public DbCurriculumDao getDbCurriculumDao() {
        return dbCurriculumDao;
    }

    public DbDownloadedContentDao getDbDownloadedContentDao() {
        return dbDownloadedContentDao;
    }

    public DbEnrolledBundlesDao getDbEnrolledBundlesDao() {
        return dbEnrolledBundlesDao;
    }

    public DbEnrolledCoursesDao getDbEnrolledCoursesDao() {
        return dbEnrolledCoursesDao;
    }

    public DbFeaturedDao getDbFeaturedDao() {
        return dbFeaturedDao;
    }

    public DbGoalsDao getDbGoalsDao() {
        return dbGoalsDao;
    }

    public DbHotspotAnswerDao getDbHotspotAnswerDao() {
        return dbHotspotAnswerDao;
    }

    public DbHotspotOptionsDao getDbHotspotOptionsDao() {
        return dbHotspotOptionsDao;
    }

    public DbHotspotSeenDao getDbHotspotSeenDao() {
        return dbHotspotSeenDao;
    }

    public DbInfoHotspotSeenDao getDbInfoHotspotSeenDao() {
        return dbInfoHotspotSeenDao;
    }

    public DbInterestDao getDbInterestDao() {
        return dbInterestDao;
    }

    public DbLastWatchedDao getDbLastWatchedDao() {
        return dbLastWatchedDao;
    }

    public DbLikeStatusDao getDbLikeStatusDao() {
        return dbLikeStatusDao;
    }

    public DbNpsActionDao getDbNpsActionDao() {
        return dbNpsActionDao;
    }

    public DbNpsInfoDao getDbNpsInfoDao() {
        return dbNpsInfoDao;
    }

    public DbNpsRateStatusDao getDbNpsRateStatusDao() {
        return dbNpsRateStatusDao;
    }

    public DbNpsRatingDao getDbNpsRatingDao() {
        return dbNpsRatingDao;
    }

    public DbNpsSurveyQuestionsDao getDbNpsSurveyQuestionsDao() {
        return dbNpsSurveyQuestionsDao;
    }

    public DbPendingCourseDao getDbPendingCourseDao() {
        return dbPendingCourseDao;
    }

    public DbPendingQuizUpdateDao getDbPendingQuizUpdateDao() {
        return dbPendingQuizUpdateDao;
    }

    public DbPendingVideoUpdateDao getDbPendingVideoUpdateDao() {
        return dbPendingVideoUpdateDao;
    }

    public DbPopularDao getDbPopularDao() {
        return dbPopularDao;
    }

    public DbQuizDao getDbQuizDao() {
        return dbQuizDao;
    }

    public DbQuizOptionsDao getDbQuizOptionsDao() {
        return dbQuizOptionsDao;
    }

    public DbQuizQuestionsDao getDbQuizQuestionsDao() {
        return dbQuizQuestionsDao;
    }

    public DbRecommendedBundleDao getDbRecommendedBundleDao() {
        return dbRecommendedBundleDao;
    }

    public DbRecommendedDao getDbRecommendedDao() {
        return dbRecommendedDao;
    }

    public DbSavedBundlesDao getDbSavedBundlesDao() {
        return dbSavedBundlesDao;
    }

    public DbSavedCoursesDao getDbSavedCoursesDao() {
        return dbSavedCoursesDao;
    }

    public DbStartedCourseDao getDbStartedCourseDao() {
        return dbStartedCourseDao;
    }

    public DbUserDao getDbUserDao() {
        return dbUserDao;
    }

    public DbUserSettingsDao getDbUserSettingsDao() {
        return dbUserSettingsDao;
    }

    public DbVideoDao getDbVideoDao() {
        return dbVideoDao;
    }

    public DbVideoDetailDao getDbVideoDetailDao() {
        return dbVideoDetailDao;
    }

    /**
     * The DAO fields are private, so a DAO added to the constructor also needs a getter here
     * before callers can reach it.
     */
    public ScoreRecordDao getScoreRecordDao() {
        return scoreRecordDao;
    }
}
