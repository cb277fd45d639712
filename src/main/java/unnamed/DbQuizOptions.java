/*
 * Holds one quiz option: a String row id, an Integer option number, the option text and the String
 * id of its question. It has the same shape as DbHotspotOptions but is a distinct type.
 */
package unnamed;

/**
 * Entity mapped to table "DB_QUIZ_OPTIONS".
 */
public class DbQuizOptions {

    private String id;
    private Integer optionId;
    private String option;
    private String questionId;

    public DbQuizOptions() {
    }

    /**
     * id, option and questionId are all Strings, so swapping them in a call still compiles.
     */
    public DbQuizOptions(String id, Integer optionId, String option, String questionId) {
        this.id = id;
        this.optionId = optionId;
        this.option = option;
        this.questionId = questionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getOptionId() {
        return optionId;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
