/*
 * Draws one hotspot on the quiz card layout, looked up in the local database by the id in the
 * hotspotData argument. A question lets the user tap an option, stores the choice and reveals the
 * correct one. An information hotspot is marked seen as soon as it is drawn. The card field is set
 * in onCreateView before either show method runs, and the option listeners read it later.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.HotspotActivity;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.HotspotDrawer;

/**
 * A hotspot of a video (argument "hotspotData") on the quiz's question card: a question hotspot
 * takes the user's answer and shows the right one; an information hotspot shows its text and is
 * marked seen. Answers and seen marks go to the server with the video's update. The close button
 * hides it through the host.
 */
public class HotspotContentFragment extends BaseFragment {

    /**
     * The option listeners read this to build the answer row, so it must be set before any option
     * is tapped; onCreateView sets it before showQuestion runs.
     */
    private HotspotDrawer hotspot;
    private View card;

    public static HotspotContentFragment newInstance(Bundle data) {
        HotspotContentFragment fragment = new HotspotContentFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        card = inflater.inflate(R.layout.fragment_quiz, container, false);
        Button close = card.findViewById(R.id.quiz_next);
        close.setText(R.string.hotspot_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(v -> ((HotspotActivity) getActivity()).hideHotspot());
        hotspot = (HotspotDrawer) getArguments().getSerializable("hotspotData");
        String id = hotspot == null ? null : hotspot.getId();
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        DBQuestionHotspot question = session.getDBQuestionHotspotDao().load(id);
        DBInfoHotspot information = session.getDBInfoHotspotDao().load(id);
        // The question table is checked first, so an id found in both tables shows as a question.
        if (question != null) {
            showQuestion(session, question);
        } else if (information != null) {
            showInformation(session, information);
        }
        return card;
    }

    private void showQuestion(final DaoSession session, final DBQuestionHotspot question) {
        ((TextView) card.findViewById(R.id.quiz_title)).setText(question.getHotspotTitle());
        ((TextView) card.findViewById(R.id.quiz_question)).setText(question.getQuestion());
        for (DbHotspotOptions option : session.getDbHotspotOptionsDao().findByQuestionId(question.getQuestionId())) {
            // The listener reads the chosen option id back from the tapped view's tag as an
            // Integer, so addOption must tag each option view with that id.
            QuizFragment.addOption(card, option.getOptionId(), option.getOption(), v -> {
                int chosen = (Integer) v.getTag();
                question.setUserAnswer(chosen);
                // The choice is stored in two places: on the hotspot row, where the video screen's
                // drawer reads a non-null userAnswer as answered, and as a separate answer row
                // keyed by video and hotspot.
                session.getDBQuestionHotspotDao().update(question);
                session.getDbHotspotAnswerDao().insertOrReplace(new DbHotspotAnswer(chosen, question.getVideoId(), hotspot.getHotspotId()));
                QuizFragment.showAnswer(card, question.getCorrectAnswer(), chosen, question.getExplanation());
                // The null last argument queues no watched position, unlike the video screen's
                // saveProgress, which passes seconds.
                SyncManager.getInstance().queueVideo(getActivity(), (Course) getArguments().getSerializable("dataModel"), question.getVideoId(), null);
            });
        }
    }

    private void showInformation(DaoSession session, DBInfoHotspot information) {
        ((TextView) card.findViewById(R.id.quiz_title)).setText(information.getHotspotTitle());
        ((TextView) card.findViewById(R.id.quiz_question)).setText(information.getInformationDescription());
        // The hotspot is marked seen when it is shown, not when it is closed, so just opening it
        // makes the drawer list show it as seen.
        information.setIsSeen(true);
        session.getDBInfoHotspotDao().update(information);
        session.getDbInfoHotspotSeenDao().insertOrReplace(new DbInfoHotspotSeen(true, information.getVideoId(), hotspot.getHotspotId()));
        SyncManager.getInstance().queueVideo(getActivity(), (Course) getArguments().getSerializable("dataModel"), information.getVideoId(), null);
    }
}
