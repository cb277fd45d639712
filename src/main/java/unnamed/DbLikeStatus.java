/*
 * Holds a course's like state: a nullable vote, a retry count, a nullable status flag and the
 * course id. It also holds a DaoSession reference assigned by setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_LIKE_STATUS".
 */
public class DbLikeStatus {

    /**
     * Both this field and status are Boolean objects, so each can be true, false or null.
     */
    private Boolean vote;
    /**
     * Starts as null after the no-argument constructor, so incrementing it through getRetryCount()
     * + 1 throws NullPointerException until a value is set.
     */
    private Integer retryCount;
    private Boolean status;
    private String courseId;
    /**
     * Because this field is transient, it is left out of Java serialization.
     */
    private transient DaoSession daoSession;

    public DbLikeStatus() {
    }

    public DbLikeStatus(Boolean vote, Integer retryCount, Boolean status, String courseId) {
        this.vote = vote;
        this.retryCount = retryCount;
        this.status = status;
        this.courseId = courseId;
    }

    public Boolean getVote() {
        return vote;
    }

    public void setVote(Boolean vote) {
        this.vote = vote;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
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
