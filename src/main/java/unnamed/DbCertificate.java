/*
 * Stores one certificate: a certificate id and number, the holder's first and last name, the
 * course id, name and duration, a completion time, and flags for voting and for a name update. The
 * class only stores these values and formats nothing. A DaoSession may also be attached through
 * setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_CERTIFICATE".
 */
public class DbCertificate {

    /**
     * A primitive long, so it is 0 rather than null when the no-argument constructor is used.
     * certificateNumber below is a separate boxed Long that may be null.
     */
    private long certificateId;
    private String firstName;
    private String lastName;
    private String courseName;
    /**
     * Held as a Long; this class fixes no unit or epoch, so readers must agree with whatever code
     * writes it.
     */
    private Long completionDate;
    private Boolean isVoted;
    /**
     * A Float, so fractional durations are kept; no unit is set here.
     */
    private Float courseDuration;
    private Long certificateNumber;
    private Boolean isNameUpdated;
    private String courseId;
    private transient DaoSession daoSession;

    public DbCertificate() {
    }

    /**
     * Ten positional arguments in field order, with adjacent String, Boolean and Long parameters.
     * Swapping two of the same type still compiles.
     */
    public DbCertificate(long certificateId, String firstName, String lastName, String courseName, Long completionDate, Boolean isVoted, Float courseDuration, Long certificateNumber, Boolean isNameUpdated, String courseId) {
        this.certificateId = certificateId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.courseName = courseName;
        this.completionDate = completionDate;
        this.isVoted = isVoted;
        this.courseDuration = courseDuration;
        this.certificateNumber = certificateNumber;
        this.isNameUpdated = isNameUpdated;
        this.courseId = courseId;
    }

    public long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(long certificateId) {
        this.certificateId = certificateId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(Long completionDate) {
        this.completionDate = completionDate;
    }

    public Boolean getIsVoted() {
        return isVoted;
    }

    public void setIsVoted(Boolean isVoted) {
        this.isVoted = isVoted;
    }

    public Float getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(Float courseDuration) {
        this.courseDuration = courseDuration;
    }

    public Long getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(Long certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public Boolean getIsNameUpdated() {
        return isNameUpdated;
    }

    public void setIsNameUpdated(Boolean isNameUpdated) {
        this.isNameUpdated = isNameUpdated;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
