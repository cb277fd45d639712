/*
 * Carries a course id string and a user-course status id. The int id reads as 0 when it is never
 * set or missing from JSON.
 */
package yml.fs.com.learningapp.models;

public class UnEnrolledId implements IDataModel {
    private String courseId;
    private int userCourseStatusId;

    public int getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(int userCourseStatusId) {
        this.userCourseStatusId = userCourseStatusId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }
}
