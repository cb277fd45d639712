package yml.fs.com.learningapp.models;

/**
 * The user's answers to one quiz of a chapter, as the course details return them; the same record
 * QuizUpdateInfo sends.
 */
public class CurriculumQuiz extends QuizUpdateInfo {
}
