/*
 * Holds one DB_STARTED_COURSE row, a primitive long course id that is 0 after the no-argument
 * constructor and can never be null.
 */
package unnamed;

/**
 * Entity mapped to table "DB_STARTED_COURSE".
 */
public class DbStartedCourse {

    private long courseId;

    public DbStartedCourse() {
    }

    public DbStartedCourse(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
