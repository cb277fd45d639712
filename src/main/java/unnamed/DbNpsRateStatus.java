/*
 * Holds one rating submission: the user id, a retry count, a status flag, the rating, a comment,
 * an email id and an action type. Every field is nullable, and every value is stored as given.
 */
package unnamed;

/**
 * Entity mapped to table "DB_NPS_RATE_STATUS".
 */
public class DbNpsRateStatus {

    private String userId;
    /**
     * May be null. Arithmetic on getRetryCount() unboxes the value and throws NullPointerException
     * in that case.
     */
    private Integer retryCount;
    private Boolean status;
    private Integer rating;
    private String comment;
    private String emailId;
    private Integer actionType;

    public DbNpsRateStatus() {
    }

    /**
     * The parameters are positional. comment and emailId are adjacent Strings, and retryCount,
     * rating and actionType are all Integers, so any of these can be swapped without a compile
     * error.
     */
    public DbNpsRateStatus(String userId, Integer retryCount, Boolean status, Integer rating, String comment, String emailId, Integer actionType) {
        this.userId = userId;
        this.retryCount = retryCount;
        this.status = status;
        this.rating = rating;
        this.comment = comment;
        this.emailId = emailId;
        this.actionType = actionType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * Returns the stored Integer unchanged. No set of allowed values is enforced here.
     */
    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }
}
