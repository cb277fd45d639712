package yml.fs.com.learningapp.models;

/**
 * Response model wrapping the course video details
 */
public class VideoDetailsResponse implements IDataModel {
    /**
     * Holds the payload under the key "data", and it is null when the key is absent.
     */
    private CourseVideos data;

    public CourseVideos getData() {
        return data;
    }

    public void setData(CourseVideos data) {
        this.data = data;
    }
}
