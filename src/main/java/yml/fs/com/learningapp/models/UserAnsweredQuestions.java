package yml.fs.com.learningapp.models;

/**
 * The answered question of a pending quiz update; the same record as QuizUserAnsweredQuestion.
 */
public class UserAnsweredQuestions extends QuizUserAnsweredQuestion {
}
