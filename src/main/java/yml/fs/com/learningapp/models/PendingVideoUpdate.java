/*
 * Groups a list of VideoUpdate entries under one chapter id.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class PendingVideoUpdate implements IDataModel {
    private ArrayList<VideoUpdate> videoUpdateInfo;
    /**
     * A long that reads 0 until set; PendingVideoUpdateRequest collects several of these objects
     * under one course id.
     */
    private long chapterId;

    public ArrayList<VideoUpdate> getVideoUpdateInfo() {
        return videoUpdateInfo;
    }

    public void setVideoUpdateInfo(ArrayList<VideoUpdate> videoUpdateInfo) {
        this.videoUpdateInfo = videoUpdateInfo;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }
}
