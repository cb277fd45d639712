/*
 * Holds the data for one course listed inside a bundle, as the elements of CourseBundleDetail's
 * "coursesInfo" list. It is a plain holder: every setter stores its argument unchecked, and every
 * getter returns it as stored. It has no behaviour of its own. It implements IDataModel so it can
 * move around with the app's other models.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.IDataModel;
import yml.fs.com.learningapp.models.ImageDetails;

public class BundleCoursesInfo implements IDataModel {
    /**
     * Primitive fields that are never set keep Java defaults: 0 for the numbers and false for
     * isEnrolled. Object fields such as courseName, courseImageDetails and userCourseStatus stay
     * null.
     */
    private long courseId;
    private long courseDuration;
    private String courseName;
    private String courseAuthor;
    private ImageDetails courseImageDetails;
    private int difficultyLevel;
    private int interestCourseId;
    private UserCourseStatus userCourseStatus;
    private int itemType;
    private boolean isEnrolled;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(long courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseAuthor() {
        return courseAuthor;
    }

    public void setCourseAuthor(String courseAuthor) {
        this.courseAuthor = courseAuthor;
    }

    public ImageDetails getCourseImageDetails() {
        return courseImageDetails;
    }

    public void setCourseImageDetails(ImageDetails courseImageDetails) {
        this.courseImageDetails = courseImageDetails;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public int getInterestCourseId() {
        return interestCourseId;
    }

    public void setInterestCourseId(int interestCourseId) {
        this.interestCourseId = interestCourseId;
    }

    public UserCourseStatus getUserCourseStatus() {
        return userCourseStatus;
    }

    public void setUserCourseStatus(UserCourseStatus userCourseStatus) {
        this.userCourseStatus = userCourseStatus;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    /**
     * The field is isEnrolled, but its accessors are isEnrolled() and setEnrolled(). Because the
     * parameter name differs from the field, this assignment needs no "this.".
     */
    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }
}
