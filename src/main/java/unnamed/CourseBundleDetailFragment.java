/*
 * Detail screen for a course bundle. It first draws the BundleDetails from the arguments. It then
 * fetches the full bundle and replaces the fields with the server's bundle, user status and course
 * list, persists them in one transaction and draws again. Enrol, save and rate each call the API;
 * only on success do they change the in-memory bundle, write it back through saveBundle and call
 * show. The bundle and courses fields are the shared state: store rebuilds both, and show only
 * reads them, returning early once the fragment is detached.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.coursebundledetail.models.BundleCoursesInfo;
import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;
import yml.fs.com.learningapp.coursebundledetail.models.CourseBundleDetail;
import yml.fs.com.learningapp.coursebundledetail.models.CourseBundleDetailResponse;
import yml.fs.com.learningapp.coursebundledetail.models.EnrollBundleResponse;
import yml.fs.com.learningapp.coursebundledetail.models.RateBundleResponse;
import yml.fs.com.learningapp.db.DbBundleCourseDao;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.SaveBundleRequest;
import yml.fs.com.learningapp.models.SaveBundleResponse;

/**
 * A bundle (argument {@code bundledataModel}) and its courses, kept in BundleEntity, DbBundleCourse and
 * DBCourse and refreshed from the server; enrol, save and rate. A course opens its detail screen.
 */
public class CourseBundleDetailFragment extends BaseFragment {

    /**
     * store replaces this reference with the server's object, so it changes after the first
     * successful fetch.
     */
    private BundleDetails bundle;
    /**
     * store clears and refills this list; show hands it to CourseItems.show.
     */
    private final List<Course> courses = new ArrayList<>();
    private View view;

