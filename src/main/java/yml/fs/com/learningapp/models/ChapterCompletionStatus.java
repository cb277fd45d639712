/*
 * Pairs a chapter id with a numeric completion status and decides from that status whether the
 * chapter counts as completed.
 */
package yml.fs.com.learningapp.models;

public class ChapterCompletionStatus {
    private long chapterId;
    private Double completionStatus;

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public Double getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(Double completionStatus) {
        this.completionStatus = completionStatus;
    }

    /**
     * A chapter is completed when the status is null or not below 100: null gives true, 99.5 gives
     * false, and 100 or 150 gives true.
     */
    public boolean isChapterCompleted() {
        // The null check must run first, because the second call unboxes the Double for the
        // comparison and would throw on null.
        return getCompletionStatus() == null || !(getCompletionStatus() < 100);
    }

    @Override
    public String toString() {
        return "ChapterCompletionStatus{" +
                "chapterId=" + chapterId +
                ", completionStatus=" + completionStatus +
                '}';
    }
}
