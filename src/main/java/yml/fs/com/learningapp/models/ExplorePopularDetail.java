/*
 * Holds the list of PopularCourse entries kept in mostPopularCourses; the list is null until set.
 */
package yml.fs.com.learningapp.models;

import java.util.List;

public class ExplorePopularDetail implements IDataModel {
    private List<PopularCourse> mostPopularCourses;

    public List<PopularCourse> getMostPopularCourses() {
        return mostPopularCourses;
    }

    public void setMostPopularCourses(List<PopularCourse> mostPopularCourses) {
        this.mostPopularCourses = mostPopularCourses;
    }
}
