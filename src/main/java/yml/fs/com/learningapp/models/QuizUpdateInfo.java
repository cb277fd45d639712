/*
 * Pairs a quiz id with the user's answered questions.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class QuizUpdateInfo implements IDataModel {
    /**
     * A boxed Long, so it can be null; unlike the long quizId in QuizAnswerUpdate, an unset value
     * does not read as 0.
     */
    private Long quizId;
    private ArrayList<UserAnsweredQuestions> userAnsweredQuestions;

    public ArrayList<UserAnsweredQuestions> getUserAnsweredQuestions() {
        return userAnsweredQuestions;
    }

    public void setUserAnsweredQuestions(ArrayList<UserAnsweredQuestions> userAnsweredQuestions) {
        this.userAnsweredQuestions = userAnsweredQuestions;
    }

    public Long getQuizId() {
        return quizId;
    }

    public void setQuizId(Long quizId) {
        this.quizId = quizId;
    }
}
