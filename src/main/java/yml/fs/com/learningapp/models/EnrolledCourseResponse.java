/*
 * Response wrapper pairing an EnrolledCourseData payload in data with a Timestamp in otherInfo;
 * either is null if it was never set or parsed.
 */
package yml.fs.com.learningapp.models;

public class EnrolledCourseResponse implements IDataModel {
    private EnrolledCourseData data;
    private Timestamp otherInfo;

    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }

    public EnrolledCourseData getData() {
        return data;
    }

    public void setData(EnrolledCourseData data) {
        this.data = data;
    }
}
