/*
 * Describes one step in a chapter, a video or other media, parsed by Gson from the chapter's list
 * of videos. It carries what a player and a list need: thumbnail, ids for the hosted player,
 * duration, display order, size, and flags for trial and paid access. Keys with different JSON
 * names go through @SerializedName, and the others bind by field name. Every member is a plain
 * getter or setter with no checks.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class CourseVideos implements IDataModel {

    /**
     * The thumbnail address comes from "imageUrl", not from "thumbnailUrl".
     */
    @SerializedName("imageUrl")
    private String thumbnailUrl;

    /**
     * Content id for the hosted player, read from "velmenixContentId".
     */
    @SerializedName("velmenixContentId")
    private String referenceContentId;

    /**
     * Player id read from "velmenixPlayerId"; used together with the content id.
     */
    @SerializedName("velmenixPlayerId")
    private String playerId;

    /**
     * No @SerializedName; bound by its own name. Null when the step offers no download.
     */
    private String downloadUrl;

    /**
     * Kept as a String, while CourseVideoStatus holds its video id as an int.
     */
    private String videoId;

    private String stepTitle;

    private HotspotInfo hotspotInformation;

    /**
     * A double read as is, with no unit stated in this class.
     */
    private double videoDuration;

    /**
     * Position among sibling steps; Gson leaves it at 0 when absent, so several steps can share
     * order 0.
     */
    private int displayOrder;

    /**
     * This flag and isPaid are independent, so nothing here stops a step from being both free in
     * trial and paid.
     */
    private boolean isFreeInTrial;

    private boolean isPaid;

    /**
     * Free-form string, with no set of allowed values in this class.
     */
    private String mediaType;

    /**
     * A long, so sizes past the int limit fit; it is 0 when absent, and no unit is stated.
     */
    private long videoSize;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public HotspotInfo getHotspotInformation() {
        return hotspotInformation;
    }

    public void setHotspotInformation(HotspotInfo hotspotInformation) {
        this.hotspotInformation = hotspotInformation;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public boolean isFreeInTrial() {
        return isFreeInTrial;
    }

    public void setFreeInTrial(boolean freeInTrial) {
        isFreeInTrial = freeInTrial;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public String getMediaType() {
        return mediaType;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getReferenceContentId() {
        return referenceContentId;
    }

    public void setReferenceContentId(String referenceContentId) {
        this.referenceContentId = referenceContentId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getStepTitle() {
        return stepTitle;
    }

    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }

    public double getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(double videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
