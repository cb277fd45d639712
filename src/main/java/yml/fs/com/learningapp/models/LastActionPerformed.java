/*
 * Holds the user's last watched video and last attempted quiz; either may be null when not set or
 * absent from the JSON.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class LastActionPerformed implements IDataModel {
    private LastWatchedVideo lastWatchedVideo;

    /**
     * The JSON key is "lastAttemptedQuiz", while the field and its accessors use the name
     * lastWatchedQuiz.
     */
    @SerializedName("lastAttemptedQuiz")
    private LastWatchedQuiz lastWatchedQuiz;

    public LastWatchedVideo getLastWatchedVideo() {
        return lastWatchedVideo;
    }

    public void setLastWatchedVideo(LastWatchedVideo lastWatchedVideo) {
        this.lastWatchedVideo = lastWatchedVideo;
    }

    public LastWatchedQuiz getLastWatchedQuiz() {
        return lastWatchedQuiz;
    }

    public void setLastWatchedQuiz(LastWatchedQuiz lastWatchedQuiz) {
        this.lastWatchedQuiz = lastWatchedQuiz;
    }
}
