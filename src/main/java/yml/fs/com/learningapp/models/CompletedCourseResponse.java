/*
 * Wrapper holding one CompletedCourseData under data; the payload is null until set.
 */
package yml.fs.com.learningapp.models;

public class CompletedCourseResponse implements IDataModel {
    private CompletedCourseData data;

    public CompletedCourseData getData() {
        return data;
    }

    public void setData(CompletedCourseData data) {
        this.data = data;
    }
}
