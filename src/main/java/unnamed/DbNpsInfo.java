/*
 * Stores a nullable next-survey date, a nullable accomplishments count and a primitive long
 * primary key.
 */
package unnamed;

/**
 * Entity mapped to table "DB_NPS_INFO".
 */
public class DbNpsInfo {

    private Long nextSurveyDate;
    private Integer userAccomplishments;
    /**
     * This key is a primitive long, so it is 0 after the no-argument constructor and cannot be
     * null. Passing a null Long to the constructor throws NullPointerException.
     */
    private long primaryKey;

    public DbNpsInfo() {
    }

    public DbNpsInfo(Long nextSurveyDate, Integer userAccomplishments, long primaryKey) {
        this.nextSurveyDate = nextSurveyDate;
        this.userAccomplishments = userAccomplishments;
        this.primaryKey = primaryKey;
    }

    public Long getNextSurveyDate() {
        return nextSurveyDate;
    }

    public void setNextSurveyDate(Long nextSurveyDate) {
        this.nextSurveyDate = nextSurveyDate;
    }

    public Integer getUserAccomplishments() {
        return userAccomplishments;
    }

    public void setUserAccomplishments(Integer userAccomplishments) {
        this.userAccomplishments = userAccomplishments;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.primaryKey = primaryKey;
    }
}
