/*
 * Holds a user's status for one course: a status id, a completion value, and the enrolled and
 * saved flags. Every field is a primitive, so each one reads 0 or false until it is set.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.IDataModel;

/**
 * The user's state for one course of a bundle.
 */
public class UserCourseStatus implements IDataModel {
    private long userCourseStatusId;
    /**
     * A double stored exactly as given; its range is not checked here.
     */
    private double courseCompletionStatus;
    private boolean isEnrolled;
    /**
     * The field is isCourseSaved, but its accessors are isCourseSaved and setCourseSaved.
     */
    private boolean isCourseSaved;

    public long getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(long userCourseStatusId) {
        this.userCourseStatusId = userCourseStatusId;
    }

    public double getCourseCompletionStatus() {
        return courseCompletionStatus;
    }

    public void setCourseCompletionStatus(double courseCompletionStatus) {
        this.courseCompletionStatus = courseCompletionStatus;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }

    public boolean isCourseSaved() {
        return isCourseSaved;
    }

    public void setCourseSaved(boolean courseSaved) {
        isCourseSaved = courseSaved;
    }
}
