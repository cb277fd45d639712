/*
 * Marks a course as saved or not, along with its course details id and interest id.
 */
package yml.fs.com.learningapp.models;

public class SavedCourse implements IDataModel {
    private long courseDetailsId;
    /**
     * Reads false until set; the accessor pair is isSaved() and setSaved(), as in
     * SaveBundleRequest.
     */
    private boolean isSaved;
    private long interestId;

    public long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public long getInterestId() {
        return interestId;
    }

    public void setInterestId(long interestId) {
        this.interestId = interestId;
    }
}
