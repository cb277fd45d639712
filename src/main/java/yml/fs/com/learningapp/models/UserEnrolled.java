/*
 * Carries one user-course status id, held as a String.
 */
package yml.fs.com.learningapp.models;

public class UserEnrolled implements IDataModel {
    private String userCourseStatusId;

    public String getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(String userCourseStatusId) {
        this.userCourseStatusId = userCourseStatusId;
    }
}
