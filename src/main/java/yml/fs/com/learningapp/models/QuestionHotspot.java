/*
 * Extends Hotspot with one multiple-choice question: its id, text, options, the correct option id,
 * an explanation and the user's choice. Each getter returns the stored value itself and each
 * setter replaces it without checks.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

/**
 * Hotspot asking a question; correctAnswer and userAnswer are option ids.
 */
public class QuestionHotspot extends Hotspot {
    private String questionId;
    private String question;
    /**
     * getOptions hands out this same list, so changes a caller makes to it show here too.
     */
    private ArrayList<QuizOption> options;
    private int correctAnswer;
    private String explanation;
    /**
     * Null while the question is unanswered.
     */
    private Integer userAnswer;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public ArrayList<QuizOption> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<QuizOption> options) {
        this.options = options;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(int correctAnswer) {
        this.correctAnswer = correctAnswer;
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

    /**
     * Passing null marks the question unanswered again; comparing getUserAnswer() with an int
     * unboxes it and throws NullPointerException while it is null.
     */
    public void setUserAnswer(Integer userAnswer) {
        this.userAnswer = userAnswer;
    }
}
