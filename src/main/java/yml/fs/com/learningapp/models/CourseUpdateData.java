/*
 * Groups quiz update entries with the chapter they belong to.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class CourseUpdateData {

    private ArrayList<QuizUpdateInfo> quizUpdateInfo;

    /**
     * Boxed Long, so it stays null until set, and Gson by default leaves null fields out when
     * writing JSON.
     */
    private Long chapterId;

    public ArrayList<QuizUpdateInfo> getQuizUpdateInfo() {
        return quizUpdateInfo;
    }

    public void setQuizUpdateInfo(ArrayList<QuizUpdateInfo> quizUpdateInfo) {
        this.quizUpdateInfo = quizUpdateInfo;
    }

    public Long getChapterId() {
        return chapterId;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }

}
