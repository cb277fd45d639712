package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import yml.fs.com.learningapp.R;

/**
 * Congratulates the user on the score of ScoreRecord 1. It shows once: closing it marks the
 * record no longer eligible.
 */
public class ScoreDialogFragment extends BaseFragment {

    public static ScoreDialogFragment newInstance(Bundle args) {
        ScoreDialogFragment fragment = new ScoreDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_dialog, container, false);
        // Always row 1. With no row the message shows a score of 0.
        ScoreRecord score = DatabaseManager.getInstance().getScoreDao().load(1L);
        ((TextView) view.findViewById(R.id.score_message)).setText(getString(R.string.score_message, score == null ? 0 : score.getScore()));
        view.findViewById(R.id.score_ok).setOnClickListener(v -> {
            // Marks the record as shown, just as the back key does, then closes the dialog itself.
            handleBackPressed();
            getFragmentManager().popBackStack();
        });
        return view;
    }

    /** Marks the score as shown; the host's back handling then closes the dialog. */
    @Override
    public boolean handleBackPressed() {
        // No row means nothing to mark, and the back handling still goes on.
        ScoreRecord score = DatabaseManager.getInstance().getScoreDao().load(1L);
        if (score != null) {
            score.setEligible(false);
            DatabaseManager.getInstance().getScoreDao().update(score);
        }
        return false;
    }
}
