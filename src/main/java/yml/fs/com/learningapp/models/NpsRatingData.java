/*
 * Holds a next survey date and a success message.
 */
package yml.fs.com.learningapp.models;

public class NpsRatingData implements IDataModel {
    /**
     * A primitive long, so an unset value reads 0 rather than null, and callers cannot tell unset
     * from zero.
     */
    private long nextSurveyDate;

    private String successMessage;

    public long getNextSurveyDate() {
        return nextSurveyDate;
    }

    public void setNextSurveyDate(long nextSurveyDate) {
        this.nextSurveyDate = nextSurveyDate;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