    public static CourseBundleDetailFragment newInstance(Bundle data) {
        CourseBundleDetailFragment fragment = new CourseBundleDetailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_learning_details, container, false);
        bundle = (BundleDetails) getArguments().getSerializable("bundledataModel");
        view.findViewById(R.id.detail_enroll).setOnClickListener(v -> enroll());
        view.findViewById(R.id.detail_save).setOnClickListener(v -> save());
        ((RatingBar) view.findViewById(R.id.detail_rating)).setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Only touches by the user send a rating, so setting the bar in code sends no request.
            if (fromUser) {
                // The float rating is truncated, so 3.5 is sent as 3.
                rate((int) rating);
            }
        });
        ((TextView) view.findViewById(R.id.detail_list_title)).setText(R.string.bundle_course_list);
        show();
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getBundleDetails(bundle.getBundleId()),
                new CourseItems.Callback<CourseBundleDetailResponse>(this) {
                    @Override
                    public void onSuccess(CourseBundleDetailResponse response) {
                        store(response.getData());
                        show();
                    }
                });
        return view;
    }

    private void store(CourseBundleDetail detail) {
        bundle = detail.getBundleDetails();
        // The status flags may be null; Boolean.TRUE.equals turns null into false.
        bundle.setEnrolled(Boolean.TRUE.equals(detail.getUserBundleStatus().isBundleEnrolled()));
        bundle.setSaved(Boolean.TRUE.equals(detail.getUserBundleStatus().isBundleSaved()));
        // The list is cleared outside the transaction, so it stays empty until the loop below
        // refills it.
        courses.clear();
        final DaoSession session = CourseItems.session();
        session.runInTx(() -> {
            saveBundle(session);
            String bundleId = String.valueOf(bundle.getBundleId());
            // The bundle's old course links are deleted first, so courses dropped on the server
            // lose their link. The links are then inserted again in the server's order.
            session.getDbBundleCourseDao().queryBuilder().where(DbBundleCourseDao.Properties.BundleId.eq(bundleId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            for (BundleCoursesInfo info : detail.getBundleCoursesInfo()) {
                Course course = new Course();
                course.setCourseId(String.valueOf(info.getCourseId()));
                course.setCourseName(info.getCourseName());
                course.setCourseAuthor(info.getCourseAuthor());
                course.setCourseDuration((float) info.getCourseDuration());
                course.setCourseImageDetails(info.getCourseImageDetails());
                if (info.getUserCourseStatus() != null) {
                    course.setCourseCompletionStatus(info.getUserCourseStatus().getCourseCompletionStatus());
                    course.setEnrolled(info.getUserCourseStatus().isEnrolled());
                    course.setCourseSaved(info.getUserCourseStatus().isCourseSaved());
                }
                courses.add(course);
                // A course is saved only if DBCourse has no row for it yet. An existing row keeps
                // its fields and does not take the smaller set of fields built here.
                if (session.getDBCourseDao().load(course.getCourseId()) == null) {
                    CourseItems.saveCourse(session, course);
                }
                // courses.size() after the add gives a 1-based position: the first course gets 1
                // and the third gets 3, which keeps the bundle's order.
                session.getDbBundleCourseDao().insert(new DbBundleCourse(courses.size(), bundleId, course.getCourseId()));
            }
        });
    }

    /**
     * Loads the existing row or creates one keyed by the bundle id as a string, copies the
     * bundle's fields into it, then writes it with insertOrReplace.
     */
    private void saveBundle(DaoSession session) {
        BundleEntity row = session.getDbBundleDao().load(String.valueOf(bundle.getBundleId()));
        if (row == null) {
            row = new BundleEntity();
            row.setBundleId(String.valueOf(bundle.getBundleId()));
        }
        row.setBundleName(bundle.getBundleName());
        row.setBundleDescription(bundle.getBundleDescription());
        row.setNumberOfCourses(bundle.getNumberOfCourses());
        row.setBundleDuration(bundle.getBundleDuration());
        row.setBundleEnrollCount(bundle.getBundleEnrollCount());
        row.setBundleRating(bundle.getBundleRating());
        row.setIsRated(bundle.isRated());
        row.setIsSaved(bundle.isSaved());
        row.setIsEnrolled(bundle.isEnrolled());
        // The image fields are overwritten only when the bundle has image details; without them
        // the row keeps its earlier image data.
        if (bundle.getBundleImageDetails() != null) {
            row.setImageUrl(bundle.getBundleImageDetails().getImageUrl());
            row.setColorCode(bundle.getBundleImageDetails().getColorCode());
            row.setPredominantColorCode(bundle.getBundleImageDetails().getPredominantColorCode());
        }
        session.getDbBundleDao().insertOrReplace(row);
    }

    private void show() {
        // Network callbacks may arrive after the fragment is detached, and getString needs an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        CourseItems.showColor(view.findViewById(R.id.detail_image), bundle.getBundleImageDetails());
        ((TextView) view.findViewById(R.id.detail_title)).setText(bundle.getBundleName());
        ((TextView) view.findViewById(R.id.detail_subtitle)).setText(getString(R.string.bundle_courses, bundle.getNumberOfCourses()));
        ((TextView) view.findViewById(R.id.detail_description)).setText(bundle.getBundleDescription());
        ((TextView) view.findViewById(R.id.detail_status)).setText(getString(R.string.bundle_status,
                bundle.getBundleEnrollCount(), bundle.getBundleRating()));
        Button enroll = view.findViewById(R.id.detail_enroll);
        enroll.setText(bundle.isEnrolled() ? R.string.course_enrolled : R.string.course_enroll);
        // Enrolment is one-way on this screen, so the button is disabled once the bundle is
        // enrolled.
        enroll.setEnabled(!bundle.isEnrolled());
        ((Button) view.findViewById(R.id.detail_save)).setText(bundle.isSaved() ? R.string.course_saved : R.string.course_save);
        CourseItems.show(view.findViewById(R.id.detail_list), courses);
    }

    private void enroll() {
        // Nothing changes locally until onSuccess runs.
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().enrollBundle(bundle.getBundleId()),
                new CourseItems.Callback<EnrollBundleResponse>(this) {
                    @Override
                    public void onSuccess(EnrollBundleResponse response) {
                        bundle.setEnrolled(true);
                        // The count is raised locally, so 10 becomes 11, with no new fetch.
                        bundle.setBundleEnrollCount(bundle.getBundleEnrollCount() + 1);
                        DaoSession session = CourseItems.session();
                        saveBundle(session);
                        // Records the enrolment with the current time and the status id returned
                        // by the server.
                        session.getDbEnrolledBundlesDao().insertOrReplace(new DbEnrolledBundles(System.currentTimeMillis(),
                                response.getData().getUserBundleStatusId(), String.valueOf(bundle.getBundleId())));
                        show();
                    }
                });
    }

    private void save() {
        // The target state is the inverse of the current one. It is captured before the request,
        // so the callback applies exactly what was sent.
        final boolean saved = !bundle.isSaved();
        SaveBundleRequest request = new SaveBundleRequest();
        request.setBundleId(bundle.getBundleId());
        request.setSaved(saved);
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().saveBundle(request), new CourseItems.Callback<SaveBundleResponse>(this) {
            @Override
            public void onSuccess(SaveBundleResponse response) {
                bundle.setSaved(saved);
                DaoSession session = CourseItems.session();
                saveBundle(session);
                if (saved) {
                    session.getDbSavedBundlesDao().insertOrReplace(new DbSavedBundles(System.currentTimeMillis(),
                            response.getData().getUserBundleStatusId(), String.valueOf(bundle.getBundleId())));
                } else {
                    // Unsaving deletes the saved-bundle row, keyed by the bundle id as a string.
                    session.getDbSavedBundlesDao().deleteByKey(String.valueOf(bundle.getBundleId()));
                }
                show();
            }
        });
    }

    private void rate(int rating) {
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().rateBundle(bundle.getBundleId(), rating),
                new CourseItems.Callback<RateBundleResponse>(this) {
                    @Override
                    public void onSuccess(RateBundleResponse response) {
                        bundle.setRated(true);
                        // The stored rating is the figure returned by the server, not the value
                        // the user picked.
                        bundle.setBundleRating(response.getData().getBundleRating());
                        saveBundle(CourseItems.session());
                        show();
                    }
                });
    }
}
