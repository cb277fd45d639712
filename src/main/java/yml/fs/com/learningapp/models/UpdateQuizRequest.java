/*
 * Pairs a course details id with a list of CourseUpdateData entries to send as a quiz update. Both
 * fields are boxed or object types, so each stays null until set.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

/**
 * class for quiz request
 */
public class UpdateQuizRequest implements IDataModel {
    /**
     * This is a Long rather than a long, so an unset id is serialised as absent or null, not 0.
     */
    private Long courseDetailsId;
    private ArrayList<CourseUpdateData> courseUpdateData;

    public Long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(Long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public ArrayList<CourseUpdateData> getCourseUpdateData() {
        return courseUpdateData;
    }

    public void setCourseUpdateData(ArrayList<CourseUpdateData> courseUpdateData) {
        this.courseUpdateData = courseUpdateData;
    }
}
