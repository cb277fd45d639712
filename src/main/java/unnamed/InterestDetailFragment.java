/*
 * Lists the stored interests marked as selected, as plain text rows in the onboarding step layout.
 * The next button finishes the activity, and first opens the goals screen when the saved launch
 * screen value is 603.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.GoalsInterestActivity;

/**
 * The interests the user has chosen (DbInterest). During the onboarding it leads on to the goals.
 */
public class InterestDetailFragment extends BaseFragment {

    public static InterestDetailFragment newInstance(Bundle data) {
        InterestDetailFragment fragment = new InterestDetailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_step, container, false);
        ((TextView) view.findViewById(R.id.step_title)).setText(R.string.your_interests);
        ViewGroup options = view.findViewById(R.id.step_options);
        for (DbInterest interest : DatabaseManager.getInstance().getDaoSession().getDbInterestDao().loadAll()) {
            // A null isSelected counts as not selected, so that interest is not listed.
            if (Boolean.TRUE.equals(interest.getIsSelected())) {
                TextView name = new TextView(getActivity());
                name.setText(interest.getInterestName());
                name.setTextSize(18);
                options.addView(name);
            }
        }
        view.findViewById(R.id.step_next).setOnClickListener(v -> {
            // InterestFragment stores 603 after a choice unless the saved value was 200, so only
            // that path goes on to the goals; otherwise the activity just closes.
            if (AppPreferences.getInstance().getInt("launchScreenName") == 603) {
                startActivity(new Intent(getActivity(), GoalsInterestActivity.class));
            }
            getActivity().finish();
        });
        return view;
    }
}
