/*
 * onCreateView reads the quiz argument and calls loadQuestions, which uses cached rows or fetches
 * and saves them before calling start. start sorts the list and shows the first question;
 * showQuestion builds option buttons, answer stores the choice and reveals the result, and next
 * moves current on. The fields quiz, questions and current are the shared state, and card holds
 * the option, feedback and explanation views that addOption, showAnswer and clearAnswer rebuild
 * for each question. The static helpers take the card as an argument rather than using these
 * fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.CourseQuizResponse;
import yml.fs.com.learningapp.models.CurriculumQuizzDetails;
import yml.fs.com.learningapp.models.QuizData;
import yml.fs.com.learningapp.models.QuizDetails;
import yml.fs.com.learningapp.models.QuizOption;

/**
 * The questions of one quiz (argument "selectedQuiz"), one at a time: the user picks an option and
 * sees whether it was right, the right answer and the explanation. Each answer is kept as a pending
 * quiz update for SyncManager to upload. After the last question the score shows, the quiz is
 * marked completed and the pending updates are uploaded. The questions come from the database, or
 * from the server when the quiz is not cached yet.
 */
public class QuizFragment extends BaseFragment {

    /**
     * Null when the argument is missing, in which case no questions are loaded and the button has
     * nothing to act on.
     */
    private CurriculumQuizzDetails quiz;
    private List<DbQuizQuestions> questions = new ArrayList<>();
    /**
     * Runs from 0 to questions.size(): equal to size while the score shows, and one click past
     * that closes the activity.
     */
    private int current;
    private View card;
    private TextView progressView;
    private TextView questionView;
    private Button nextButton;

