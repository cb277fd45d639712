package yml.fs.com.learningapp.models;

import unnamed.JsonKey;

public class NewCourseSuggestion {
    /**
     * The JSON key "courseInfo" is mapped onto mCourse, so the getter and setter names follow the
     * key rather than the field.
     */
    @JsonKey("courseInfo")
    private Course mCourse;

    public Course getCourseInfo() {
        return mCourse;
    }

    public void setCourseInfo(Course course) {
        mCourse = course;
    }
}
