/*
 * Unwraps the "data" object of a quiz-answer response into an UpdateCourseResponse, so callers go
 * one level deeper for course and user data.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class UpdateQuizAnswerResp implements IDataModel {
    @SerializedName("data")
    private UpdateCourseResponse updateCourseResponse;

    public UpdateCourseResponse getUpdateCourseResponse() {
        return updateCourseResponse;
    }

    public void setUpdateCourseResponse(UpdateCourseResponse updateCourseResponse) {
        this.updateCourseResponse = updateCourseResponse;
    }
}
