/*
 * Mutable bean holding two int bounds and the message they select; each bound has its own setter
 * and is stored independently of the other.
 */
package yml.fs.com.learningapp.models;

/**
 * The survey message shown for scores from minIndex to maxIndex.
 */
public class NpsSurveyQuestion implements IDataModel {
    /**
     * Both bounds read 0 until set.
     */
    private int minIndex;
    private int maxIndex;
    private String message;

    public int getMinIndex() {
        return minIndex;
    }

    public void setMinIndex(int minIndex) {
        this.minIndex = minIndex;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
