/*
 * Holds one DB_RECOMMENDED row tying a String course id to an Integer weight and a Long interest
 * course id, with plain accessors and a transient session set through setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_RECOMMENDED".
 */
public class DbRecommended {

    /**
     * Nullable Integer; code that sorts or sums by weight must handle null before unboxing.
     */
    private Integer weight;
    /**
     * A Long, while courseId is a String, so the two ids cannot be compared directly.
     */
    private Long interestCourseId;
    private String courseId;
    private transient DaoSession daoSession;

    public DbRecommended() {
    }

    public DbRecommended(Integer weight, Long interestCourseId, String courseId) {
        this.weight = weight;
        this.interestCourseId = interestCourseId;
        this.courseId = courseId;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Long getInterestCourseId() {
        return interestCourseId;
    }

    public void setInterestCourseId(Long interestCourseId) {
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
