/*
 * Describes one curriculum within a course: its own row id, a curriculum id, a display order, a
 * name and a completion value, plus the owning course id. It also accepts the DaoSession passed to
 * __setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_CURRICULUM".
 */
public class DbCurriculum {

    /**
     * Separate from curriculumId; both are strings and neither is checked for uniqueness here.
     */
    private String id;
    private String curriculumId;
    private Integer curriculumDisplayOrder;
    private String curriculumName;
    /**
     * A Double with no range enforced here. Whether it holds a fraction such as 0.5 or a
     * percentage such as 50.0 depends on the code that writes it.
     */
    private Double curriculumCompletionStatus;
    private String courseId;
    private transient DaoSession daoSession;

    public DbCurriculum() {
    }

    /**
     * Six positional arguments in field order. The two leading String ids can be swapped without a
     * compile error.
     */
    public DbCurriculum(String id, String curriculumId, Integer curriculumDisplayOrder, String curriculumName, Double curriculumCompletionStatus, String courseId) {
        this.id = id;
        this.curriculumId = curriculumId;
        this.curriculumDisplayOrder = curriculumDisplayOrder;
        this.curriculumName = curriculumName;
        this.curriculumCompletionStatus = curriculumCompletionStatus;
        this.courseId = courseId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public Integer getCurriculumDisplayOrder() {
        return curriculumDisplayOrder;
    }

    public void setCurriculumDisplayOrder(Integer curriculumDisplayOrder) {
        this.curriculumDisplayOrder = curriculumDisplayOrder;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public Double getCurriculumCompletionStatus() {
        return curriculumCompletionStatus;
    }

    public void setCurriculumCompletionStatus(Double curriculumCompletionStatus) {
        this.curriculumCompletionStatus = curriculumCompletionStatus;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
