/*
 * Top-level wrapper for a parsed course details reply: the payload sits under "data" and a
 * Timestamp under "otherInfo", both bound by field name.
 */
package yml.fs.com.learningapp.models;

public class CourseDetailsResponse implements IDataModel {

    private CourseDetails data;

    private Timestamp otherInfo;

    public CourseDetails getData() {
        return data;
    }

    public void setData(CourseDetails data) {
        this.data = data;
    }

    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }
}
