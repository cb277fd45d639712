/*
 * Holds one quiz-question row: the question text, the correct and the chosen answer, the
 * question's index, an explanation and four string ids. Every member is a plain getter or setter,
 * except setDaoSession, which attaches a session the entity keeps out of serialization.
 */
package unnamed;

/**
 * Entity mapped to table "DB_QUIZ_QUESTIONS".
 */
public class DbQuizQuestions {

    private String question;
    /**
     * Boxed and nullable; compare it with userAnswer through equals, because == on two Integer
     * objects compares references, and two separate Integer 200 objects are not ==.
     */
    private Integer correctAnswer;
    private String questionId;
    /**
     * Null until an answer is stored; unboxing it, for example in a comparison with an int, throws
     * NullPointerException while it is null.
     */
    private Integer userAnswer;
    private String quizId;
    private Integer questionIndex;
    private String explanation;
    private String id;
    private String uniqueId;
    /**
     * Transient, so Java serialization skips the session; after deserialization it stays null
     * until setDaoSession runs again.
     */
    private transient DaoSession daoSession;

    public DbQuizQuestions() {
    }

    /**
     * Arguments follow field order; since id, uniqueId, questionId and quizId are all Strings,
     * swapping two of them still compiles but stores each value in the wrong field.
     */
    public DbQuizQuestions(String question, Integer correctAnswer, String questionId, Integer userAnswer, String quizId, Integer questionIndex, String explanation, String id, String uniqueId) {
        this.question = question;
        this.correctAnswer = correctAnswer;
        this.questionId = questionId;
        this.userAnswer = userAnswer;
        this.quizId = quizId;
        this.questionIndex = questionIndex;
        this.explanation = explanation;
        this.id = id;
        this.uniqueId = uniqueId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(Integer correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public Integer getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(Integer userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public Integer getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(Integer questionIndex) {
        this.questionIndex = questionIndex;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
