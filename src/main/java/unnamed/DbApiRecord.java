/*
 * Holds the values of one stored API record: an id and endpoint with start, end and last-updated
 * times and a hit count. All six fields are object types, so the no-argument constructor leaves
 * every one null. The full constructor sets them in declaration order, and the accessors only copy
 * values in and out.
 */
package unnamed;

/**
 * Entity mapped to table "DB_API_RECORD".
 */
public class DbApiRecord {

    private String apiId;
    private String endpoint;
    private Long startTime;
    private Long endTime;
    private Long lastUpdatedTimestamp;
    /**
     * A boxed Long, so a missing count reads as null rather than 0. Unboxing a null value into a
     * long, for example to increment it, throws NullPointerException.
     */
    private Long hitCount;

    public DbApiRecord() {
    }

    public DbApiRecord(String apiId, String endpoint, Long startTime, Long endTime, Long lastUpdatedTimestamp, Long hitCount) {
        this.apiId = apiId;
        this.endpoint = endpoint;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.hitCount = hitCount;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Long lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public Long getHitCount() {
        return hitCount;
    }

    public void setHitCount(Long hitCount) {
        this.hitCount = hitCount;
    }
}
