/*
 * Holds the data a course certificate shows: its own id and number, the course's id, name and
 * duration, the holder's first and last name, and the voted and name-updated flags. Each setter
 * stores its value as given, and the completion date comes from BaseCertificate.
 */
package yml.fs.com.learningapp.models;

/**
 * Course certificate; completionDate comes from BaseCertificate.
 */
public class CertificateDetails extends BaseCertificate {
    /**
     * The certificate id and the certificate number are separate longs; this class does not link
     * them to each other.
     */
    private long certificateId;
    private long certificateNumber;
    /**
     * A String, the same type as Course.courseId.
     */
    private String courseId;
    private String courseName;
    /**
     * A primitive float, so an unset duration reads 0 here, while Course keeps its duration boxed
     * and null.
     */
    private float courseDuration;
    /**
     * The two name parts are stored separately, and this class never joins them.
     */
    private String firstName;
    private String lastName;
    private boolean isVoted;
    /**
     * Both flags default to false until they are set.
     */
    private boolean isNameUpdated;

    public long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(long certificateId) {
        this.certificateId = certificateId;
    }

    public long getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(long certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public float getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(float courseDuration) {
        this.courseDuration = courseDuration;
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

    public boolean isVoted() {
        return isVoted;
    }

    public void setVoted(boolean voted) {
        isVoted = voted;
    }

    public boolean isNameUpdated() {
        return isNameUpdated;
    }

    public void setNameUpdated(boolean nameUpdated) {
        isNameUpdated = nameUpdated;
    }
}
