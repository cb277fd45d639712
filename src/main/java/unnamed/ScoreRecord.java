/*
 * A plain holder for one score row with nullable id, score and eligible flag, offering only
 * getters and setters. ScoreDialogFragment loads row 1, shows its score and clears eligible once
 * the dialog is closed.
 */
package unnamed;

/**
 * Entity mapped to table "SCORE_RECORD".
 */
public class ScoreRecord {

    private Long id;
    private Integer score;
    private Boolean eligible;

    public ScoreRecord() {
    }

    public ScoreRecord(Long id, Integer score, Boolean eligible) {
        this.id = id;
        this.score = score;
        this.eligible = eligible;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * Returns the boxed value, which can be null; unboxing a null throws.
     */
    public Boolean isEligible() {
        return eligible;
    }

    public void setEligible(Boolean eligible) {
        this.eligible = eligible;
    }
}
