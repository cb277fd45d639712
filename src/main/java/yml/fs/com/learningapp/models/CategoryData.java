/*
 * Describes one interest category: its id, name and image URL, a list of CourseInfo entries, a
 * next URL and a success message, all plain fields with accessors.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class CategoryData implements IDataModel {
    /**
     * The interest id is held as a String rather than a number, so comparisons must use equals.
     */
    private String interestId;
    private String imageUrl;
    /**
     * The list is returned by reference, so a caller that appends to it changes this object's
     * contents.
     */
    private ArrayList<CourseInfo> coursesList;
    private String interestName;
    /**
     * Stored as given, and this class neither parses nor follows it.
     */
    private String nextUrl;
    private String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public String getInterestId() {
        return interestId;
    }

    public void setInterestId(String interestId) {
        this.interestId = interestId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<CourseInfo> getCoursesList() {
        return coursesList;
    }

    public void setCoursesList(ArrayList<CourseInfo> coursesList) {
        this.coursesList = coursesList;
    }

    public String getInterestName() {
        return interestName;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }
}
