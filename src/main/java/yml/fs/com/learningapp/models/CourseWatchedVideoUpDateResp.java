package yml.fs.com.learningapp.models;

import unnamed.JsonKey;

/**
 * Wraps the update result that arrives under "data".
 */
public class CourseWatchedVideoUpDateResp implements IDataModel {

    @JsonKey(name = "data")
    private UpdateCourseResponse updateCourseResponse;

    public UpdateCourseResponse getUpdateCourseResponse() {
        return updateCourseResponse;
    }

    public void setUpdateCourseResponse(UpdateCourseResponse updateCourseResponse) {
        this.updateCourseResponse = updateCourseResponse;
    }

}
