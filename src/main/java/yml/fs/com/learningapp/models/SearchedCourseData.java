/*
 * Holds the list of Course results, null until set; the setter keeps the caller's list itself.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class SearchedCourseData {
    private ArrayList<Course> courseInfoList;

    public ArrayList<Course> getCourseInfoList() {
        return courseInfoList;
    }

    public void setCourseInfoList(ArrayList<Course> courseInfoList) {
        this.courseInfoList = courseInfoList;
    }
}
