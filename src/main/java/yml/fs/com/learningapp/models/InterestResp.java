/*
 * Response wrapper whose annotated keys "otherInfo" and "data" map to a Timestamp and to the
 * InterestData payload.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class InterestResp implements IDataModel {
    @SerializedName("otherInfo")
    private Timestamp otherInfo;
    @SerializedName("data")
    InterestData interestData;

    public InterestData getInterestData() {
        return interestData;
    }

    public void setInterestData(InterestData interestData) {
        this.interestData = interestData;
    }


    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }
}
