/*
 * Flags whether a course, given by its string id, can be used offline, reading the flag from the
 * "hasOfflineAccess" key.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class CurriculumCourseAvailability implements IDataModel {
    @SerializedName("hasOfflineAccess")
    private boolean isAvailableOffline;
    private String courseId;

    /**
     * The private no-arg constructor lets Gson build instances, while app code has to pass a
     * course id.
     */
    private CurriculumCourseAvailability() {
    }

    public CurriculumCourseAvailability(String courseId) {
        this.courseId = courseId;
    }

    public boolean isAvailableOffline() {
        return isAvailableOffline;
    }

    public void setAvailableOffline(boolean availableOffline) {
        isAvailableOffline = availableOffline;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
