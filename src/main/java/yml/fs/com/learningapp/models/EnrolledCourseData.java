/*
 * Carries the user's enrolled courses together with the user id and a nextUrl string.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EnrolledCourseData implements IDataModel {
    private String nextUrl;
    private String userId;
    /**
     * Gson fills this ArrayList from the "userEnrolledCourses" JSON list; it stays null when that
     * key is absent, so readers need a null check before iterating.
     */
    @SerializedName("userEnrolledCourses")
    private ArrayList<UserEnrolledCourses> userEnrolledCoursesArrayList;

    public ArrayList<UserEnrolledCourses> getUserEnrolledCoursesArrayList() {
        return userEnrolledCoursesArrayList;
    }

    public void setUserEnrolledCoursesArrayList(ArrayList<UserEnrolledCourses> userEnrolledCoursesArrayList) {
        this.userEnrolledCoursesArrayList = userEnrolledCoursesArrayList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
