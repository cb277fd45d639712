/*
 * Holds one video progress record: the video, course and curriculum ids, a last known position, a
 * retry count and a last-attempt timestamp. Each value is stored as given.
 */
package unnamed;

/**
 * Entity mapped to table "DB_PENDING_VIDEO_UPDATE".
 */
public class DbPendingVideoUpdate {

    /**
     * This id is a String here, while DbPendingQuizUpdate uses a Long id.
     */
    private String id;
    private String videoId;
    /**
     * This course-details id is a Long here, but a String in DbPendingQuizUpdate and
     * DbPendingCourse.
     */
    private Long courseDetailsId;
    private String curriculumId;
    /**
     * The position is a nullable Double. Unboxing it with a null value throws
     * NullPointerException.
     */
    private Double lastKnownPosition;
    private Integer retryCount;
    private Long lastAttemptedTimeStamp;
    private String courseId;

    public DbPendingVideoUpdate() {
    }

    /**
     * The parameters are positional. id, videoId and curriculumId are Strings, and courseDetailsId
     * and lastAttemptedTimeStamp are both Longs, so a swap within either group compiles.
     */
    public DbPendingVideoUpdate(String id, String videoId, Long courseDetailsId, String curriculumId, Double lastKnownPosition, Integer retryCount, Long lastAttemptedTimeStamp, String courseId) {
        this.id = id;
        this.videoId = videoId;
        this.courseDetailsId = courseDetailsId;
        this.curriculumId = curriculumId;
        this.lastKnownPosition = lastKnownPosition;
        this.retryCount = retryCount;
        this.lastAttemptedTimeStamp = lastAttemptedTimeStamp;
        this.courseId = courseId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(Long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public Double getLastKnownPosition() {
        return lastKnownPosition;
    }

    public void setLastKnownPosition(Double lastKnownPosition) {
        this.lastKnownPosition = lastKnownPosition;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    /**
     * Stores the value without bounds checks, so a negative or null count is kept as passed.
     */
    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public Long getLastAttemptedTimeStamp() {
        return lastAttemptedTimeStamp;
    }

    public void setLastAttemptedTimeStamp(Long lastAttemptedTimeStamp) {
        this.lastAttemptedTimeStamp = lastAttemptedTimeStamp;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
