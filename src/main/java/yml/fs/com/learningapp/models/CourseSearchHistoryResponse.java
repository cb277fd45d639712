/*
 * Holds past searches read from a "searchCourseHistory" key; the list is null if that key is
 * missing.
 */
package yml.fs.com.learningapp.models;

import java.util.List;

public class CourseSearchHistoryResponse {

    private List<CourseSearchHistory> searchCourseHistory;

    public List<CourseSearchHistory> getSearchCourseHistory() {
        return searchCourseHistory;
    }

    public void setSearchCourseHistory(List<CourseSearchHistory> searchCourseHistory) {
        this.searchCourseHistory = searchCourseHistory;
    }
}
