/*
 * Holds a list of UserCompletedCourses together with a next URL and a user id, all plain fields
 * with accessors.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CompletedCourseData implements IDataModel {
    /**
     * Gson fills this field from the JSON key userCompletedCourses, so the longer Java name does
     * not change the payload key.
     */
    @SerializedName("userCompletedCourses")
    private ArrayList<UserCompletedCourses> userCompletedCoursesArrayList;
    /**
     * Stored as given, and nothing here reads or follows it.
     */
    private String nextUrl;
    private String userId;

    public ArrayList<UserCompletedCourses> getUserCompletedCoursesArrayList() {
        return userCompletedCoursesArrayList;
    }

    public void setUserCompletedCoursesArrayList(ArrayList<UserCompletedCourses> userCompletedCoursesArrayList) {
        this.userCompletedCoursesArrayList = userCompletedCoursesArrayList;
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
