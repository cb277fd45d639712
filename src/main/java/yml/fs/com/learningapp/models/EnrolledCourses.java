/*
 * Records one enrolled course by course id and user course status id, with its completion status
 * as a double and a last-updated timestamp as a long. Like EnrolledBundles it does not implement
 * IDataModel and so is not Serializable.
 */
package yml.fs.com.learningapp.models;

public class EnrolledCourses {
    private long userCourseStatusId;
    private long courseId;
    /**
     * Stored as a double, so fractional completion values survive; nothing here limits its range.
     */
    private double courseCompletionStatus;
    private long lastUpdatedTimestamp;

    public long getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(long userCourseStatusId) {
        this.userCourseStatusId = userCourseStatusId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public double getCourseCompletionStatus() {
        return courseCompletionStatus;
    }

    public void setCourseCompletionStatus(double courseCompletionStatus) {
        this.courseCompletionStatus = courseCompletionStatus;
    }

    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
