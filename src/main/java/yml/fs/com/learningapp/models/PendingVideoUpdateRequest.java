/*
 * Pairs a course details id with a list of PendingVideoUpdate entries, giving two levels: the
 * course, then chapters, each holding its own VideoUpdate list.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class PendingVideoUpdateRequest implements IDataModel {
    private long courseDetailsId;
    /**
     * Null until set; the setter stores the caller's list itself, so later edits to that list show
     * up here.
     */
    private ArrayList<PendingVideoUpdate> courseUpdateData;

    public long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public ArrayList<PendingVideoUpdate> getCourseUpdateData() {
        return courseUpdateData;
    }

    public void setCourseUpdateData(ArrayList<PendingVideoUpdate> courseUpdateData) {
        this.courseUpdateData = courseUpdateData;
    }
}
