/*
 * Holds one DB_VIDEO row for a curriculum step: ids, title, duration and watched length, paid and
 * trial flags, display order, media type, two velmenix ids, thumbnail, size, download URL and two
 * curriculum ids. Every member is a plain getter or setter, except setDaoSession, which attaches a
 * session the entity keeps out of serialization.
 */
package unnamed;

/**
 * Entity mapped to table "DB_VIDEO".
 */
public class DbVideo {

    /**
     * Both id and videoId are Strings; they are separate fields with nothing here keeping them
     * equal.
     */
    private String id;
    private String videoId;
    /**
     * Boxed Double, nullable, with its unit not fixed here.
     */
    private Double videoDuration;
    private String stepTitle;
    /**
     * Nothing here bounds it by videoDuration; a value above the duration is stored as given.
     */
    private Double watchedLength;
    /**
     * Boxed Boolean; null is a third state, and if (getIsPaid()) throws NullPointerException on
     * it.
     */
    private Boolean isPaid;
    /**
     * Nullable Integer; a sort on it has to place null entries explicitly or it throws when
     * unboxing.
     */
    private Integer displayOrder;
    /**
     * Same three-state rule as isPaid: test with Boolean.TRUE.equals to treat null as false.
     */
    private Boolean isFreeInTrial;
    private String mediaType;
    private String velmenixContentId;
    private String velmenixPlayerId;
    private String thumbnailUrl;
    /**
     * Nullable Long; a missing size stays null rather than 0.
     */
    private Long videoSize;
    /**
     * DbVideoDetail keeps its own downloadUrl; nothing here keeps the two copies in step.
     */
    private String downloadUrl;
    private String curriculumId;
    private String curriculumLinkId;
    /**
     * Transient, so Java serialization skips it; it is null after deserialization until
     * setDaoSession runs again.
     */
    private transient DaoSession daoSession;

    public DbVideo() {
    }

    /**
     * Sixteen positional arguments with long runs of Strings; a swap such as videoId with id, or
     * curriculumId with curriculumLinkId, still compiles.
     */
    public DbVideo(String id, String videoId, Double videoDuration, String stepTitle, Double watchedLength, Boolean isPaid, Integer displayOrder, Boolean isFreeInTrial, String mediaType, String velmenixContentId, String velmenixPlayerId, String thumbnailUrl, Long videoSize, String downloadUrl, String curriculumId, String curriculumLinkId) {
        this.id = id;
        this.videoId = videoId;
        this.videoDuration = videoDuration;
        this.stepTitle = stepTitle;
        this.watchedLength = watchedLength;
        this.isPaid = isPaid;
        this.displayOrder = displayOrder;
        this.isFreeInTrial = isFreeInTrial;
        this.mediaType = mediaType;
        this.velmenixContentId = velmenixContentId;
        this.velmenixPlayerId = velmenixPlayerId;
        this.thumbnailUrl = thumbnailUrl;
        this.videoSize = videoSize;
        this.downloadUrl = downloadUrl;
        this.curriculumId = curriculumId;
        this.curriculumLinkId = curriculumLinkId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Double getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Double videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getStepTitle() {
        return stepTitle;
    }

    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }

    public Double getWatchedLength() {
        return watchedLength;
    }

    public void setWatchedLength(Double watchedLength) {
        this.watchedLength = watchedLength;
    }

    public Boolean getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Boolean getIsFreeInTrial() {
        return isFreeInTrial;
    }

    public void setIsFreeInTrial(Boolean isFreeInTrial) {
        this.isFreeInTrial = isFreeInTrial;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getVelmenixContentId() {
        return velmenixContentId;
    }

    public void setVelmenixContentId(String velmenixContentId) {
        this.velmenixContentId = velmenixContentId;
    }

    public String getVelmenixPlayerId() {
        return velmenixPlayerId;
    }

    public void setVelmenixPlayerId(String velmenixPlayerId) {
        this.velmenixPlayerId = velmenixPlayerId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getCurriculumLinkId() {
        return curriculumLinkId;
    }

    public void setCurriculumLinkId(String curriculumLinkId) {
        this.curriculumLinkId = curriculumLinkId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
