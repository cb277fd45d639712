/*
 * Holds a vote flag and the course details id, stored here as an int, for a liked course response.
 */
package yml.fs.com.learningapp.models;

public class LikedCourseResponse implements IDataModel {
    private boolean vote;

    private int courseDetailsId;

    public int getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(int courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public boolean isVote() {
        return vote;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }
}
