/*
 * Holds a survey message together with a nullable min and max index and a primitive next
 * timestamp.
 */
package unnamed;

/**
 * Entity mapped to table "DB_NPS_SURVEY_QUESTIONS".
 */
public class DbNpsSurveyQuestions {

    /**
     * The min and max indexes are independent nullable Integers. The constructor and setters store
     * each one as given without comparing it with the other.
     */
    private Integer minIndex;
    private Integer maxIndex;
    private String message;
    /**
     * This timestamp is a primitive long, so it cannot be null and is 0 until it is set.
     */
    private long nextTimestamp;

    public DbNpsSurveyQuestions() {
    }

    public DbNpsSurveyQuestions(Integer minIndex, Integer maxIndex, String message, long nextTimestamp) {
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.message = message;
        this.nextTimestamp = nextTimestamp;
    }

    public Integer getMinIndex() {
        return minIndex;
    }

    public void setMinIndex(Integer minIndex) {
        this.minIndex = minIndex;
    }

    public Integer getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(Integer maxIndex) {
        this.maxIndex = maxIndex;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getNextTimestamp() {
        return nextTimestamp;
    }

    public void setNextTimestamp(long nextTimestamp) {
        this.nextTimestamp = nextTimestamp;
    }
}
