/*
 * Holds one downloaded-content record as three String fields: id, type and courseId. Each field is
 * read and written through plain getters and setters, which do no checks.
 */
package unnamed;

/**
 * Entity mapped to table "DB_DOWNLOADED_CONTENT".
 */
public class DbDownloadedContent {

    private String id;
    private String type;
    private String courseId;

    /**
     * Leaves all three fields null until the setters run. The three-argument constructor fills
     * them in one step.
     */
    public DbDownloadedContent() {
    }

    public DbDownloadedContent(String id, String type, String courseId) {
        this.id = id;
        this.type = type;
        this.courseId = courseId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
