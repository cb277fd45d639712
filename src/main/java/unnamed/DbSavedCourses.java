/*
 * Holds one DB_SAVED_COURSES row: a saved course's String id, its Long status id and last-update
 * time, plus an optional DBCourse object and a transient session.
 */
package unnamed;

/**
 * Entity mapped to table "DB_SAVED_COURSES".
 */
public class DbSavedCourses {

    private Long userCourseStatusId;
    private Long lastUpdatedTimestamp;
    private String courseId;
    /**
     * The constructor does not set it, so it stays null until setCourse is called; do not assume
     * it matches courseId.
     */
    private DBCourse course;
    private transient DaoSession daoSession;

    public DbSavedCourses() {
    }

    /**
     * Status id first, then timestamp, which is the reverse of DbSavedBundles; both are Long, so a
     * swap compiles.
     */
    public DbSavedCourses(Long userCourseStatusId, Long lastUpdatedTimestamp, String courseId) {
        this.userCourseStatusId = userCourseStatusId;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.courseId = courseId;
    }

    public Long getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(Long userCourseStatusId) {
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

    public DBCourse getCourse() {
        return course;
    }

    public void setCourse(DBCourse course) {
        this.course = course;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
