/*
 * Groups the course data, user data and bundle certificate list returned after a course update.
 * Gson fills the fields by name, and callers unpack them through the getters.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class UpdateCourseResponse implements IDataModel {
    private Course courseInfo;
    private User userInfo;
    /**
     * This list is null when the key is absent, not an empty list, so check for null before
     * iterating.
     */
    private ArrayList<BundleCertificate> bundleCertificateData;

    public Course getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(Course courseInfo) {
        this.courseInfo = courseInfo;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public ArrayList<BundleCertificate> getBundleCertificateData() {
        return bundleCertificateData;
    }

    public void setBundleCertificateData(ArrayList<BundleCertificate> bundleCertificateData) {
        this.bundleCertificateData = bundleCertificateData;
    }
}
