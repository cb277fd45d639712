/*
 * Links a chapter id to the quiz update entries for that chapter. The id comes from the JSON key
 * "chapterId".
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class UserQuizInfo implements IDataModel {
    private ArrayList<CurriculumQuiz> quizUpdateInfo;
    /**
     * The JSON key "chapterId" fills this field, so the JSON and Java names differ.
     */
    @SerializedName("chapterId")
    private long curriculumId;

    public ArrayList<CurriculumQuiz> getQuizUpdateInfo() {
        return quizUpdateInfo;
    }

    public void setQuizUpdateInfo(ArrayList<CurriculumQuiz> quizUpdateInfo) {
        this.quizUpdateInfo = quizUpdateInfo;
    }

    public long getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(long curriculumId) {
        this.curriculumId = curriculumId;
    }
}
