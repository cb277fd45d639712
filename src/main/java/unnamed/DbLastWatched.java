/*
 * Marks the last watched item of a course with an Integer type, a String action id and a String
 * course id. It also holds a DaoSession reference set through setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_LAST_WATCHED".
 */
public class DbLastWatched {

    /**
     * This type is an Integer, unlike the String type in DbDownloadedContent.
     */
    private Integer type;
    private String actionId;
    private String courseId;
    /**
     * Because this field is transient, Java serialization excludes it.
     */
    private transient DaoSession daoSession;

    public DbLastWatched() {
    }

    public DbLastWatched(Integer type, String actionId, String courseId) {
        this.type = type;
        this.actionId = actionId;
        this.courseId = courseId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
