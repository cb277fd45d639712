/*
 * Wraps one SearchedCourseData, null until setData is called.
 */
package yml.fs.com.learningapp.models;

public class SearchedCourseResponse {
    private SearchedCourseData data;

    public SearchedCourseData getData() {
        return data;
    }

    public void setData(SearchedCourseData data) {
        this.data = data;
    }
}
