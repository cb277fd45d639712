/*
 * Links a course id to a bundle id, with a display order for the course in that bundle. Both ids
 * are strings and the order is a boxed Integer, so any of the three can be null.
 */
package unnamed;

/**
 * Entity mapped to table "DB_BUNDLE_COURSE".
 */
public class DbBundleCourse {

    /**
     * Only stored here; any sorting by this value is done by callers.
     */
    private Integer displayOrder;
    private String bundleId;
    private String courseId;

    public DbBundleCourse() {
    }

    public DbBundleCourse(Integer displayOrder, String bundleId, String courseId) {
        this.displayOrder = displayOrder;
        this.bundleId = bundleId;
        this.courseId = courseId;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
