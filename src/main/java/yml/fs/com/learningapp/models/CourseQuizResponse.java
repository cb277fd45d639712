/*
 * Wraps a quiz reply whose QuizData payload sits under the "data" key.
 */
package yml.fs.com.learningapp.models;

public class CourseQuizResponse implements IDataModel {

    private QuizData data;

    public QuizData getData() {
        return data;
    }

    public void setData(QuizData data) {
        this.data = data;
    }

}
