/*
 * Mutable bean for one quiz entry: an id, a name, an int position and a paid flag, each read and
 * written through its own getter and setter with no checks or conversion.
 */
package yml.fs.com.learningapp.models;

/**
 * A quiz listed in a chapter.
 */
public class CourseQuizz implements IDataModel {
    private String quizId;
    private String quizName;
    private int displayOrder;
    /**
     * Reads false until setPaid is called.
     */
    private boolean isPaid;

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }
}
