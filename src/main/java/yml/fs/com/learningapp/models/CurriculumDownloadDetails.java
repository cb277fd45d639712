/*
 * Download progress for a chapter: a double status plus the number of videos and which one is in
 * progress, all set by callers with no range checks.
 */
package yml.fs.com.learningapp.models;

public class CurriculumDownloadDetails implements IDataModel {

    private double status;

    private int numberOfVideos;

    private int currentVideo;

    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public int getNumberOfVideos() {
        return numberOfVideos;
    }

    public void setNumberOfVideos(int numberOfVideos) {
        this.numberOfVideos = numberOfVideos;
    }

    public int getCurrentVideo() {
        return currentVideo;
    }

    public void setCurrentVideo(int currentVideo) {
        this.currentVideo = currentVideo;
    }

}
