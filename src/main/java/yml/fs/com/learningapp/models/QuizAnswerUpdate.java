/*
 * Identifies one quiz by three long ids (course details, chapter and quiz) and carries the
 * questions the user answered in it.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class QuizAnswerUpdate implements IDataModel {
    /**
     * Primitive longs read 0 when unset, so a missing id cannot be told apart from an id of 0.
     */
    private long courseDetailsId;
    private long chapterId;
    private long quizId;
    /**
     * Null until set; the setter keeps the caller's list itself, so later edits to that list show
     * up in this object.
     */
    private ArrayList<QuizUserAnsweredQuestion> userAnsweredQuestions;

    public long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getQuizId() {
        return quizId;
    }

    public void setQuizId(long quizId) {
        this.quizId = quizId;
    }

    public ArrayList<QuizUserAnsweredQuestion> getUserAnsweredQuestions() {
        return userAnsweredQuestions;
    }

    public void setUserAnsweredQuestions(ArrayList<QuizUserAnsweredQuestion> userAnsweredQuestions) {
        this.userAnsweredQuestions = userAnsweredQuestions;
    }
}
