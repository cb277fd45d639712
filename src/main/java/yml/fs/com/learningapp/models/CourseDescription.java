/*
 * Plain data holder for one course shown in a list, filled by Gson from JSON and read back through
 * getters. Gson writes the fields directly, so the setters are not called while parsing. The later
 * fields with no annotation hold state such as saved, rated and enroll count. Each method reads or
 * writes a single field, so the order of calls does not matter. A key missing from the JSON leaves
 * its field at the Java default: null for strings and objects, 0 for numbers and false for
 * booleans.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one course's summary as listed to the user; fields tagged with @SerializedName take their value
 * from the differently named JSON key shown.
 */
public class CourseDescription implements IDataModel {

    /**
     * Gson reads this only from "courseName"; a JSON key named "title" would not fill it.
     */
    @SerializedName("courseName")
    private String title;

    /**
     * Mapped from "courseImageUrl"; null when the key is absent.
     */
    @SerializedName("courseImageUrl")
    private String videoUrl;

    @SerializedName("courseAuthor")
    private String author;

    /**
     * Kept as a double with no range check, so any number the JSON carries is stored unchanged.
     */
    @SerializedName("courseCompletionStatus")
    private double statusCourse;

    /**
     * Primitive float, so an absent key reads back as 0, whereas the boxed Float in CourseInfo
     * would be null.
     */
    @SerializedName("courseDuration")
    private float totalTime;

    @SerializedName("numberOfVideos")
    private int totalVideos;

    @SerializedName("numberOfQuizzes")
    private int totalQuizzes;

    /**
     * No @SerializedName, so this binds only to a key literally named "courseDescription".
     */
    private String courseDescription;

    /**
     * The key is "isEnrolled", but the accessors are isEnroll and setEnroll.
     */
    @SerializedName("isEnrolled")
    private boolean isEnroll;

    /**
     * Held as a String here, while CourseInfo and CourseRating hold a courseDetailsId as a long.
     */
    @SerializedName("courseDetailsId")
    private String courseDetailsId;

    /**
     * Fields from here down carry no @SerializedName and bind by their own names or are set by the app.
     */
    private boolean isSavedCourse;

    /**
     * Starts as null until it is set or parsed, so callers of getNowPlayingVideo need to handle
     * null.
     */
    private NowPlayingVideo nowPlayingVideo;

    private float courseRating;

    private boolean isRated;

    /**
     * A long, so counts past the int limit still fit; it defaults to 0.
     */
    private long enrollCount;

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

    public NowPlayingVideo getNowPlayingVideo() {
        return nowPlayingVideo;
    }

    public void setNowPlayingVideo(NowPlayingVideo nowPlayingVideo) {
        this.nowPlayingVideo = nowPlayingVideo;
    }

    public boolean isSavedCourse() {
        return isSavedCourse;
    }

    public void setSavedCourse(boolean savedCourse) {
        isSavedCourse = savedCourse;
    }

    public String getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(String courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public double getStatusCourse() {
        return statusCourse;
    }

    public void setStatusCourse(double statusCourse) {
        this.statusCourse = statusCourse;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalVideos() {
        return totalVideos;
    }

    public void setTotalVideos(int totalVideos) {
        this.totalVideos = totalVideos;
    }

    public int getTotalQuizzes() {
        return totalQuizzes;
    }

    public void setTotalQuizzes(int totalQuizzes) {
        this.totalQuizzes = totalQuizzes;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public boolean isEnroll() {
        return isEnroll;
    }

    public void setEnroll(boolean enroll) {
        isEnroll = enroll;
    }
}
