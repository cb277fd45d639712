/*
 * Wrapper pairing a CapabilityData payload under data with a Timestamp under otherInfo; both are
 * plain references and null until set.
 */
package yml.fs.com.learningapp.models;

public class CapabilityResponse implements IDataModel {
    private CapabilityData data;
    private Timestamp otherInfo;

    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }

    public CapabilityData getData() {
        return data;
    }

    public void setData(CapabilityData data) {
        this.data = data;
    }
}
