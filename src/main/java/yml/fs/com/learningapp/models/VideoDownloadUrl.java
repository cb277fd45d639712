package yml.fs.com.learningapp.models;

/**
 * Response model for video download url
 */

public class VideoDownloadUrl implements IDataModel {
    /**
     * A single URL entry held under "data".
     */
    private VideoURL data;

    public VideoURL getData() {
        return data;
    }

    public void setData(VideoURL data) {
        this.data = data;
    }
}
