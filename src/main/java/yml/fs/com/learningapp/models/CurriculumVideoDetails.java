/*
 * Holds one curriculum video entry as Gson reads it from JSON, with playback progress, download
 * bookkeeping and optional hotspot data attached. Several fields take JSON keys that differ from
 * their names through @SerializedName. Identity rests on id alone: equals and hashCode compare
 * only that string, so two entries with the same id match in sets and maps whatever their other
 * fields hold. isWatched derives completion from the duration and the watched length after both
 * pass through TimeUtils.toMillis.
 */
package yml.fs.com.learningapp.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import unnamed.TimeUtils;

public class CurriculumVideoDetails implements IDataModel {
    private String id;
    private int displayOrder;
    private double videoDuration;
    /**
     * Gson fills this from the JSON key in the annotation, not from the field name, so the field
     * can be renamed but the key string must stay as written.
     */
    @SerializedName("velmenixContentId")
    private String referenceContentId;
    @SerializedName("velmenixPlayerId")
    private String playerId;
    @SerializedName("imageUrl")
    private String thumbnailUrl;
    private String videoId;
    private boolean isPaid;
    private String mediaType;
    private String curriculumId;
    private int percentage;
    /**
     * Held as an int, not a boolean, and returned unchanged by isPlaying().
     */
    private int isPlaying;
    private String stepTitle;
    private double watchedLength;
    private String downloadUrl;

    /**
     * Stays null unless it is set or present in the parsed JSON.
     */
    private HotspotInfo hotspotInformation;

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Declared after its accessors, which Java allows; this class gives its int values no meaning.
     */
    private int downloadStatus;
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

    /**
     * Gson can call a private no-argument constructor, so deserialized instances start here with
     * every field at its default before the JSON values are applied.
     */
    private CurriculumVideoDetails() {
    }

    /**
     * Builds an entry keyed by id and curriculum id; every other field keeps its default (0, false
     * or null) until set.
     */
    public CurriculumVideoDetails(String id, String curriculumId) {
        this.id = id;
        this.curriculumId = curriculumId;
    }

    public int getPercentage() {
        return percentage;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int isPlaying() {
        return isPlaying;
    }

    public void setPlaying(int playing) {
        isPlaying = playing;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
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

    public double getWatchedLength() {
        return watchedLength;
    }

    public void setWatchedLength(double watchedLength) {
        this.watchedLength = watchedLength;
    }

    // A video counts as watched when at most 3000 units remain unwatched
    public boolean isWatched() {
        // Example: if toMillis turns the duration into 60000 and the watched length into 57500,
        // the gap is 2500, within 3000, so the video counts as watched; a watched length past the
        // duration gives a negative gap and also counts.
        double videoTotal = TimeUtils.toMillis(getVideoDuration());
        double videoWatched = TimeUtils.toMillis(getWatchedLength());
        if (videoTotal - videoWatched <= 3000.0)
            return true;
        return false;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object object) {
        // TextUtils.equals treats two null ids as equal, so two entries without ids compare equal,
        // while an empty id and a null id do not.
        return object instanceof CurriculumVideoDetails &&
                TextUtils.equals(id, ((CurriculumVideoDetails) object).getId());
    }

    @Override
    public int hashCode() {
        // An empty or null id hashes to 0, as two id-less instances are equal.
        return !TextUtils.isEmpty(id) ? id.hashCode() : 0;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }
}
