/*
 * Records one search as a keyword plus the course id it led to, both strings, set in the
 * constructor and changeable later.
 */
package yml.fs.com.learningapp.models;

public class CourseSearchHistory implements IDataModel {

    private String searchKeyword;

    private String searchCourseId;

    /**
     * Takes the keyword first, then the course id; neither is checked for null or empty.
     */
    public CourseSearchHistory(String searchKeyword, String searchCourseId) {
        this.searchKeyword = searchKeyword;
        this.searchCourseId = searchCourseId;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getSearchCourseId() {
        return searchCourseId;
    }

    public void setSearchCourseId(String searchCourseId) {
        this.searchCourseId = searchCourseId;
    }
}
