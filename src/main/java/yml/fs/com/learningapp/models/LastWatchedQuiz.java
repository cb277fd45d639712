/*
 * Extends CourseQuizz with a last-updated time stored as a long.
 */
package yml.fs.com.learningapp.models;

public class LastWatchedQuiz extends CourseQuizz implements IDataModel {
    private long lastUpdatedTime;

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
