package yml.fs.com.learningapp.models;

import java.util.ArrayList;

/**
 * Response model for all video download url
 */
public class VideoDownloadUrlList implements IDataModel {
    /**
     * All download URLs, held under "data"; the list is null when the key is absent.
     */
    private ArrayList<VideoURL> data;

    public ArrayList<VideoURL> getData() {
        return data;
    }

    public void setData(ArrayList<VideoURL> data) {
        this.data = data;
    }
}
