/*
 * Describes one quiz within a chapter for display and tracking, identified by the string id given
 * at construction. equals and hashCode look only at that id. Two objects with the same id but
 * different names or completion flags therefore count as equal in sets and maps. The id has no
 * setter, so its hash stays fixed while the object sits in a hash-based collection.
 */
package yml.fs.com.learningapp.models;

import android.text.TextUtils;

public class CurriculumQuizzDetails implements IDataModel {

    private String id;

    private boolean isCompleted;

    private String quizId;

    private String curriculumId;

    private String courseId;

    private boolean isPaid;

    /**
     * Boxed Long, so it can be null until set, and unboxing a null throws NullPointerException.
     */
    private Long courseDetailsId;

    private String quizName;

    private int displayOrder;

    /**
     * Plain int with no set of allowed values in this class; it is 0 until set.
     */
    private int downloadStatus;

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * A null id is accepted, and two objects that both have a null id compare equal.
     */
    public CurriculumQuizzDetails(String id) {
        this.id = id;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public String getId() {
        return id;
    }

    public Long getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(Long courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals treats two null ids as equal, and instanceof returns false for null or
        // for any other type.
        return obj instanceof CurriculumQuizzDetails &&
                TextUtils.equals(id, ((CurriculumQuizzDetails) obj).getId());
    }

    /**
     * A non-empty id uses the String hash so equal ids share buckets; a null or empty id hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        // An empty id and a null id both hash to 0, although they are not equal; that still keeps
        // the contract, because unequal objects may share a hash.
        int result = 0;
        if (!TextUtils.isEmpty(id)) {
            result = id.hashCode();
        }
        return result;
    }
}
