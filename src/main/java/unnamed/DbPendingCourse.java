/*
 * Links a course id to a course-details id and an interest-course id, all stored as Strings. It
 * also holds a DaoSession reference assigned by setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_PENDING_COURSE".
 */
public class DbPendingCourse {

    private String courseDetailsId;
    /**
     * This interest-course id is a String here, but a Long in DbFeatured and DbPopular, so moving
     * values between those classes needs a conversion.
     */
    private String interestCourseId;
    private String courseId;
    /**
     * Because this field is transient, it is excluded from Java serialization.
     */
    private transient DaoSession daoSession;

    public DbPendingCourse() {
    }

    /**
     * All three parameters are Strings, so passing them in the wrong order still compiles.
     */
    public DbPendingCourse(String courseDetailsId, String interestCourseId, String courseId) {
        this.courseDetailsId = courseDetailsId;
        this.interestCourseId = interestCourseId;
        this.courseId = courseId;
    }

    public String getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(String courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public String getInterestCourseId() {
        return interestCourseId;
    }

    public void setInterestCourseId(String interestCourseId) {
        this.interestCourseId = interestCourseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
