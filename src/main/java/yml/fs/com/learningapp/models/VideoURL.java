/*
 * Mutable bean linking a video id to its download link and size, each field passed through its
 * getter and setter unchanged.
 */
package yml.fs.com.learningapp.models;

/**
 * Where a video is downloaded from.
 */
public class VideoURL implements IDataModel {
    private String videoId;
    private String downloadUrl;
    /**
     * A long, so sizes beyond the int range fit; 0 until set.
     */
    private long videoSize;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }
}
