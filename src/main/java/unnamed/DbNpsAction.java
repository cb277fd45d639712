/*
 * Pairs an action id with a nullable timestamp and a nullable count.
 */
package unnamed;

/**
 * Entity mapped to table "DB_NPS_ACTION".
 */
public class DbNpsAction {

    private String actionId;
    private Long timestamp;
    /**
     * Incrementing this count through getCount() + 1 unboxes the value, which throws
     * NullPointerException while the count is still null.
     */
    private Integer count;

    public DbNpsAction() {
    }

    public DbNpsAction(String actionId, Long timestamp, Integer count) {
        this.actionId = actionId;
        this.timestamp = timestamp;
        this.count = count;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
