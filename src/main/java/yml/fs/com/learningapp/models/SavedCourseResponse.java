/*
 * Wraps one SavedCourseData, storing and returning it without copying; it is null until setData is
 * called.
 */
package yml.fs.com.learningapp.models;

public class SavedCourseResponse implements IDataModel {
    private SavedCourseData data;

    public SavedCourseData getData() {
        return data;
    }

    public void setData(SavedCourseData data) {
        this.data = data;
    }
}
