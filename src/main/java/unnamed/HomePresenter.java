/*
 * Fetches the home lists from the server into their tables, then rebuilds each home section from
 * the stored rows. loadHome enqueues four fetches (featured, popular, recommended and interests)
 * plus a user sync. Each reply goes through Loader, which writes it in one transaction and then
 * calls the subscribed listener's onRefresh, so the screen redraws once per reply, in whatever
 * order the replies arrive. getSection is static and reads only the tables, so a screen can draw
 * stored rows before any fetch returns. Courses and bundles are joined by id from the list tables
 * to their detail rows, and list rows without details are left out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;
import yml.fs.com.learningapp.models.BundleCertificate;
import yml.fs.com.learningapp.models.Category;
import yml.fs.com.learningapp.models.CertificateDetails;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.ExplorePopularResponse;
import yml.fs.com.learningapp.models.ExploreRecommendedResponse;
import yml.fs.com.learningapp.models.FeaturedCourse;
import yml.fs.com.learningapp.models.FeaturedCourseResponse;
import yml.fs.com.learningapp.models.IDataModel;
import yml.fs.com.learningapp.models.ImageDetails;
import yml.fs.com.learningapp.models.InterestInfo;
import yml.fs.com.learningapp.models.InterestResp;
import yml.fs.com.learningapp.models.MyCourseInfo;
import yml.fs.com.learningapp.models.PopularCourse;
import yml.fs.com.learningapp.db.DbPopularDao;

/**
 * Keeps the home lists: fetches them from the server into their tables, and reads each home
 * section (named by its title) back from there.
 */
public class HomePresenter implements HomeContract.Presenter {

    /**
     * One subscriber at a time: a later subscribe replaces it, and replies that arrive before any
     * subscribe redraw nothing.
     */
    private HomeRefreshListener listener;

    @Override
    public void subscribe(HomeRefreshListener listener) {
        this.listener = listener;
        // Called at once so the subscriber draws the stored rows without waiting for a reply.
        listener.onRefresh();
    }

    @Override
    public void loadHome() {
        ApiService api = ApiClient.getInstance().getService();
        // The requests run independently; each reply triggers its own store and refresh.
        ApiClient.getInstance().enqueue(api.getFeaturedCourses(), new Loader<FeaturedCourseResponse>() {
            @Override
            void save(DaoSession session, FeaturedCourseResponse response) {
                // Cleared inside the transaction, so the table shows either the old list or the
                // new one, never a mix.
                session.getDbFeaturedDao().deleteAll();
                for (FeaturedCourse course : response.getData().getFeaturedCourseList()) {
                    // Details go to the shared course table, and the featured row keeps only the
                    // course id that getSection joins back.
                    CourseItems.saveCourse(session, course);
                    session.getDbFeaturedDao().insert(new DbFeatured(course.getEnrollCount(), null,
                            course.getInterestImageUrl(), course.getCourseId()));
                }
            }
        });
        ApiClient.getInstance().enqueue(api.getPopularCourses(), new Loader<ExplorePopularResponse>() {
            @Override
            void save(DaoSession session, ExplorePopularResponse response) {
                session.getDbPopularDao().deleteAll();
                for (PopularCourse course : response.getData().getMostPopularCourses()) {
                    CourseItems.saveCourse(session, course);
                    // Weight is stored so getSection can list popular courses with the highest
                    // weight first.
                    session.getDbPopularDao().insert(new DbPopular(course.getWeight(), null, course.getCourseId()));
                }
            }
        });
        ApiClient.getInstance().enqueue(api.getRecommendedCourses(), new Loader<ExploreRecommendedResponse>() {
            @Override
            void save(DaoSession session, ExploreRecommendedResponse response) {
                CourseItems.saveRecommended(session, response);
            }
        });
        ApiClient.getInstance().enqueue(api.getInterests(), new Loader<InterestResp>() {
            @Override
            void save(DaoSession session, InterestResp response) {
                // Interests are stored as categories, with the numeric id kept as a string key.
                session.getDbCategoryDao().deleteAll();
                for (InterestInfo interest : response.getInterestData().getInterestInfo()) {
                    session.getDbCategoryDao().insert(new DbCategory(String.valueOf(interest.getInterestId()), interest.getInterestName(),
                            interest.getImageUrl(), interest.getColorCode(), interest.getPredominantColor(), interest.getPuzzleColorCode()));
                }
            }
        });
        // SyncManager stores the user's own lists.
        SyncManager.getInstance().sync(new Loader<MyCourseInfo>() {
            @Override
            void save(DaoSession session, MyCourseInfo response) {
            }
        }, null);
    }

