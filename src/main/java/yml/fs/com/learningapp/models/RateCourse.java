/*
 * Holds one course rating as a double, 0.0 until set; no range check is made.
 */
package yml.fs.com.learningapp.models;

public class RateCourse implements IDataModel {

    private double courseRating;

    public double getCourseRating() {
        return courseRating;
    }

    public void setCourseRating(double courseRating) {
        this.courseRating = courseRating;
    }
}
