/*
 * Row state for one chapter in an expandable list. It links the stored course and chapter records,
 * tracks whether the row is open, and holds a title and a completion value. isCompleted derives
 * its answer from completionStatus alone.
 */
package yml.fs.com.learningapp.models;

import unnamed.DBCourse;
import unnamed.DbCurriculum;

public class CurriculumDetails implements IDataModel {

    private DBCourse course;

    private DbCurriculum curriculum;

    private boolean isExpanded;

    private String title;

    private String titleId;

    private String curriculumId;

    private double completionStatus;

    /**
     * Sets only the chapter id; course, curriculum, title and titleId stay null, and isExpanded
     * stays false, until they are set.
     */
    public CurriculumDetails(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public DbCurriculum getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(DbCurriculum curriculum) {
        this.curriculum = curriculum;
    }

    public DBCourse getCourse() {
        return course;
    }

    public void setCourse(DBCourse course) {
        this.course = course;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public double getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(double completionStatus) {
        this.completionStatus = completionStatus;
    }

    /**
     * Counts 100.0 or more as done, so 99.9 reads as not complete and 100.0 or 105.0 as complete;
     * the default 0.0 reads as not complete.
     */
    public boolean isCompleted() {
        return completionStatus >= 100.0;
    }
}
