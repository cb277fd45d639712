/*
 * Links a chapter id to the video update entries for that chapter.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other models here, this class does not implement IDataModel.
 */
public class UserVideoInfo {
    private ArrayList<CurriculumVideos> videoUpdateInfo;
    /**
     * The JSON key "chapterId" fills this field.
     */
    @SerializedName("chapterId")
    private long curriculumId;

    public ArrayList<CurriculumVideos> getVideoUpdateInfo() {
        return videoUpdateInfo;
    }

    public void setVideoUpdateInfo(ArrayList<CurriculumVideos> videoUpdateInfo) {
        this.videoUpdateInfo = videoUpdateInfo;
    }

    public long getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(long curriculumId) {
        this.curriculumId = curriculumId;
    }
}
