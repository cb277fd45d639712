/*
 * Holds one course in a list: its ids, its text, its boxed duration, its image, its completion and
 * rating, its video and quiz counts, its start time, and the user's enrolled, saved and rated
 * flags. It is a plain holder, so each setter stores its value unchecked. Every field except the
 * duration, the strings and the image is a primitive, so it reads 0 or false until it is set.
 */
package yml.fs.com.learningapp.models;

/**
 * A course as the course lists send it. The timestamp is BaseLearningObject's; fields that only
 * some lists carry (counts, weight, status ids, completion) are declared by the subclasses.
 */
public class Course extends BaseLearningObject {
    /**
     * The course id is a String, while courseDetailsId and interestId are longs. Code that joins
     * courses with categories or certificates has to match these types.
     */
    private String courseId;
    private long courseDetailsId;
    private long interestId;
    private String courseName;
    private String courseAuthor;
    private String courseDescription;
    /**
     * Boxed, so an absent duration stays null.
     */
    private Float courseDuration;
    private ImageDetails courseImageDetails;
    /**
     * A primitive double that reads 0 when unset, so 0 cannot be told apart from a value that was
     * never given.
     */
    private double courseCompletionStatus;
    /**
     * Plain counts kept as ints and not derived from any list held here.
     */
    private int numberOfVideos;
    private int numberOfQuizzes;
    private boolean isEnrolled;
    private boolean isCourseSaved;
    private boolean isRated;
    /**
     * A float, while BundleDetails keeps its rating as a double.
     */
    private float courseRating;
    /**
     * A long that reads 0 until it is set. This class does not record the unit of the value.
     */
    private long courseStartedTime;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public long getInterestId() {
        return interestId;
    }

    public void setInterestId(long interestId) {
        this.interestId = interestId;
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

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    /**
     * May return null. Assigning the result straight to a float would throw a
     * NullPointerException.
     */
    public Float getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(Float courseDuration) {
        // Accepts null, which marks the duration as absent.
        this.courseDuration = courseDuration;
    }

    public ImageDetails getCourseImageDetails() {
        return courseImageDetails;
    }

    public void setCourseImageDetails(ImageDetails courseImageDetails) {
        this.courseImageDetails = courseImageDetails;
    }

    public double getCourseCompletionStatus() {
        return courseCompletionStatus;
    }

    public void setCourseCompletionStatus(double courseCompletionStatus) {
        this.courseCompletionStatus = courseCompletionStatus;
    }

    public int getNumberOfVideos() {
        return numberOfVideos;
    }

    public void setNumberOfVideos(int numberOfVideos) {
        this.numberOfVideos = numberOfVideos;
    }

    public int getNumberOfQuizzes() {
        return numberOfQuizzes;
    }

    public void setNumberOfQuizzes(int numberOfQuizzes) {
        this.numberOfQuizzes = numberOfQuizzes;
    }

    /**
     * Both saved and enrolled are stored in this object alone. Changing them here does not update
     * a matching UserCourseStatus.
     */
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

    public long getCourseStartedTime() {
        return courseStartedTime;
    }

    public void setCourseStartedTime(long courseStartedTime) {
        this.courseStartedTime = courseStartedTime;
    }
}
