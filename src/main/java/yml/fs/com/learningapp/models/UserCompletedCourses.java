/*
 * Extends Course with completion data: the completion time, certificate id and whether the user
 * voted.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class UserCompletedCourses extends Course implements IDataModel {
    /**
     * The JSON key "completionDate" fills this field, despite the field's different name.
     */
    @SerializedName("completionDate")
    private long courseCompletedOn;

    private long certificateId;
    /**
     * Gson uses the field name, so the JSON key is "isVoted" even though the accessors say voted.
     */
    private boolean isVoted;

    public long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(long certificateId) {
        this.certificateId = certificateId;
    }

    public long getCourseCompletedOn() {
        return courseCompletedOn;
    }

    public void setCourseCompletedOn(long courseCompletedOn) {
        this.courseCompletedOn = courseCompletedOn;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public void setVoted(boolean voted) {
        isVoted = voted;
    }
}
