/*
 * Holds a search keyword plus an optional course details id and interest id.
 */
package yml.fs.com.learningapp.models;

public class SaveCourseSearchHistoryRequest {
    private String searchKeyword;
    /**
     * Both ids are boxed Long, so each may be left null instead of 0; SavedCourse keeps the same
     * two ids as primitive long.
     */
    private Long courseDetailsId;
    private Long interestId;

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public Long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(Long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public Long getInterestId() {
        return interestId;
    }

    public void setInterestId(Long interestId) {
        this.interestId = interestId;
    }
}
