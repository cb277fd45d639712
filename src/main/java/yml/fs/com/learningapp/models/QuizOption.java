package yml.fs.com.learningapp.models;

/**
 * One answer option of a quiz question or question hotspot; answers name it by optionId.
 */
public class QuizOption implements IDataModel {
    /**
     * An int, matching the int correctAnswer and Integer userAnswer fields that refer to it.
     */
    private int optionId;
    private String option;

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
