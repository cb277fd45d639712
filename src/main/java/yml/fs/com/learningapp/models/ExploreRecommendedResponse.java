/*
 * Response wrapper with a RecommendedCourseDetail in data and a Timestamp in otherInfo; otherInfo
 * is declared first, but field order does not change the JSON keys.
 */
package yml.fs.com.learningapp.models;

public class ExploreRecommendedResponse implements IDataModel {
    private Timestamp otherInfo;
    private RecommendedCourseDetail data;

    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }

    public RecommendedCourseDetail getData() {
        return data;
    }

    public void setData(RecommendedCourseDetail data) {
        this.data = data;
    }
}
