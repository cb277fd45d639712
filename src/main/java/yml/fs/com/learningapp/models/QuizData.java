/*
 * Holds a course details id and a list of QuizDetails for that course.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class QuizData implements IDataModel {
    /**
     * The course details id is a String here, while request models such as QuizAnswerUpdate keep
     * it as long.
     */
    private String courseDetailsId;

    private ArrayList<QuizDetails> quizInfo;

    public String getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(String courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public ArrayList<QuizDetails> getQuizInfo() {
        return quizInfo;
    }

    public void setQuizInfo(ArrayList<QuizDetails> quizInfo) {
        this.quizInfo = quizInfo;
    }
}
