/*
 * Extends Course for a course the user saved, adding an offline-access flag and a long status id.
 * Equality compares course ids only.
 */
package yml.fs.com.learningapp.models;

import android.text.TextUtils;

public class UserSavedCourses extends Course implements IDataModel {

    private boolean hasOfflineAccess;
    private long userCourseStatusId;

    public boolean isHasOfflineAccess() {
        return hasOfflineAccess;
    }

    public void setHasOfflineAccess(boolean hasOfflineAccess) {
        this.hasOfflineAccess = hasOfflineAccess;
    }

    public long getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(long userCourseStatusId) {
        this.userCourseStatusId = userCourseStatusId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UserSavedCourses) {
            UserSavedCourses savedCourses = (UserSavedCourses) obj;
            // Only another UserSavedCourses can match. Two instances whose course ids are both
            // null are equal under TextUtils.equals.
            return TextUtils.equals(getCourseId(), savedCourses.getCourseId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With no course id, this keeps the hash from Course. Otherwise the course id's hash
        // replaces it, matching the id-based equals.
        int hashCode = super.hashCode();
        if (getCourseId() != null) {
            hashCode = getCourseId().hashCode();
        }

        return hashCode;
    }
}
