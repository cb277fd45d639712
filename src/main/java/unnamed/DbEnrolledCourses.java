/*
 * Carries one enrolled-course record: a course id, a status id and a last-updated timestamp, all
 * nullable. It also holds a DaoSession reference that only __setDaoSession assigns.
 */
package unnamed;

/**
 * Entity mapped to table "DB_ENROLLED_COURSES".
 */
public class DbEnrolledCourses {

    /**
     * This status id is an Integer, while the one in DbEnrolledBundles is a Long. A caller that
     * unboxes a null value into an int gets a NullPointerException.
     */
    private Integer userCourseStatusId;
    private Long lastUpdatedTimestamp;
    private String courseId;
    /**
     * Because this field is transient, Java serialization leaves it out, and it stays null after
     * deserialization until __setDaoSession runs.
     */
    private transient DaoSession daoSession;

    public DbEnrolledCourses() {
    }

    public DbEnrolledCourses(Integer userCourseStatusId, Long lastUpdatedTimestamp, String courseId) {
        this.userCourseStatusId = userCourseStatusId;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.courseId = courseId;
    }

    public Integer getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(Integer userCourseStatusId) {
        this.userCourseStatusId = userCourseStatusId;
    }

    public Long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Long lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
