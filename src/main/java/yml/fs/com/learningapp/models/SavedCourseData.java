/*
 * Holds a user id, a nextUrl string and the list of UserSavedCourses entries.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SavedCourseData implements IDataModel {
    /**
     * Kept as a String and returned as given; this class neither parses nor follows it.
     */
    private String nextUrl;
    private String userId;

    /**
     * Gson maps the key userSavedCourses onto this field, so the longer field name never appears
     * in the serialized form.
     */
    @SerializedName("userSavedCourses")
    private ArrayList<UserSavedCourses> userSavedCoursesArrayList;

    public ArrayList<UserSavedCourses> getUserSavedCoursesArrayList() {
        return userSavedCoursesArrayList;
    }

    public void setUserSavedCoursesArrayList(ArrayList<UserSavedCourses> userSavedCoursesArrayList) {
        this.userSavedCoursesArrayList = userSavedCoursesArrayList;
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
