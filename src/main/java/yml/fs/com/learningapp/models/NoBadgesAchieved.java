/*
 * Carries one int count, read and written through plain accessors, and 0 until set.
 */
package yml.fs.com.learningapp.models;

public class NoBadgesAchieved implements IDataModel {
    int totalBages;

    public int getTotalBages() {
        return totalBages;
    }

    public void setTotalBages(int totalBages) {
        this.totalBages = totalBages;
    }
}
