/*
 * Holds one row of the course table, keyed by courseId, the key CourseItems.saveCourse loads and
 * replaces rows by. Every column is a boxed or String field, so null marks a value never set.
 * saveCourse writes most columns from a Course but never isAvailableOffLine or enrollCount, which
 * keep what a loaded row held.
 */
package unnamed;

/**
 * Entity mapped to table "DBCOURSE".
 */
public class DBCourse {

    /**
     * The key for load and insertOrReplace in saveCourse; one row per course id.
     */
    private String courseId;
    private String name;
    private Float duration;
    private String description;
    /**
     * Not set by saveCourse, so it keeps its loaded value across server updates.
     */
    private Boolean isAvailableOffLine;
    private String author;
    /**
     * A Double, unlike the Float duration and rating; saveCourse copies it from
     * Course.getCourseCompletionStatus.
     */
    private Double courseCompletionStatus;
    private Integer numberOfVideos;
    private Integer numberOfQuizzes;
    /**
     * isEnrolled, isCourseSaved and isRated are Boolean, so null is a third state; unboxing a null
     * one into boolean throws NullPointerException.
     */
    private Boolean isEnrolled;
    private Boolean isCourseSaved;
    /**
     * imageUrl and colorCode are the course's ImageDetails flattened into two columns; saveCourse
     * leaves both untouched when a course arrives without image details.
     */
    private String imageUrl;
    private String colorCode;
    private Long courseStartedTime;
    /**
     * Not written by saveCourse; a new row gets null here.
     */
    private Long enrollCount;
    private Boolean isRated;
    private Float courseRating;
    /**
     * Holds the course's interest id, converted to text by saveCourse.
     */
    private String categoryId;
    /**
     * transient keeps the session out of Java serialization of the entity.
     */
    private transient DaoSession daoSession;

    /**
     * Leaves every field null, which saveCourse relies on before setting the course id of a new
     * row.
     */
    public DBCourse() {
    }

    /**
     * Takes all eighteen columns in field order; with so many positional arguments of repeating
     * types, a swapped pair such as isEnrolled and isCourseSaved still compiles.
     */
    public DBCourse(String courseId, String name, Float duration, String description, Boolean isAvailableOffLine, String author, Double courseCompletionStatus, Integer numberOfVideos, Integer numberOfQuizzes, Boolean isEnrolled, Boolean isCourseSaved, String imageUrl, String colorCode, Long courseStartedTime, Long enrollCount, Boolean isRated, Float courseRating, String categoryId) {
        this.courseId = courseId;
        this.name = name;
        this.duration = duration;
        this.description = description;
        this.isAvailableOffLine = isAvailableOffLine;
        this.author = author;
        this.courseCompletionStatus = courseCompletionStatus;
        this.numberOfVideos = numberOfVideos;
        this.numberOfQuizzes = numberOfQuizzes;
        this.isEnrolled = isEnrolled;
        this.isCourseSaved = isCourseSaved;
        this.imageUrl = imageUrl;
        this.colorCode = colorCode;
        this.courseStartedTime = courseStartedTime;
        this.enrollCount = enrollCount;
        this.isRated = isRated;
        this.courseRating = courseRating;
        this.categoryId = categoryId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getDuration() {
        return duration;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIsAvailableOffLine() {
        return isAvailableOffLine;
    }

    public void setIsAvailableOffLine(Boolean isAvailableOffLine) {
        this.isAvailableOffLine = isAvailableOffLine;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Double getCourseCompletionStatus() {
        return courseCompletionStatus;
    }

    public void setCourseCompletionStatus(Double courseCompletionStatus) {
        this.courseCompletionStatus = courseCompletionStatus;
    }

    public Integer getNumberOfVideos() {
        return numberOfVideos;
    }

    public void setNumberOfVideos(Integer numberOfVideos) {
        this.numberOfVideos = numberOfVideos;
    }

    public Integer getNumberOfQuizzes() {
        return numberOfQuizzes;
    }

    public void setNumberOfQuizzes(Integer numberOfQuizzes) {
        this.numberOfQuizzes = numberOfQuizzes;
    }

    public Boolean getIsEnrolled() {
        return isEnrolled;
    }

    public void setIsEnrolled(Boolean isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public Boolean getIsCourseSaved() {
        return isCourseSaved;
    }

    public void setIsCourseSaved(Boolean isCourseSaved) {
        this.isCourseSaved = isCourseSaved;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public Long getCourseStartedTime() {
        return courseStartedTime;
    }

    public void setCourseStartedTime(Long courseStartedTime) {
        this.courseStartedTime = courseStartedTime;
    }

    public Long getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(Long enrollCount) {
        this.enrollCount = enrollCount;
    }

    public Boolean getIsRated() {
        return isRated;
    }

    public void setIsRated(Boolean isRated) {
        this.isRated = isRated;
    }

    public Float getCourseRating() {
        return courseRating;
    }

    public void setCourseRating(Float courseRating) {
        this.courseRating = courseRating;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
