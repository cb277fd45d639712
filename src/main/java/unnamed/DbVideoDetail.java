/*
 * Holds one DB_VIDEO_DETAIL row tracking a video download: video id, status code, file name, URL
 * and course id, through plain getters and setters.
 */
package unnamed;

/**
 * Entity mapped to table "DB_VIDEO_DETAIL".
 */
public class DbVideoDetail {

    private String videoId;
    /**
     * The field is spelled downlaodStatus while its accessors are getDownloadStatus and
     * setDownloadStatus, so mapping by field name uses this spelling.
     */
    private Integer downlaodStatus;
    /**
     * Stored as given; nothing here checks that it names an existing file.
     */
    private String fileName;
    private String downloadUrl;
    private String courseId;

    public DbVideoDetail() {
    }

    /**
     * Status is the only non-String argument; the four Strings around it follow field order, and a
     * swap among them compiles.
     */
    public DbVideoDetail(String videoId, Integer downlaodStatus, String fileName, String downloadUrl, String courseId) {
        this.videoId = videoId;
        this.downlaodStatus = downlaodStatus;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
