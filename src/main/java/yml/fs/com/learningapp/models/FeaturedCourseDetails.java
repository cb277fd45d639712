/*
 * Holds the list of featured courses.
 */
package yml.fs.com.learningapp.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeaturedCourseDetails implements IDataModel {
    /**
     * Gson fills this from the "featuredCourses" key, so the field can be renamed freely while
     * that key stays.
     */
    @SerializedName("featuredCourses")
    private List<FeaturedCourse> featuredCourseList;

    public List<FeaturedCourse> getFeaturedCourseList() {
        return featuredCourseList;
    }

    public void setFeaturedCourseList(List<FeaturedCourse> featuredCourseList) {
        this.featuredCourseList = featuredCourseList;
    }
}
