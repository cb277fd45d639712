/*
 * Builds the tappable course and bundle rows of the course screens, keeps server course data in
 * the local database, and reports failed calls. show inflates a row per item, colours it via
 * showColor and sends a tap to open, which picks the detail screen by the item's runtime type.
 * saveRecommended rebuilds both recommendation tables and upserts each course through saveCourse,
 * on the DaoSession that session() takes from the shared DatabaseManager.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.CourseInfo;
import yml.fs.com.learningapp.models.ExploreRecommendedResponse;
import yml.fs.com.learningapp.models.IDataModel;
import yml.fs.com.learningapp.models.ImageDetails;
import yml.fs.com.learningapp.models.RecommendedBundles;
import yml.fs.com.learningapp.models.RecommendedCourse;
import yml.fs.com.learningapp.activities.CourseDetailsActivity;
import yml.fs.com.learningapp.coursebundledetail.CourseBundleDetailActivity;

/**
 * What the course screens share: course and bundle rows that open their detail screen, the
 * course cache (DBCourse), and the message of a failed call.
 */
public final class CourseItems {

    private CourseItems() {
    }

    /** One row per course or bundle; a tap opens its detail screen. */
    public static void show(LinearLayout list, List<? extends IDataModel> items) {
        // Clears earlier rows first, so calling show again replaces the list instead of appending
        // to it.
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        for (final IDataModel item : items) {
            View row = inflater.inflate(R.layout.item_course_row, list, false);
            ImageDetails image;
            // Anything that is not a Course is cast to BundleDetails, so items must be one of
            // these two types or the cast throws ClassCastException.
            if (item instanceof Course) {
                ((TextView) row.findViewById(R.id.row_title)).setText(((Course) item).getCourseName());
                ((TextView) row.findViewById(R.id.row_subtitle)).setText(((Course) item).getCourseAuthor());
                image = ((Course) item).getCourseImageDetails();
            } else {
                ((TextView) row.findViewById(R.id.row_title)).setText(((BundleDetails) item).getBundleName());
                ((TextView) row.findViewById(R.id.row_subtitle)).setText(list.getContext().getString(R.string.bundle_courses,
                        ((BundleDetails) item).getNumberOfCourses()));
                image = ((BundleDetails) item).getBundleImageDetails();
            }
            // image may still be null from either branch; showColor then leaves the row image with
            // its inflated background.
            showColor(row.findViewById(R.id.row_image), image);
            // The listener casts the row's context to Activity, so list must carry an Activity
            // context; item is captured per row, so each row opens its own model.
            row.setOnClickListener(v -> open((Activity) v.getContext(), item));
            list.addView(row);
        }
    }

    /**
     * Applies the colour only for a non-empty code; Color.parseColor accepts forms such as
     * "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on text it cannot parse, e.g.
     * "#12".
     */
    public static void showColor(View view, ImageDetails image) {
        if (image != null && !TextUtils.isEmpty(image.getColorCode())) {
            view.setBackgroundColor(Color.parseColor(image.getColorCode()));
        }
    }

    /**
     * Course items go to CourseDetailsActivity under the extra "dataModel", every other item to
     * CourseBundleDetailActivity under "bundledataModel"; a detail screen finds the item only
     * under its own key.
     */
    private static void open(Activity activity, IDataModel item) {
        Intent intent;
        if (item instanceof Course) {
            intent = new Intent(activity, CourseDetailsActivity.class).putExtra("dataModel", item);
        } else {
            intent = new Intent(activity, CourseBundleDetailActivity.class).putExtra("bundledataModel", item);
        }
        activity.startActivity(intent);
    }

