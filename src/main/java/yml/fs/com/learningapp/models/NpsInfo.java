/*
 * Bundles a list of survey questions with the date of the next survey.
 */
package yml.fs.com.learningapp.models;

import java.util.List;

public class NpsInfo implements IDataModel {
    private List<NpsSurveyQuestion> surveyQuestions;
    /**
     * A boxed Long, so it reads null when absent, unlike the primitive long in NpsRatingData,
     * which reads 0 when unset.
     */
    private Long nextSurveyDate;

    public List<NpsSurveyQuestion> getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestions(List<NpsSurveyQuestion> surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }

    public Long getNextSurveyDate() {
        return nextSurveyDate;
    }

    public void setNextSurveyDate(Long nextSurveyDate) {
        this.nextSurveyDate = nextSurveyDate;
    }
}
