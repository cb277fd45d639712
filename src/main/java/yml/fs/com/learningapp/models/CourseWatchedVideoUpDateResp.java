/*
 * Wraps the reply to a watched-video update; the UpdateCourseResponse payload is read from the
 * "data" key into a field with a longer name.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class CourseWatchedVideoUpDateResp implements IDataModel {

    @SerializedName("data")
    private UpdateCourseResponse updateCourseResponse;

    public UpdateCourseResponse getUpdateCourseResponse() {
        return updateCourseResponse;
    }

    public void setUpdateCourseResponse(UpdateCourseResponse updateCourseResponse) {
        this.updateCourseResponse = updateCourseResponse;
    }

}
