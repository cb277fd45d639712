/*
 * Shows the goals as radio buttons and sends the checked goal to the server. When the view is
 * created it fetches the goals, replaces the DbGoals table with the reply and draws the buttons
 * from that table. If the fetch fails, it draws whatever the table already holds. The next button
 * sends the checked button's goal id and stores the reply the same way, then opens ProfileActivity
 * and finishes the host activity. Each button's tag carries its goal id, which links the checked
 * button back to a goal.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.ProfileActivity;
import yml.fs.com.learningapp.db.DbGoalsDao;
import yml.fs.com.learningapp.models.GoalData;
import yml.fs.com.learningapp.models.GoalUpdateRequest;
import yml.fs.com.learningapp.models.GoalsResponse;

/**
 * The user picks one goal; it goes to the server, the answer is kept in DbGoals, and the onboarding
 * goes on to the profile.
 */
public class GoalsInterestFragment extends BaseFragment {

    /**
     * Filled by showGoals with one RadioButton per stored goal, and read by sendChoice.
     */
    private RadioGroup options;

    public static GoalsInterestFragment newInstance(Bundle data) {
        GoalsInterestFragment fragment = new GoalsInterestFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_step, container, false);
        ((TextView) view.findViewById(R.id.step_title)).setText(R.string.choose_goal);
        options = view.findViewById(R.id.step_options);
        view.findViewById(R.id.step_next).setOnClickListener(v -> sendChoice());
        // The table is drawn on both outcomes, so a failed fetch still shows goals stored by an
        // earlier reply.
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getGoals(), new ResponseCallback<GoalsResponse>() {
            @Override
            public void onSuccess(GoalsResponse response) {
                keep(response);
                showGoals();
            }

            @Override
            public void onFailure(ApiError error) {
                showGoals();
            }
        });
        return view;
    }

    private void keep(GoalsResponse response) {
        DbGoalsDao dao = DatabaseManager.getInstance().getDaoSession().getDbGoalsDao();
        // Cleared before inserting, so the table holds exactly the last reply's goals.
        dao.deleteAll();
        for (GoalData goal : response.getData()) {
            dao.insert(new DbGoals(goal.getGoalId(), goal.getGoalDescription(), goal.getDisplayOrder(), goal.getImageUrl(),
                    goal.getColorCode(), goal.isUserSelected()));
        }
    }

    private void showGoals() {
        // The reply can arrive after the fragment has left its activity, and each RadioButton
        // needs that activity as its context.
        if (getActivity() == null) {
            return;
        }
        options.removeAllViews();
        // Sorted by DisplayOrder, lowest first, so goals with orders 3, 1, 2 appear as 1, 2, 3.
        for (DbGoals goal : DatabaseManager.getInstance().getDaoSession().getDbGoalsDao().queryBuilder()
                .orderAsc(DbGoalsDao.Properties.DisplayOrder).list()) {
            RadioButton button = new RadioButton(getActivity());
            button.setText(goal.getGoalDescription());
            // The goal id rides on the tag, and sendChoice casts it back to Long.
            button.setTag(goal.getGoalId());
            // Pre-checks the goal the server marked as the user's; a null flag counts as not
            // selected.
            button.setChecked(Boolean.TRUE.equals(goal.getIsUserSelected()));
            options.addView(button);
        }
    }

    private void sendChoice() {
        // With nothing checked the id is -1, no child matches it, and checked is null.
        RadioButton checked = options.findViewById(options.getCheckedRadioButtonId());
        if (checked == null) {
            Toast.makeText(options.getContext(), R.string.choose_goal, Toast.LENGTH_SHORT).show();
            return;
        }
        GoalUpdateRequest request = new GoalUpdateRequest();
        request.setGoalId((Long) checked.getTag());
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().updateGoal(request), new ResponseCallback<GoalsResponse>() {
            @Override
            public void onSuccess(GoalsResponse response) {
                keep(response);
                // If the fragment has detached, the reply is still stored but no navigation
                // happens.
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), ProfileActivity.class));
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                Toast.makeText(options.getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
