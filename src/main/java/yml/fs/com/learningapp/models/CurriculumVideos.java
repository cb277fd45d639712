/*
 * Pairs a numeric video id with the length watched of that video, kept as a double so fractional
 * amounts are not lost.
 */
package yml.fs.com.learningapp.models;

public class CurriculumVideos implements IDataModel {
    private long videoId;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public double getVideoLengthWatched() {
        return videoLengthWatched;
    }

    public void setVideoLengthWatched(double videoLengthWatched) {
        this.videoLengthWatched = videoLengthWatched;
    }

    private double videoLengthWatched;
}
