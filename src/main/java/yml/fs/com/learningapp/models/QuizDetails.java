/*
 * Mutable bean for one quiz question carrying its quiz id, question id, position index, text,
 * options, correct option id, explanation and the user's choice. It holds the same question fields
 * as QuestionHotspot plus quizId and questionIndex; each accessor reads or writes one field
 * unchanged.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

/**
 * One question of a quiz; correctAnswer and userAnswer are option ids.
 */
public class QuizDetails implements IDataModel {
    private String quizId;
    private String questionId;
    /**
     * An int position within the quiz, 0 until set; nothing in this class orders questions by it.
     */
    private int questionIndex;
    private String question;
    private ArrayList<QuizOption> options;
    /**
     * A primitive int, so a question whose correct answer was never set reads 0.
     */
    private int correctAnswer;
    private String explanation;
    /**
     * Null while the question is unanswered.
     */
    private Integer userAnswer;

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

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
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

    /**
     * Returns an Integer; unboxing it while null, as in an == against correctAnswer, throws
     * NullPointerException.
     */
    public Integer getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(Integer userAnswer) {
        this.userAnswer = userAnswer;
    }
}