    /** Stores each reply in one transaction, then tells the listener; a failed fetch keeps what is stored. */
    private abstract class Loader<T> implements ResponseCallback<T> {

        /**
         * Runs inside runInTx, so if it throws, that reply's writes are not committed.
         */
        abstract void save(DaoSession session, T response);

        @Override
        public void onSuccess(final T response) {
            final DaoSession session = DatabaseManager.getInstance().getDaoSession();
            // The listener is told only after the transaction ends, so getSection never reads a
            // half-written list.
            session.runInTx(() -> save(session, response));
            if (listener != null) {
                listener.onRefresh();
            }
        }

        @Override
        public void onFailure(ApiError error) {
            // A failure only logs, so the tables keep the last stored lists and no redraw happens.
            LogUtils.debug("HomePresenter", "load failed: " + error);
        }
    }

    /** The items of the home section titled titleRes, from the tables. */
    public static List<IDataModel> getSection(int titleRes) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        List<IDataModel> items = new ArrayList<>();
        // Continue and Enrolled read the same tables, but Continue drops courses whose status is
        // 100 or more; bundles are added unfiltered in both.
        if (titleRes == R.string.home_continue || titleRes == R.string.my_courses_enrolled) {
            for (DbEnrolledCourses row : session.getDbEnrolledCoursesDao().loadAll()) {
                addCourse(session, items, row.getCourseId(), titleRes == R.string.home_continue);
            }
            for (DbEnrolledBundles row : session.getDbEnrolledBundlesDao().loadAll()) {
                addBundle(session, items, row.getBundleId());
            }
        } else if (titleRes == R.string.my_courses_saved) {
            for (DbSavedCourses row : session.getDbSavedCoursesDao().loadAll()) {
                addCourse(session, items, row.getCourseId(), false);
            }
            for (DbSavedBundles row : session.getDbSavedBundlesDao().loadAll()) {
                addBundle(session, items, row.getBundleId());
            }
        } else if (titleRes == R.string.my_courses_completed) {
            for (DbCompletedCourses row : session.getDbCompletedCoursesDao().loadAll()) {
                addCourse(session, items, row.getCourseId(), false);
            }
            for (DbCompletedBundles row : session.getDbCompletedBundlesDao().loadAll()) {
                addBundle(session, items, row.getBundleId());
            }
        } else if (titleRes == R.string.home_popular) {
            // Weight descending: weights 5, 9, 1 are listed as 9, 5, 1.
            for (DbPopular row : session.getDbPopularDao().queryBuilder().orderDesc(DbPopularDao.Properties.Weight).list()) {
                addCourse(session, items, row.getCourseId(), false);
            }
        } else if (titleRes == R.string.home_featured) {
            for (DbFeatured row : session.getDbFeaturedDao().loadAll()) {
                addCourse(session, items, row.getCourseId(), false);
            }
        } else if (titleRes == R.string.home_for_you) {
            for (DbRecommended row : session.getDbRecommendedDao().loadAll()) {
                addCourse(session, items, row.getCourseId(), false);
            }
            for (DbRecommendedBundle row : session.getDbRecommendedBundleDao().loadAll()) {
                addBundle(session, items, row.getBundleId());
            }
        } else if (titleRes == R.string.profile_certificates) {
            // Built from stored fields, with null numbers read as 0 and null flags as false.
            for (DbCertificate row : session.getDbCertificateDao().loadAll()) {
                CertificateDetails certificate = new CertificateDetails();
                certificate.setCertificateId(row.getCertificateId());
                certificate.setCertificateNumber(row.getCertificateNumber() == null ? 0 : row.getCertificateNumber());
                certificate.setCourseId(row.getCourseId());
                certificate.setCourseName(row.getCourseName());
                certificate.setCourseDuration(row.getCourseDuration() == null ? 0 : row.getCourseDuration());
                certificate.setFirstName(row.getFirstName());
                certificate.setLastName(row.getLastName());
                certificate.setCompletionDate(row.getCompletionDate() == null ? 0 : row.getCompletionDate());
                certificate.setVoted(Boolean.TRUE.equals(row.getIsVoted()));
                certificate.setNameUpdated(Boolean.TRUE.equals(row.getIsNameUpdated()));
                items.add(certificate);
            }
            for (DBBundleCertificate row : session.getDBBundleCertificateDao().loadAll()) {
                BundleCertificate certificate = new BundleCertificate();
                certificate.setCertificateId(row.getCertificateId());
                // The bundle id is stored as a string, and Long.parseLong throws on a non-numeric
                // value.
                certificate.setBundleId(Long.parseLong(row.getBundleId()));
                certificate.setBundleName(row.getBundleName());
                certificate.setBundleDuration(row.getDuration() == null ? 0 : row.getDuration());
                certificate.setCompletionDate(row.getCompletionDate() == null ? 0 : row.getCompletionDate());
                items.add(certificate);
            }
        } else if (titleRes == R.string.home_categories) {
            for (DbCategory row : session.getDbCategoryDao().loadAll()) {
                Category category = new Category();
                category.setCategoryId(row.getCategoryId());
                category.setCategoryName(row.getCategoryName());
                category.setImageUrl(row.getImageUrl());
                category.setColorCode(row.getColorCode());
                category.setPredominantColor(row.getPredominantColor());
                category.setPuzzleColorCode(row.getPuzzleColorCode());
                items.add(category);
            }
        }
        // Any other title id yields an empty list, which showItems shows as the empty text.
        return items;
    }

    private static void addCourse(DaoSession session, List<IDataModel> items, String courseId, boolean unfinishedOnly) {
        DBCourse row = session.getDBCourseDao().load(courseId);
        // Ids with no stored course are skipped. With unfinishedOnly, a status of 40 is kept, 100
        // is dropped, and a null status is kept.
        if (row == null || (unfinishedOnly && row.getCourseCompletionStatus() != null && row.getCourseCompletionStatus() >= 100)) {
            return;
        }
        Course course = new Course();
        course.setCourseId(row.getCourseId());
        course.setCourseName(row.getName());
        course.setCourseAuthor(row.getAuthor());
        course.setCourseDescription(row.getDescription());
        // Duration is passed through as stored, while the counts below fall back to 0 when null.
        course.setCourseDuration(row.getDuration());
        course.setNumberOfVideos(row.getNumberOfVideos() == null ? 0 : row.getNumberOfVideos());
        course.setNumberOfQuizzes(row.getNumberOfQuizzes() == null ? 0 : row.getNumberOfQuizzes());
        course.setCourseCompletionStatus(row.getCourseCompletionStatus() == null ? 0 : row.getCourseCompletionStatus());
        course.setEnrolled(Boolean.TRUE.equals(row.getIsEnrolled()));
        course.setCourseSaved(Boolean.TRUE.equals(row.getIsCourseSaved()));
        course.setRated(Boolean.TRUE.equals(row.getIsRated()));
        course.setCourseRating(row.getCourseRating() == null ? 0 : row.getCourseRating());
        course.setCourseStartedTime(row.getCourseStartedTime() == null ? 0 : row.getCourseStartedTime());
        course.setCourseImageDetails(image(row.getImageUrl(), row.getColorCode()));
        items.add(course);
    }

    /** A bundle is shown when its details are stored (the server recommends every bundle). */
    private static void addBundle(DaoSession session, List<IDataModel> items, String bundleId) {
        // Enrolled, saved, completed and recommended bundles all take their details from this one
        // table.
        DbRecommendedBundle row = session.getDbRecommendedBundleDao().load(bundleId);
        if (row == null) {
            return;
        }
        BundleDetails bundle = new BundleDetails();
        bundle.setBundleId(Long.parseLong(row.getBundleId()));
        bundle.setBundleName(row.getBundleName());
        bundle.setBundleDescription(row.getBundleDescription());
        bundle.setBundleDuration(row.getBundleDuration());
        bundle.setBundleEnrollCount(row.getEnrollCount() == null ? 0 : row.getEnrollCount());
        bundle.setBundleImageDetails(image(row.getBundleImageUrl(), row.getColorCode()));
        items.add(bundle);
    }

    /**
     * Shared by courses and bundles; categories in HomeFragment build their own ImageDetails with
     * a colour only.
     */
    private static ImageDetails image(String imageUrl, String colorCode) {
        ImageDetails image = new ImageDetails();
        image.setImageUrl(imageUrl);
        image.setColorCode(colorCode);
        return image;
    }
}
