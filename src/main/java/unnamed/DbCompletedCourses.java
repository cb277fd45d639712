/*
 * Records one completed course: a course id with the time it was completed and a user certificate
 * id, both boxed Longs that may be null. The session setter below is the only member besides the
 * plain accessors.
 */
package unnamed;

/**
 * Entity mapped to table "DB_COMPLETED_COURSES".
 */
public class DbCompletedCourses {

    private Long courseCompletedOn;
    private Long userCertificateId;
    private String courseId;
    private transient DaoSession daoSession;

    public DbCompletedCourses() {
    }

    public DbCompletedCourses(Long courseCompletedOn, Long userCertificateId, String courseId) {
        this.courseCompletedOn = courseCompletedOn;
        this.userCertificateId = userCertificateId;
        this.courseId = courseId;
    }

    public Long getCourseCompletedOn() {
        return courseCompletedOn;
    }

    public void setCourseCompletedOn(Long courseCompletedOn) {
        this.courseCompletedOn = courseCompletedOn;
    }

    public Long getUserCertificateId() {
        return userCertificateId;
    }

    public void setUserCertificateId(Long userCertificateId) {
        this.userCertificateId = userCertificateId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void __setDaoSession(DaoSession daoSession) {
        // The setter here is named __setDaoSession, unlike setDaoSession in several sibling
        // entities. Code that attaches sessions must call this exact name.
        this.daoSession = daoSession;
    }
}
