/*
 * Combines the bundle's own details, its list of courses and the user's status for the bundle into
 * one model. It is the payload of CourseBundleDetailResponse. Each field may be null if it was
 * never filled.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import yml.fs.com.learningapp.models.IDataModel;

public class CourseBundleDetail implements IDataModel {

    private BundleDetails bundleDetails;
    /**
     * The JSON key is fixed by the annotation, not by the field name. Renaming the field leaves
     * parsing unchanged, but editing "coursesInfo" changes which key fills this list.
     */
    @SerializedName("coursesInfo")
    private List<BundleCoursesInfo> bundleCoursesInfo;
    private UserBundleStatus userBundleStatus;


    public BundleDetails getBundleDetails() {
        return bundleDetails;
    }

    public void setBundleDetails(BundleDetails bundleDetails) {
        this.bundleDetails = bundleDetails;
    }

    public List<BundleCoursesInfo> getBundleCoursesInfo() {
        return bundleCoursesInfo;
    }

    public void setBundleCoursesInfo(List<BundleCoursesInfo> bundleCoursesInfo) {
        this.bundleCoursesInfo = bundleCoursesInfo;
    }

    public UserBundleStatus getUserBundleStatus() {
        return userBundleStatus;
    }

    public void setUserBundleStatus(UserBundleStatus userBundleStatus) {
        this.userBundleStatus = userBundleStatus;
    }
}
