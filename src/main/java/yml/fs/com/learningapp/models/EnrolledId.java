/*
 * Identifies an enrolment by two long ids, the course details id and the interest id, and is
 * Serializable through IDataModel.
 */
package yml.fs.com.learningapp.models;

public class EnrolledId implements IDataModel {

    private long courseDetailsId;
    private long interestId;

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
}
