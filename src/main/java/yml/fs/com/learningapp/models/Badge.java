/*
 * Describes one badge: its name, description, id, several icon references, achieved and hidden
 * flags, and progress counts. Every field is a wrapper or String, so any of them reads null until
 * set, and callers must null-check before unboxing.
 */
package yml.fs.com.learningapp.models;

public class Badge implements IDataModel {

    private Long lastUpdatedTime;
    private String badgeName;
    private String badgeDescription;
    private Long badgeId;
    /**
     * Unlike the other icon fields, its setter takes a primitive int, so the value can be assigned
     * but never cleared back to null through setBadgeLocalIcon.
     */
    private Integer badgeLocalIcon;
    private String badgeIcon;
    /**
     * The field carries an is prefix but is read and written through getAchieved and setAchieved;
     * isHidden follows the same pattern with getHidden and setHidden.
     */
    private Boolean isAchieved;
    private Boolean isHidden;
    /**
     * completedCount, totalCount and percentCompleted are stored independently, and nothing here
     * derives one from the others: setting 3 of 4 does not set 75, so callers must keep the three
     * consistent.
     */
    private Integer completedCount;
    private Integer totalCount;
    private Integer percentCompleted;
    /**
     * Separate icon references for the active and inactive states; this class does not pick
     * between them.
     */
    private Integer badgeActiveIcon;
    private Integer badgeInActiveIcon;

    public String getBadgeDescription() {
        return badgeDescription;
    }

    public void setBadgeDescription(String badgeDescription) {
        this.badgeDescription = badgeDescription;
    }

    public Long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(Long badgeId) {
        this.badgeId = badgeId;
    }

    public Integer getBadgeLocalIcon() {
        return badgeLocalIcon;
    }

    /**
     * The int argument is autoboxed into the Integer field.
     */
    public void setBadgeLocalIcon(int badgeLocalIcon) {
        this.badgeLocalIcon = badgeLocalIcon;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(Long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Returns the boxed value, so an if on the result throws a NullPointerException when the flag
     * was never set.
     */
    public Boolean getAchieved() {
        return isAchieved;
    }

    public void setAchieved(Boolean achieved) {
        isAchieved = achieved;
    }

    public Boolean getHidden() {
        return isHidden;
    }

    public void setHidden(Boolean hidden) {
        isHidden = hidden;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getPercentCompleted() {
        return percentCompleted;
    }

    public void setPercentCompleted(Integer percentCompleted) {
        this.percentCompleted = percentCompleted;
    }

    public Integer getBadgeActiveIcon() {
        return badgeActiveIcon;
    }

    public void setBadgeActiveIcon(Integer badgeActiveIcon) {
        this.badgeActiveIcon = badgeActiveIcon;
    }

    public Integer getBadgeInActiveIcon() {
        return badgeInActiveIcon;
    }

    public void setBadgeInActiveIcon(Integer badgeInActiveIcon) {
        this.badgeInActiveIcon = badgeInActiveIcon;
    }
}
