/*
 * Records one saved course: a String course id, a long user course status id and a long last
 * updated timestamp.
 */
package yml.fs.com.learningapp.models;

public class SavedCourses {
    private long userCourseStatusId;
    private long lastUpdatedTimestamp;
    /**
     * Unlike SavedBundles, which keeps bundleId as long, the course id here is a String, so
     * comparisons must use equals.
     */
    private String courseId;

    public long getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(long userCourseStatusId) {
        this.userCourseStatusId = userCourseStatusId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
