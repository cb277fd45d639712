/*
 * Shows the courses of one category. The title comes from the Category in the arguments. The
 * category's courses are then fetched from the API, and each course and its category link are
 * written in one database transaction. The list is drawn from the same objects afterwards, but
 * only if the fragment is still attached.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.Category;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.CourseInfo;
import yml.fs.com.learningapp.models.CoursesResponse;

/** The courses of a category (argument {@code data}), kept in DbCategoryCourse and DBCourse. */
public class CategoryOptionsFragment extends BaseFragment {

    public static CategoryOptionsFragment newInstance(Bundle data) {
        CategoryOptionsFragment fragment = new CategoryOptionsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_course_list, container, false);
        // Precondition: the arguments must hold a Category under the key "data".
        final Category category = (Category) getArguments().getSerializable("data");
        ((TextView) view.findViewById(R.id.list_title)).setText(category.getCategoryName());
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getCategoryCourses(category.getCategoryId()),
                new CourseItems.Callback<CoursesResponse>(this) {
                    @Override
                    public void onSuccess(CoursesResponse response) {
                        final List<Course> courses = new ArrayList<>();
                        final DaoSession session = CourseItems.session();
                        session.runInTx(() -> {
                            for (CourseInfo info : response.getData().getCoursesList()) {
                                Course course = CourseItems.course(info);
                                courses.add(course);
                                CourseItems.saveCourse(session, course);
                                // The link key is categoryId_courseId, so category 7 and course 42
                                // give "7_42"; fetching again replaces the same row instead of
                                // adding a second one.
                                session.getDbCategoryCourseDao().insertOrReplace(new DbCategoryCourse(category.getCategoryId()
                                        + "_" + course.getCourseId(), category.getCategoryId(), info.getInterestCourseId(), course.getCourseId()));
                            }
                        });
                        // The callback can arrive after the fragment is detached. The database
                        // write above still happens, and only the view update is skipped.
                        if (isAdded()) {
                            CourseItems.show(view.findViewById(R.id.list_items), courses);
                        }
                    }
                });
        return view;
    }
}
