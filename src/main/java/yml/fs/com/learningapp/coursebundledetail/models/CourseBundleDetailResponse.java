/*
 * Wraps a bundle-detail reply. The CourseBundleDetail payload sits in data, beside a Timestamp in
 * otherInfo. Either getter returns null when its part was never set.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.IDataModel;
import yml.fs.com.learningapp.models.Timestamp;

public class CourseBundleDetailResponse implements IDataModel {
    private Timestamp otherInfo;

    private CourseBundleDetail data;

    public Timestamp getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Timestamp otherInfo) {
        this.otherInfo = otherInfo;
    }

    public CourseBundleDetail getData() {
        return data;
    }

    public void setData(CourseBundleDetail data) {
        this.data = data;
    }
}