    public QuizFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        card = inflater.inflate(R.layout.fragment_quiz, container, false);
        progressView = card.findViewById(R.id.quiz_progress);
        questionView = card.findViewById(R.id.quiz_question);
        nextButton = card.findViewById(R.id.quiz_next);
        nextButton.setOnClickListener(v -> next());
        quiz = getArguments() == null ? null : (CurriculumQuizzDetails) getArguments().getSerializable("selectedQuiz");
        if (quiz == null) {
            questionView.setText(R.string.quiz_unavailable);
        } else {
            ((TextView) card.findViewById(R.id.quiz_title)).setText(quiz.getQuizName());
            loadQuestions();
        }
        return card;
    }

    private static DaoSession session() {
        return DatabaseManager.getInstance().getDaoSession();
    }

    private void loadQuestions() {
        // Any cached question for this quiz's row id skips the network entirely.
        List<DbQuizQuestions> cached = session().getDbQuizQuestionsDao().findByUniqueId(quiz.getId());
        if (!cached.isEmpty()) {
            start(cached);
            return;
        }
        questionView.setText(R.string.loading);
        // The request is for the whole course (courseDetailsId); save keeps only the questions of
        // this quiz.
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getCourseQuizzes(quiz.getCourseDetailsId()),
                new ResponseCallback<CourseQuizResponse>() {
                    @Override
                    public void onSuccess(CourseQuizResponse response) {
                        save(response.getData());
                        // Reads back from the database so both paths build the same objects; if
                        // the server held no matching question the list is empty and start shows
                        // the unavailable text.
                        start(session().getDbQuizQuestionsDao().findByUniqueId(quiz.getId()));
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // A failure leaves the error text in place of the question; nothing
                        // retries.
                        questionView.setText(error.getMessage());
                    }
                });
    }

    /** Caches this quiz's questions and options; a quiz row the course screen stored stays as it is. */
    private void save(final QuizData data) {
        final DaoSession session = session();
        // The quiz row, every question and every option are written in one transaction.
        session.runInTx(() -> {
            if (session.getDbQuizDao().load(quiz.getId()) == null) {
                session.getDbQuizDao().insert(new DbQuiz(quiz.isPaid(), quiz.getId(), quiz.getQuizId(), quiz.getQuizName(),
                        quiz.isCompleted(), quiz.getDisplayOrder(), quiz.getCurriculumId(), quiz.getCurriculumId()));
            }
            for (QuizDetails details : data.getQuizInfo()) {
                // Matches on quizId by equals; questions of the course's other quizzes are
                // skipped.
                if (!quiz.getQuizId().equals(details.getQuizId())) {
                    continue;
                }
                // insertOrReplace overwrites a row with the same key instead of failing, so a
                // repeated fetch does not throw on duplicates.
                session.getDbQuizQuestionsDao().insertOrReplace(new DbQuizQuestions(details.getQuestion(),
                        details.getCorrectAnswer(), details.getQuestionId(), details.getUserAnswer(), details.getQuizId(),
                        details.getQuestionIndex(), details.getExplanation(), details.getQuestionId(), quiz.getId()));
                for (QuizOption option : details.getOptions()) {
                    // The option key joins question and option ids, e.g. question 12 option 3
                    // gives "12_3", so equal option ids under different questions do not collide.
                    session.getDbQuizOptionsDao().insertOrReplace(new DbQuizOptions(details.getQuestionId() + "_" + option.getOptionId(),
                            option.getOptionId(), option.getOption(), details.getQuestionId()));
                }
            }
        });
    }

    private void start(List<DbQuizQuestions> list) {
        if (list.isEmpty()) {
            questionView.setText(R.string.quiz_unavailable);
            return;
        }
        // Sorts in place by questionIndex; questions without an index go last.
        list.sort(Comparator.comparing(DbQuizQuestions::getQuestionIndex, Comparator.nullsLast(Comparator.naturalOrder())));
        questions = list;
        current = 0;
        showQuestion();
    }

    private void showQuestion() {
        DbQuizQuestions question = questions.get(current);
        // Progress is 1-based, e.g. current 0 of 5 questions shows 1 and 5.
        progressView.setText(getString(R.string.quiz_progress, current + 1, questions.size()));
        questionView.setText(question.getQuestion());
        // Clears the last question's buttons and feedback, and hides next until an option is
        // picked.
        clearAnswer(card);
        nextButton.setVisibility(View.GONE);
        for (DbQuizOptions option : session().getDbQuizOptionsDao().findByQuestionId(question.getQuestionId())) {
            // The option id is boxed into the button tag by addOption and cast back here on click.
            addOption(card, option.getOptionId(), option.getOption(), v -> answer((Integer) v.getTag()));
        }
    }

    private void answer(int chosen) {
        DbQuizQuestions question = questions.get(current);
        // Stored both in the list item and its row, so showResult counts it; showAnswer makes the
        // buttons unclickable, so a question takes one answer per showing.
        question.setUserAnswer(chosen);
        session().getDbQuizQuestionsDao().update(question);
        // Each answer adds a pending update row, so answering the same question on a later visit
        // queues another one.
        session().getDbPendingQuizUpdateDao().insert(new DbPendingQuizUpdate(String.valueOf(quiz.getCourseDetailsId()),
                quiz.getCurriculumId(), quiz.getQuizId(), question.getQuestionId(), String.valueOf(chosen), 0, null,
                quiz.getCourseId()));
        showAnswer(card, question.getCorrectAnswer(), chosen, question.getExplanation());
        // The last question gets the result label, e.g. with 5 questions current 4 fails 5 < 5.
        nextButton.setText(current + 1 < questions.size() ? R.string.quiz_next : R.string.quiz_result);
        nextButton.setVisibility(View.VISIBLE);
    }

    private void next() {
        // With 3 questions, clicks take current to 1 and 2 (questions), to 3 (score), and to 4
        // (activity finishes).
        current++;
        if (current < questions.size()) {
            showQuestion();
        } else if (current == questions.size()) {
            showResult();
        } else {
            getActivity().finish();
        }
    }

    private void showResult() {
        int right = 0;
        for (DbQuizQuestions question : questions) {
            // Unanswered questions do not count; answers kept from an earlier visit do, since they
            // come back with the cached rows.
            if (question.getUserAnswer() != null && question.getUserAnswer().equals(question.getCorrectAnswer())) {
                right++;
            }
        }
        progressView.setText("");
        clearAnswer(card);
        questionView.setText(getString(R.string.quiz_score, right, questions.size()));
        nextButton.setText(R.string.quiz_close);
        // Only the completion flag is stored, and only if the quiz row exists; the score itself is
        // not saved.
        DbQuiz dbQuiz = session().getDbQuizDao().load(quiz.getId());
        if (dbQuiz != null) {
            dbQuiz.setIsQuizCompleted(true);
            session().getDbQuizDao().update(dbQuiz);
        }
        // Without a network the pending rows stay in the database for a later sync.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            SyncManager.getInstance().syncPending();
        }
    }

    /** Adds an option button (tagged with its option id) to a question card. */
    static void addOption(View card, int optionId, String text, View.OnClickListener listener) {
        // Buttons are appended to quiz_options in call order.
        Button button = new Button(card.getContext());
        button.setText(text);
        button.setTag(optionId);
        button.setOnClickListener(listener);
        ((LinearLayout) card.findViewById(R.id.quiz_options)).addView(button);
    }

    /** Marks the right option and a wrong choice on a question card, says which was right and why. */
    static void showAnswer(View card, Integer correct, int chosen, String explanation) {
        LinearLayout options = card.findViewById(R.id.quiz_options);
        CharSequence rightText = "";
        for (int i = 0; i < options.getChildCount(); i++) {
            Button button = (Button) options.getChildAt(i);
            button.setClickable(false);
            // The tag and correct are both Integers, so equals compares values; with a null
            // correct answer no button is marked right and rightText stays empty.
            if (button.getTag().equals(correct)) {
                button.setBackgroundResource(R.color.quiz_right);
                rightText = button.getText();
            } else if (button.getTag().equals(chosen)) {
                button.setBackgroundResource(R.color.quiz_wrong);
            }
        }
        ((TextView) card.findViewById(R.id.quiz_feedback)).setText(Integer.valueOf(chosen).equals(correct)
                ? card.getContext().getString(R.string.quiz_right)
                : card.getContext().getString(R.string.quiz_wrong, rightText));
        ((TextView) card.findViewById(R.id.quiz_explanation)).setText(explanation);
    }

    /**
     * Resets the option list, feedback and explanation before the next question and before the
     * score is shown.
     */
    private static void clearAnswer(View card) {
        ((LinearLayout) card.findViewById(R.id.quiz_options)).removeAllViews();
        ((TextView) card.findViewById(R.id.quiz_feedback)).setText("");
        ((TextView) card.findViewById(R.id.quiz_explanation)).setText("");
    }
}
