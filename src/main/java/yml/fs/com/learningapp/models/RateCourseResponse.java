/*
 * Wraps one RateCourse, null until setData is called.
 */
package yml.fs.com.learningapp.models;

public class RateCourseResponse implements IDataModel {

    private RateCourse data;

    public RateCourse getData() {
        return data;
    }

    public void setData(RateCourse data) {
        this.data = data;
    }
}
