/*
 * Records one completed course: a string course id, a certificate id, a voted flag and a
 * completion date.
 */
package yml.fs.com.learningapp.models;

public class CompletedCourses implements IDataModel {
    /**
     * The course id is a String, while certificateId and completionDate are primitive longs that
     * read 0 until set.
     */
    private String courseId;
    private long certificateId;
    /**
     * This is a boxed Boolean behind an is-prefixed getter that returns Boolean, so isVoted() can
     * return null and must not be unboxed unchecked.
     */
    private Boolean isVoted;
    private long completionDate;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(long certificateId) {
        this.certificateId = certificateId;
    }

    public Boolean isVoted() {
        return isVoted;
    }

    public void setVoted(Boolean voted) {
        isVoted = voted;
    }

    public long getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(long completionDate) {
        this.completionDate = completionDate;
    }
}
