/*
 * Holds one row of the video-download table: a video's download status, its URLs, a retry count, a
 * download id and its course id.
 */
package unnamed;

/**
 * Entity mapped to table "DBVIDEO_DOWNLOAD_STATUS".
 */
public class DBVideoDownloadStatus {

    private String videoId;
    /**
     * Exposed through getDownloadStatus and setDownloadStatus, whose names differ from this
     * field's.
     */
    private Integer downlaodStatus;
    private String videoName;
    /**
     * downloadUrl and videoUrl are separate columns; setting one leaves the other as it was.
     */
    private String downloadUrl;
    private String videoUrl;
    /**
     * Integer, so a row from the no-arg constructor has null here, not 0; incrementing it unboxes
     * and throws NullPointerException until a value is set.
     */
    private Integer retryCount;
    /**
     * The download id is kept as text.
     */
    private String downloadId;
    private String courseId;

    public DBVideoDownloadStatus() {
    }

    /**
     * Takes columns in field order; six of the eight parameters are Strings, so a swapped pair
     * still compiles.
     */
    public DBVideoDownloadStatus(String videoId, Integer downlaodStatus, String videoName, String downloadUrl, String videoUrl, Integer retryCount, String downloadId, String courseId) {
        this.videoId = videoId;
        this.downlaodStatus = downlaodStatus;
        this.videoName = videoName;
        this.downloadUrl = downloadUrl;
        this.videoUrl = videoUrl;
        this.retryCount = retryCount;
        this.downloadId = downloadId;
        this.courseId = courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Integer getDownloadStatus() {
        return downlaodStatus;
    }

    public void setDownloadStatus(Integer downlaodStatus) {
        this.downlaodStatus = downlaodStatus;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
