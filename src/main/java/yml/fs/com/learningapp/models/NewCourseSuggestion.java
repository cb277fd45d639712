/*
 * Holds one suggested Course.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class NewCourseSuggestion {
    /**
     * Gson reads and writes this field under the key courseInfo, which matches the accessor names
     * rather than the field name.
     */
    @SerializedName("courseInfo")
    private Course mCourse;

    public Course getCourseInfo() {
        return mCourse;
    }

    public void setCourseInfo(Course course) {
        mCourse = course;
    }
}
