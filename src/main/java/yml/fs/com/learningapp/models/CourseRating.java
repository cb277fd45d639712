/*
 * Pairs a numeric course details id with an int rating; nothing checks bounds, so any int that is
 * set is kept.
 */
package yml.fs.com.learningapp.models;

public class CourseRating {

    private long courseDetailsId;

    private int rating;

    public long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

}
