/*
 * Holds one featured-course entry: an enroll count, a numeric interest-course id, an image URL
 * string and a String course id. It also keeps a DaoSession reference assigned by setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_FEATURED".
 */
public class DbFeatured {

    private Integer enrollCount;
    /**
     * This interest-course id is a Long, but courseId below is a String, so the two ids cannot be
     * compared or swapped without converting one of them.
     */
    private Long interestCourseId;
    private String interestImageUrl;
    private String courseId;
    /**
     * Because this field is transient, Java serialization skips it, so a deserialized instance
     * holds null here.
     */
    private transient DaoSession daoSession;

    public DbFeatured() {
    }

    public DbFeatured(Integer enrollCount, Long interestCourseId, String interestImageUrl, String courseId) {
        this.enrollCount = enrollCount;
        this.interestCourseId = interestCourseId;
        this.interestImageUrl = interestImageUrl;
        this.courseId = courseId;
    }

    public Integer getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(Integer enrollCount) {
        this.enrollCount = enrollCount;
    }

    public Long getInterestCourseId() {
        return interestCourseId;
    }

    public void setInterestCourseId(Long interestCourseId) {
        this.interestCourseId = interestCourseId;
    }

    public String getInterestImageUrl() {
        return interestImageUrl;
    }

    public void setInterestImageUrl(String interestImageUrl) {
        this.interestImageUrl = interestImageUrl;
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
