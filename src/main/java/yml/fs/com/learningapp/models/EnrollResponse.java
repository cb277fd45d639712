/*
 * Wraps a single UserEnrolled payload held in the data field.
 */
package yml.fs.com.learningapp.models;

public class EnrollResponse implements IDataModel {
    private UserEnrolled data;

    public UserEnrolled getData() {
        return data;
    }

    public void setData(UserEnrolled data) {
        this.data = data;
    }
}
