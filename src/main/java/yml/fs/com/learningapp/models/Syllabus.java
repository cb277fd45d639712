/*
 * Plain holder for a course summary: title, author, status, time, video and quiz counts,
 * description, an enrol flag and a video value. It carries no logic, and each getter returns
 * exactly what the matching setter or Gson stored.
 */
package yml.fs.com.learningapp.models;

public class Syllabus implements IDataModel {
    private String title;
    private String author;
    /**
     * The boxed Integer fields start as null, not 0, until set or read from JSON, so callers that
     * unbox them must check for null.
     */
    private Integer statusCourse;
    private Integer totalTime;
    private Integer totalVideos;
    private Integer totalQuizzes;
    private String courseDescription;
    /**
     * This primitive defaults to false when the key is absent, unlike the boxed fields around it,
     * which default to null.
     */
    private boolean enroll;
    /**
     * This is typed as Integer, so the getter yields a number or null, never text.
     */
    private Integer videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Integer getStatusCourse() {
        return statusCourse;
    }

    public void setStatusCourse(Integer statusCourse) {
        this.statusCourse = statusCourse;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public Integer getTotalVideos() {
        return totalVideos;
    }

    public void setTotalVideos(Integer totalVideos) {
        this.totalVideos = totalVideos;
    }

    public Integer getTotalQuizzes() {
        return totalQuizzes;
    }

    public void setTotalQuizzes(Integer totalQuizzes) {
        this.totalQuizzes = totalQuizzes;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public boolean isEnroll() {
        return enroll;
    }

    public void setEnroll(boolean enroll) {
        this.enroll = enroll;
    }

    public Integer getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Integer videoUrl) {
        this.videoUrl = videoUrl;
    }
}
