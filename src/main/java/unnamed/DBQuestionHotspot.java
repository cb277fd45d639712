/*
 * Holds one row of the question-hotspot table: a question tied to a hotspot and a video, its
 * correct answer, the user's answer and an explanation, plus timing. It has the same hotspot and
 * video columns as DBInfoHotspot and, unlike it, keeps the DAO's session.
 */
package unnamed;

/**
 * Entity mapped to table "DBQUESTION_HOTSPOT".
 */
public class DBQuestionHotspot {

    private String id;
    private Long duration;
    private String question;
    private String hotspotId;
    /**
     * correctAnswer and userAnswer are Integer; compare them with equals, because == on two
     * Integer objects compares references and can be false for equal values outside the cached
     * small range.
     */
    private Integer correctAnswer;
    private Float occuranceTime;
    /**
     * questionId is text, while DBInfoHotspot's informationId is a Long.
     */
    private String questionId;
    private String hotspotTitle;
    private String explanation;
    /**
     * null means no answer stored, which differs from every numeric answer; unboxing it to int
     * throws NullPointerException.
     */
    private Integer userAnswer;
    private String videoId;
    private String videoLinkId;
    /**
     * transient keeps the session out of Java serialization of the entity.
     */
    private transient DaoSession daoSession;

    /**
     * Leaves every field null for the DAO or the setters to fill.
     */
    public DBQuestionHotspot() {
    }

    /**
     * Takes columns in field order; id, hotspotId and questionId are all Strings, so a swapped
     * argument still compiles.
     */
    public DBQuestionHotspot(String id, Long duration, String question, String hotspotId, Integer correctAnswer, Float occuranceTime, String questionId, String hotspotTitle, String explanation, Integer userAnswer, String videoId, String videoLinkId) {
        this.id = id;
        this.duration = duration;
        this.question = question;
        this.hotspotId = hotspotId;
        this.correctAnswer = correctAnswer;
        this.occuranceTime = occuranceTime;
        this.questionId = questionId;
        this.hotspotTitle = hotspotTitle;
        this.explanation = explanation;
        this.userAnswer = userAnswer;
        this.videoId = videoId;
        this.videoLinkId = videoLinkId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public Integer getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(Integer correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public Float getOccuranceTime() {
        return occuranceTime;
    }

    public void setOccuranceTime(Float occuranceTime) {
        this.occuranceTime = occuranceTime;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getHotspotTitle() {
        return hotspotTitle;
    }

    public void setHotspotTitle(String hotspotTitle) {
        this.hotspotTitle = hotspotTitle;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public Integer getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(Integer userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoLinkId() {
        return videoLinkId;
    }

    public void setVideoLinkId(String videoLinkId) {
        this.videoLinkId = videoLinkId;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
