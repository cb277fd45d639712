/*
 * Mutable bean for one submitted answer: a question id and the chosen option id.
 */
package yml.fs.com.learningapp.models;

/**
 * The option the user chose for one question.
 */
public class QuizUserAnsweredQuestion implements IDataModel {
    /**
     * A long here, while QuizDetails holds questionId as a String.
     */
    private long questionId;
    private int userAnswer;

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public int getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(int userAnswer) {
        this.userAnswer = userAnswer;
    }
}
