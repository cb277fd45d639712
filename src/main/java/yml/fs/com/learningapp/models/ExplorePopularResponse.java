/*
 * Response wrapper pairing the ExplorePopularDetail in data with a Timestamp in otherInfo, the
 * same shape used by the enrolled and featured course responses.
 */
package yml.fs.com.learningapp.models;

public class ExplorePopularResponse implements IDataModel {
    private ExplorePopularDetail data;
    private Timestamp otherInfo;

    public ExplorePopularDetail getData() {
        return data;
    }

    public void setData(ExplorePopularDetail data) {
        this.data = data;
    }

    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }
}
