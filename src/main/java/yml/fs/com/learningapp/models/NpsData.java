/*
 * Records two long values, lastShownDate and lastAchievedTrophyCount, both starting at 0.
 */
package yml.fs.com.learningapp.models;

public class NpsData implements IDataModel {
    private long lastShownDate = 0;

    private long lastAchievedTrophyCount = 0;

    /**
     * Leaves both values at their initial 0.
     */
    public NpsData() {
    }

    /**
     * Sets both values at once; for example, new NpsData(5, 2) gives getLastShownDate() 5 and
     * getLastAchievedTrophyCount() 2.
     */
    public NpsData(long lastShownDate, long lastAchievedTrophyCount) {
        this.lastShownDate = lastShownDate;
        this.lastAchievedTrophyCount = lastAchievedTrophyCount;
    }

    public long getLastShownDate() {
        return lastShownDate;
    }

    public void setLastShownDate(long lastShownDate) {
        this.lastShownDate = lastShownDate;
    }

    public long getLastAchievedTrophyCount() {
        return lastAchievedTrophyCount;
    }

    public void setLastAchievedTrophyCount(long lastAchievedTrophyCount) {
        this.lastAchievedTrophyCount = lastAchievedTrophyCount;
    }
}
