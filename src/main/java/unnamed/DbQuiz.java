/*
 * Describes one quiz in a curriculum: a paid flag, two String ids, a name, a completion flag, a
 * display order and two curriculum ids. It also holds a DaoSession reference assigned by
 * setDaoSession.
 */
package unnamed;

/**
 * Entity mapped to table "DB_QUIZ".
 */
public class DbQuiz {

    /**
     * This flag and isQuizCompleted are Boolean objects, so each can be null as well as true or
     * false.
     */
    private Boolean isPaid;
    /**
     * id and quizId are separate String fields with their own accessors. One is not derived from
     * the other.
     */
    private String id;
    private String quizId;
    private String quizName;
    private Boolean isQuizCompleted;
    /**
     * A nullable Integer. Sorting by it with unboxing comparisons throws NullPointerException on a
     * null entry.
     */
    private Integer displayOrder;
    private String curriculumId;
    private String curriculumLinkId;
    /**
     * Because this field is transient, Java serialization leaves it out.
     */
    private transient DaoSession daoSession;

    public DbQuiz() {
    }

    /**
     * The parameters are positional. id, quizId and quizName are adjacent Strings, and so are
     * curriculumId and curriculumLinkId, so misordered arguments compile without error.
     */
    public DbQuiz(Boolean isPaid, String id, String quizId, String quizName, Boolean isQuizCompleted, Integer displayOrder, String curriculumId, String curriculumLinkId) {
        this.isPaid = isPaid;
        this.id = id;
        this.quizId = quizId;
        this.quizName = quizName;
        this.isQuizCompleted = isQuizCompleted;
        this.displayOrder = displayOrder;
        this.curriculumId = curriculumId;
        this.curriculumLinkId = curriculumLinkId;
    }

    public Boolean getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    /**
     * May return null. Callers that test completion as a boolean need a null check first.
     */
    public Boolean getIsQuizCompleted() {
        return isQuizCompleted;
    }

    public void setIsQuizCompleted(Boolean isQuizCompleted) {
        this.isQuizCompleted = isQuizCompleted;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getCurriculumLinkId() {
        return curriculumLinkId;
    }

    public void setCurriculumLinkId(String curriculumLinkId) {
        this.curriculumLinkId = curriculumLinkId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
