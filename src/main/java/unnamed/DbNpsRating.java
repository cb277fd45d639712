/*
 * Keeps a primitive next-survey date, a nullable shown flag and a nullable previous timestamp,
 * plus a DaoSession reference set through setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_NPS_RATING".
 */
public class DbNpsRating {

    /**
     * This value is a primitive long here, but a nullable Long in DbNpsInfo. Here it defaults to
     * 0, and passing a null Long to the constructor throws NullPointerException.
     */
    private long nextSurveyDate;
    private Boolean isShown;
    private Long previousTimestamp;
    /**
     * Because this field is transient, it is skipped by Java serialization.
     */
    private transient DaoSession daoSession;

    public DbNpsRating() {
    }

    public DbNpsRating(long nextSurveyDate, Boolean isShown, Long previousTimestamp) {
        this.nextSurveyDate = nextSurveyDate;
        this.isShown = isShown;
        this.previousTimestamp = previousTimestamp;
    }

    public long getNextSurveyDate() {
        return nextSurveyDate;
    }

    public void setNextSurveyDate(long nextSurveyDate) {
        this.nextSurveyDate = nextSurveyDate;
    }

    public Boolean getIsShown() {
        return isShown;
    }

    public void setIsShown(Boolean isShown) {
        this.isShown = isShown;
    }

    public Long getPreviousTimestamp() {
        return previousTimestamp;
    }

    public void setPreviousTimestamp(Long previousTimestamp) {
        this.previousTimestamp = previousTimestamp;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
