/*
 * Holds one user's progress against a course: enrol count, rating, enrolled, saved and rated
 * flags, start time, completion status, and per-chapter video, quiz and chapter-completion lists.
 * It carries no logic; each accessor reads or writes one field directly. The primitive fields
 * default to 0 or false and the lists to null when the keys are absent from JSON.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;
import java.util.List;

public class UserCourseInfo implements IDataModel {

    private long enrollCount;
    /**
     * This is a float while completion status is a double, so the two keep different precision.
     */
    private float courseRating;
    /**
     * The JSON keys for the flag fields are the field names (isEnrolled, isCourseSaved, isRated),
     * not the shorter accessor names.
     */
    private boolean isEnrolled;
    private boolean isCourseSaved;
    private boolean isRated;
    private long courseStartedTime;
    private double courseCompletionStatus;
    /**
     * The JSON key is "userVideoInfo", the field name, while the accessors are getVideoInfo and
     * setVideoInfo. The same holds for userQuizInfo with getQuizInfo and setQuizInfo.
     */
    private ArrayList<UserVideoInfo> userVideoInfo;
    private ArrayList<UserQuizInfo> userQuizInfo;
    /**
     * This is declared as a List, unlike the two ArrayList fields above, so the setter accepts any
     * List implementation.
     */
    private List<ChapterCompletionStatus> courseChaptersCompletionStatus;


    public long getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(long enrollCount) {
        this.enrollCount = enrollCount;
    }

    public boolean isRated() {
        return isRated;
    }

    public void setRated(boolean rated) {
        isRated = rated;
    }

    public float getCourseRating() {
        return courseRating;
    }

    public void setCourseRating(float courseRating) {
        this.courseRating = courseRating;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }

    public boolean isCourseSaved() {
        return isCourseSaved;
    }

    public void setCourseSaved(boolean courseSaved) {
        isCourseSaved = courseSaved;
    }

    public long getCourseStartedTime() {
        return courseStartedTime;
    }

    public void setCourseStartedTime(long courseStartedTime) {
        this.courseStartedTime = courseStartedTime;
    }

    public double getCourseCompletionStatus() {
        return courseCompletionStatus;
    }

    public void setCourseCompletionStatus(double courseCompletionStatus) {
        this.courseCompletionStatus = courseCompletionStatus;
    }

    public ArrayList<UserVideoInfo> getVideoInfo() {
        return userVideoInfo;
    }

    public void setVideoInfo(ArrayList<UserVideoInfo> videoInfo) {
        this.userVideoInfo = videoInfo;
    }

    public ArrayList<UserQuizInfo> getQuizInfo() {
        return userQuizInfo;
    }

    public void setQuizInfo(ArrayList<UserQuizInfo> quizInfo) {
        this.userQuizInfo = quizInfo;
    }

    public List<ChapterCompletionStatus> getCourseChaptersCompletionStatus() {
        return courseChaptersCompletionStatus;
    }

    public void setCourseChaptersCompletionStatus(List<ChapterCompletionStatus> courseChaptersCompletionStatus) {
        this.courseChaptersCompletionStatus = courseChaptersCompletionStatus;
    }
}
