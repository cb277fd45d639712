/*
 * Holds one quiz answer record: the ids that place a question in a course, chapter and quiz, the
 * user's answer, a retry count and a nullable Long id. The constructors and accessors copy these
 * values in and out unchanged.
 */
package unnamed;

/**
 * Entity mapped to table "DB_PENDING_QUIZ_UPDATE".
 */
public class DbPendingQuizUpdate {

    private String courseDetailsId;
    private String chapterId;
    private String quizId;
    private String questionId;
    /**
     * The answer is held as a String here, whereas DbHotspotAnswer keeps its answer as an Integer.
     */
    private String userAnswer;
    /**
     * May be null. Incrementing it through getRetryCount() + 1 unboxes the value and throws
     * NullPointerException in that case.
     */
    private Integer retryCount;
    /**
     * This id is a boxed Long, so it can be null, unlike the String id in DbPendingVideoUpdate.
     */
    private Long id;
    private String courseId;

    public DbPendingQuizUpdate() {
    }

    /**
     * The argument order is not the declaration grouping: id comes seventh, after retryCount. Six
     * of the eight parameters are Strings, so a swap among them compiles silently.
     */
    public DbPendingQuizUpdate(String courseDetailsId, String chapterId, String quizId, String questionId, String userAnswer, Integer retryCount, Long id, String courseId) {
        this.courseDetailsId = courseDetailsId;
        this.chapterId = chapterId;
        this.quizId = quizId;
        this.questionId = questionId;
        this.userAnswer = userAnswer;
        this.retryCount = retryCount;
        this.id = id;
        this.courseId = courseId;
    }

    public String getCourseDetailsId() {
        return courseDetailsId;
    }

    public void setCourseDetailsId(String courseDetailsId) {
        this.courseDetailsId = courseDetailsId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
