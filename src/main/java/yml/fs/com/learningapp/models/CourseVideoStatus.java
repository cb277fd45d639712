/*
 * Tracks how much of one video a user has watched, keyed by course details id, chapter id and
 * video id. The copy constructor lets a caller take a snapshot that later setter calls on the
 * source do not change.
 */
package yml.fs.com.learningapp.models;

public class CourseVideoStatus implements IDataModel {

    private long courseDetailsId;

    private int chapterId;

    private int videoId;

    private double videoLengthWatched;

    /**
     * Leaves all three ids at 0 and the watched length at 0.0; Gson uses this constructor when it
     * builds instances.
     */
    public CourseVideoStatus() {
    }

    /**
     * Copies all four fields from the source through its getters; passing null throws
     * NullPointerException.
     */
    public CourseVideoStatus(CourseVideoStatus videoStatus) {
        this.courseDetailsId = videoStatus.getCourseDetailsId();
        this.chapterId = videoStatus.getChapterId();
        this.videoId = videoStatus.getVideoId();
        this.videoLengthWatched = videoStatus.getVideoLengthWatched();
    }

    public long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public double getVideoLengthWatched() {
        return videoLengthWatched;
    }

    public void setVideoLengthWatched(double videoLengthWatched) {
        this.videoLengthWatched = videoLengthWatched;
    }

}
