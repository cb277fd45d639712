/*
 * Pairs a long hotspot id with the user's answer as an int; both read 0 until set and are stored
 * as given.
 */
package yml.fs.com.learningapp.models;

public class QuestionHotspotRequest implements IDataModel {
    private long hotspotId;
    private int userAnswer;

    public long getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(long hotspotId) {
        this.hotspotId = hotspotId;
    }

    public int getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(int userAnswer) {
        this.userAnswer = userAnswer;
    }
}
