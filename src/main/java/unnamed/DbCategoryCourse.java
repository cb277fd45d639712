/*
 * Ties a course id to a category id, with its own string id and a numeric interest course id. It
 * can also carry the DaoSession handed to setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_CATEGORY_COURSE".
 */
public class DbCategoryCourse {

    private String categoryCourseId;
    private String categoryId;
    /**
     * A primitive long, so it is never null and is 0 after the no-argument constructor, while the
     * string ids start as null.
     */
    private long interestCourseId;
    private String courseId;
    /**
     * Transient keeps it out of Java serialization, and neither constructor sets it.
     */
    private transient DaoSession daoSession;

    public DbCategoryCourse() {
    }

    public DbCategoryCourse(String categoryCourseId, String categoryId, long interestCourseId, String courseId) {
        this.categoryCourseId = categoryCourseId;
        this.categoryId = categoryId;
        this.interestCourseId = interestCourseId;
        this.courseId = courseId;
    }

    public String getCategoryCourseId() {
        return categoryCourseId;
    }

    public void setCategoryCourseId(String categoryCourseId) {
        this.categoryCourseId = categoryCourseId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public long getInterestCourseId() {
        return interestCourseId;
    }

    public void setInterestCourseId(long interestCourseId) {
        this.interestCourseId = interestCourseId;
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
