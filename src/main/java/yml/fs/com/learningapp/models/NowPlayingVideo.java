/*
 * Describes the video that is playing by title, chapter id and duration, with plain accessors and
 * no checks.
 */
package yml.fs.com.learningapp.models;

public class NowPlayingVideo implements IDataModel {
    private String videoTitle;

    /**
     * The chapter id is a String here, while other models in this package, such as
     * PendingVideoUpdate, hold chapter ids as long.
     */
    private String chapterId;

    /**
     * Reads 0.0 until set; this class fixes no unit for it.
     */
    private double duration;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
