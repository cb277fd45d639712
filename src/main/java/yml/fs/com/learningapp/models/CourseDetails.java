/*
 * Pairs the user's info for a course with the course's full info, both filled by Gson; either one
 * is null when its key is missing.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class CourseDetails implements IDataModel {

    /**
     * No @SerializedName, so this is filled only from a key named "userInfo".
     */
    private UserCourseInfo userInfo;

    /**
     * Bound from "coursesInfo", in the plural, not from "courseInfo".
     */
    @SerializedName("coursesInfo")
    private CourseInfo courseInfo;


    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public UserCourseInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserCourseInfo userInfo) {
        this.userInfo = userInfo;
    }
}
