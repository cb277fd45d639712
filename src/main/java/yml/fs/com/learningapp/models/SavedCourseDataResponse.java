/*
 * Holds a success message and the int id of the saved course record.
 */
package yml.fs.com.learningapp.models;

public class SavedCourseDataResponse implements IDataModel {

    private String successMessage;
    /**
     * An int here, while the ids in SavedBundles and SavedCourses are long; it reads 0 until set.
     */
    private int userSavedCourseId;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public int getUserSavedCourseId() {
        return userSavedCourseId;
    }

    public void setUserSavedCourseId(int userSavedCourseId) {
        this.userSavedCourseId = userSavedCourseId;
    }
}
