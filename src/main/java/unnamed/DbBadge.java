/*
 * Stores one badge record: its name, description and icon, whether it is achieved or hidden, a
 * status, two timestamps, and progress as completed count, total count and percent. The class only
 * stores these values. It never derives the percent from the counts or checks that they agree, so
 * whatever code writes a badge must keep them consistent itself.
 */
package unnamed;

/**
 * Entity mapped to table "DB_BADGE".
 */
public class DbBadge {

    /**
     * A primitive long key, so it is 0 rather than null on an object built with the no-argument
     * constructor.
     */
    private long badgeId;
    private String badgeName;
    private String badgeDescription;
    /**
     * Kept as an Integer rather than a string or URL; what the number refers to is decided outside
     * this class.
     */
    private Integer badgeIcon;
    /**
     * A boxed Boolean, like isHidden below, so each flag can be null as well as true or false.
     */
    private Boolean isAchieved;
    private Integer badgeStatus;
    private Long lastUpdatedTime;
    private Long achievedTime;
    private Boolean isHidden;
    private Integer completedCount;
    private Integer totalCount;
    /**
     * The three progress fields are set independently. For example, completedCount 3 and
     * totalCount 4 match percentCompleted 75 only if the writer computes and sets that value
     * itself.
     */
    private Integer percentCompleted;

    public DbBadge() {
    }

    /**
     * Takes all twelve values in field declaration order, so positional arguments must match it
     * exactly. Swapping two Integer or two Long arguments still compiles.
     */
    public DbBadge(long badgeId, String badgeName, String badgeDescription, Integer badgeIcon, Boolean isAchieved, Integer badgeStatus, Long lastUpdatedTime, Long achievedTime, Boolean isHidden, Integer completedCount, Integer totalCount, Integer percentCompleted) {
        this.badgeId = badgeId;
        this.badgeName = badgeName;
        this.badgeDescription = badgeDescription;
        this.badgeIcon = badgeIcon;
        this.isAchieved = isAchieved;
        this.badgeStatus = badgeStatus;
        this.lastUpdatedTime = lastUpdatedTime;
        this.achievedTime = achievedTime;
        this.isHidden = isHidden;
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.percentCompleted = percentCompleted;
    }

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public String getBadgeDescription() {
        return badgeDescription;
    }

    public void setBadgeDescription(String badgeDescription) {
        this.badgeDescription = badgeDescription;
    }

    public Integer getBadgeIcon() {
        return badgeIcon;
    }

    public void setBadgeIcon(Integer badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public Boolean getIsAchieved() {
        return isAchieved;
    }

    public void setIsAchieved(Boolean isAchieved) {
        this.isAchieved = isAchieved;
    }

    public Integer getBadgeStatus() {
        return badgeStatus;
    }

    public void setBadgeStatus(Integer badgeStatus) {
        this.badgeStatus = badgeStatus;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(Long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public Long getAchievedTime() {
        return achievedTime;
    }

    public void setAchievedTime(Long achievedTime) {
        this.achievedTime = achievedTime;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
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
}