    /**
     * Copies CourseInfo into a fresh Course, renaming on the way: statusCourse becomes the
     * completion status, totalVideos and totalQuizzes the counts, isEnroll the enrolled flag.
     * Rating fields are not copied.
     */
    public static Course course(CourseInfo info) {
        Course course = new Course();
        course.setCourseId(info.getCourseId());
        course.setCourseDetailsId(info.getCourseDetailsId());
        course.setInterestId(info.getInterestId());
        course.setCourseName(info.getCourseName());
        course.setCourseAuthor(info.getCourseAuthor());
        course.setCourseDescription(info.getCourseDescription());
        course.setCourseDuration(info.getCourseDuration());
        course.setCourseImageDetails(info.getCourseImageDetails());
        course.setCourseCompletionStatus(info.getStatusCourse());
        course.setNumberOfVideos(info.getTotalVideos());
        course.setNumberOfQuizzes(info.getTotalQuizzes());
        course.setEnrolled(info.isEnroll());
        course.setCourseSaved(info.isCourseSaved());
        course.setCourseStartedTime(info.getCourseStartedTime());
        return course;
    }

    /** Keeps the server's recommendations: the courses and bundles "for you". */
    public static void saveRecommended(DaoSession session, ExploreRecommendedResponse response) {
        // Clearing before the loop makes the table hold exactly this response's courses, so a
        // course the server stopped recommending drops out; its DBCourse row, written by
        // saveCourse, stays.
        session.getDbRecommendedDao().deleteAll();
        for (RecommendedCourse course : response.getData().getMostRecomendedCourses()) {
            saveCourse(session, course);
            session.getDbRecommendedDao().insert(new DbRecommended(course.getWeight(), null, course.getCourseId()));
        }
        session.getDbRecommendedBundleDao().deleteAll();
        for (RecommendedBundles bundle : response.getData().getMostRecomendedBundles()) {
            ImageDetails image = bundle.getBundleImageDetails();
            // The numeric bundle id is stored as text, and a missing ImageDetails leaves url and
            // colour null instead of failing.
            session.getDbRecommendedBundleDao().insert(new DbRecommendedBundle(String.valueOf(bundle.getBundleId()),
                    bundle.getBundleName(), image == null ? null : image.getImageUrl(), image == null ? null : image.getColorCode(),
                    bundle.getBundleDescription(), bundle.getBundleDuration(), (long) bundle.getEnrollCount()));
        }
    }

    /** Stores the course in DBCourse, over what was kept of it. */
    public static void saveCourse(DaoSession session, Course course) {
        // Loads any kept row by course id, so columns this method never sets, such as
        // isAvailableOffLine and enrollCount, survive the update; a new row starts with them null.
        DBCourse row = session.getDBCourseDao().load(course.getCourseId());
        if (row == null) {
            row = new DBCourse();
            row.setCourseId(course.getCourseId());
        }
        row.setName(course.getCourseName());
        row.setAuthor(course.getCourseAuthor());
        row.setDescription(course.getCourseDescription());
        row.setDuration(course.getCourseDuration());
        row.setNumberOfVideos(course.getNumberOfVideos());
        row.setNumberOfQuizzes(course.getNumberOfQuizzes());
        row.setCourseCompletionStatus(course.getCourseCompletionStatus());
        row.setIsEnrolled(course.isEnrolled());
        row.setIsCourseSaved(course.isCourseSaved());
        row.setIsRated(course.isRated());
        row.setCourseRating(course.getCourseRating());
        row.setCourseStartedTime(course.getCourseStartedTime());
        // The interest id is stored as text in categoryId, e.g. interest 7 becomes "7".
        row.setCategoryId(String.valueOf(course.getInterestId()));
        // Without image details the earlier url and colour are kept rather than cleared.
        if (course.getCourseImageDetails() != null) {
            row.setImageUrl(course.getCourseImageDetails().getImageUrl());
            row.setColorCode(course.getCourseImageDetails().getColorCode());
        }
        session.getDBCourseDao().insertOrReplace(row);
    }

    public static DaoSession session() {
        return DatabaseManager.getInstance().getDaoSession();
    }

    /** A call of a course screen; a failure is shown to the user. */
    public abstract static class Callback<T> implements ResponseCallback<T> {
        private final Fragment fragment;

        public Callback(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(ApiError error) {
            Activity activity = fragment.getActivity();
            // getActivity() returns null once the fragment is detached, so a failure arriving
            // after the user left the screen shows no toast.
            if (activity != null) {
                Toast.makeText(activity, activity.getString(R.string.course_action_failed, error.getMessage()), Toast.LENGTH_LONG).show();
            }
        }
    }
}
