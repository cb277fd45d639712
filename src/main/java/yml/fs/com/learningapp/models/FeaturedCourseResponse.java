/*
 * Response wrapper holding FeaturedCourseDetails in data and a Timestamp in otherInfo; reaching
 * the course list takes getData().getFeaturedCourseList(), and getData() returns null if no data
 * was set.
 */
package yml.fs.com.learningapp.models;

public class FeaturedCourseResponse implements IDataModel {
    private FeaturedCourseDetails data;
    private Timestamp otherInfo;

    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }

    public FeaturedCourseDetails getData() {
        return data;
    }

    public void setData(FeaturedCourseDetails data) {
        this.data = data;
    }
}
