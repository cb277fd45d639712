package yml.fs.com.learningapp.models;

import unnamed.JsonKey;

/**
 * The interest data is package-private and mapped onto the key "data" through the annotation.
 */
public class InterestResp implements IDataModel {
    @JsonKey(value = "otherInfo")
    private Timestamp otherInfo;
    @JsonKey(value = "data")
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
