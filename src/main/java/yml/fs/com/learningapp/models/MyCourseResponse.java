/*
 * Wraps a MyCourseInfo payload with a Timestamp kept as otherInfo; both start null and are stored
 * and returned as given.
 */
package yml.fs.com.learningapp.models;

public class MyCourseResponse {
    private MyCourseInfo data;
    private Timestamp otherInfo;

    public MyCourseInfo getData() {
        return data;
    }

    public void setData(MyCourseInfo data) {
        this.data = data;
    }

    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }
}
