/*
 * Full record of one course, nested inside CourseDetails, including its chapters and keywords,
 * parsed by Gson. Keys with other names go through @SerializedName, and the rest bind by field
 * name. The nested lists arrive as ArrayList instances of Curriculum and String, and they stay
 * null rather than empty when the key is absent. The getters return the stored list itself, so any
 * change a caller makes to it shows up in this object.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CourseInfo implements IDataModel {

    /**
     * A long here, unlike the String courseDetailsId in CourseDescription; a missing key gives 0.
     */
    private long courseDetailsId;

    /**
     * Plain long with no link in this class to interestCourseId; both default to 0.
     */
    private long interestId;

    private String courseId;

    private String courseName;

    private String courseAuthor;

    @SerializedName("courseCompletionStatus")
    private double statusCourse;

    @SerializedName("numberOfVideos")
    private int totalVideos;

    @SerializedName("numberOfQuizzes")
    private int totalQuizzes;

    private String courseDescription;

    /**
     * Boxed Float, so an absent "courseDuration" leaves it null, and unboxing it into a float
     * without a null check throws NullPointerException.
     */
    private Float courseDuration;

    @SerializedName("isEnrolled")
    private boolean isEnroll;

    /**
     * Read from "hasOfflineAccess", the same key CurriculumCourseAvailability maps to its own
     * offline flag.
     */
    @SerializedName("hasOfflineAccess")
    private boolean isAvailableOffline;

    private ImageDetails courseImageDetails;

    /**
     * Chapters come from "chapters_info", with an underscore, unlike the camelCase keys around it.
     */
    @SerializedName("chapters_info")
    private ArrayList<Curriculum> curriculumArrayList;

    @SerializedName("keywordList")
    private ArrayList<String> keywordArrayList;

    /**
     * A long with no unit stated in this class; it is 0 when the key is absent.
     */
    private long courseStartedTime;

    /**
     * No @SerializedName; bound by its own name or set locally.
     */
    private boolean isCourseSaved;

    private long interestCourseId;


    public long getInterestId() {
        return interestId;
    }

    public void setInterestId(long interestId) {
        this.interestId = interestId;
    }

    public String getCourseAuthor() {
        return courseAuthor;
    }

    public void setCourseAuthor(String courseAuthor) {
        this.courseAuthor = courseAuthor;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Float getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(Float courseDuration) {
        this.courseDuration = courseDuration;
    }

    public boolean isCourseSaved() {
        return isCourseSaved;
    }

    public void setCourseSaved(boolean courseSaved) {
        isCourseSaved = courseSaved;
    }

    public ImageDetails getCourseImageDetails() {
        return courseImageDetails;
    }

    public void setCourseImageDetails(ImageDetails courseImageDetails) {
        this.courseImageDetails = courseImageDetails;
    }

    public long getCourseStartedTime() {
        return courseStartedTime;
    }

    public void setCourseStartedTime(long courseStartedTime) {
        this.courseStartedTime = courseStartedTime;
    }

    public long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public double getStatusCourse() {
        return statusCourse;
    }

    public void setStatusCourse(double statusCourse) {
        this.statusCourse = statusCourse;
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

    public boolean isAvailableOffline() {
        return isAvailableOffline;
    }

    public void setAvailableOffline(boolean availableOffline) {
        isAvailableOffline = availableOffline;
    }

    /**
     * Returns the stored list, not a copy, and null when the JSON had no chapters.
     */
    public ArrayList<Curriculum> getCurriculumArrayList() {
        return curriculumArrayList;
    }

    public void setCurriculumArrayList(ArrayList<Curriculum> curriculumArrayList) {
        this.curriculumArrayList = curriculumArrayList;
    }

    /**
     * Also the stored list, or null when "keywordList" was missing.
     */
    public ArrayList<String> getKeywordArrayList() {
        return keywordArrayList;
    }

    public void setKeywordArrayList(ArrayList<String> keywordArrayList) {
        this.keywordArrayList = keywordArrayList;
    }

    public long getInterestCourseId() {
        return interestCourseId;
    }

    public void setInterestCourseId(long interestCourseId) {
        this.interestCourseId = interestCourseId;
    }
}
