/*
 * Extends Course for a course the user is enrolled in, adding a status id and an offline-access
 * flag. Equality and hashing depend only on the course id, so collections treat two entries for
 * the same course as one.
 */
package yml.fs.com.learningapp.models;

import android.text.TextUtils;

public class UserEnrolledCourses extends Course implements IDataModel {

    private int userCourseStatusId;
    private boolean hasOfflineAccess;

    public boolean isHasOfflineAccess() {
        return hasOfflineAccess;
    }

    public void setHasOfflineAccess(boolean hasOfflineAccess) {
        this.hasOfflineAccess = hasOfflineAccess;
    }

    public int getUserCourseStatusId() {
        return userCourseStatusId;
    }

    public void setUserCourseStatusId(int userCourseStatusId) {
        this.userCourseStatusId = userCourseStatusId;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another UserEnrolledCourses can match. A Course or UserSavedCourses with the same
        // id compares as unequal.
        if (obj instanceof UserEnrolledCourses) {
            UserEnrolledCourses enrolledCourse = (UserEnrolledCourses) obj;
            // TextUtils.equals is null-safe, so two objects whose course ids are both null count
            // as equal.
            return TextUtils.equals(this.getCourseId(), enrolledCourse.getCourseId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // courses without an id are equal to each other, so they share one hash
        return getCourseId() != null ? getCourseId().hashCode() : 0;
    }
}
