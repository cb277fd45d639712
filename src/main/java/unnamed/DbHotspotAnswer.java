/*
 * Stores a user's answer to one hotspot: a nullable Integer answer, a video id and a primitive
 * hotspot id.
 */
package unnamed;

/**
 * Entity mapped to table "DB_HOTSPOT_ANSWER".
 */
public class DbHotspotAnswer {

    private Integer userAnswer;
    private String videoId;
    /**
     * In this class the accessors are spelled getHotSpotId and setHotSpotId, while DbHotspotSeen
     * uses getHotspotId. Code that handles both classes must use each spelling.
     */
    private long hotSpotId;

    public DbHotspotAnswer() {
    }

    public DbHotspotAnswer(Integer userAnswer, String videoId, long hotSpotId) {
        this.userAnswer = userAnswer;
        this.videoId = videoId;
        this.hotSpotId = hotSpotId;
    }

    public Integer getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(Integer userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getHotSpotId() {
        return hotSpotId;
    }

    public void setHotSpotId(long hotSpotId) {
        this.hotSpotId = hotSpotId;
    }
}
