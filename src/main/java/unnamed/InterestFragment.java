/*
 * Draws one checkbox per cached interest and refreshes the list from the server. The cache shows
 * first; getInterests then either replaces it through keep or leaves it, and redraws in both
 * cases. On next, sendChoice compares each box with its cached isSelected and builds lists of
 * added and removed ids. With no difference it moves on at once; otherwise the server's answer
 * replaces the cache first. chosen records the launch screen and hands over to the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.InterestActivity;
import yml.fs.com.learningapp.db.DbInterestDao;
import yml.fs.com.learningapp.models.InterestInfo;
import yml.fs.com.learningapp.models.InterestResp;
import yml.fs.com.learningapp.models.SelectedCategories;

/**
 * The user picks interests from the server's catalogue; the changes go to the server, the answer is
 * kept in DbInterest, and the activity then shows the chosen ones.
 */
public class InterestFragment extends BaseFragment {

    /**
     * The checkbox container: showInterests fills it, and sendChoice reads each box through its
     * interest-id tag.
     */
    private ViewGroup options;

    public static InterestFragment newInstance(Bundle data) {
        InterestFragment fragment = new InterestFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_step, container, false);
        ((TextView) view.findViewById(R.id.step_title)).setText(R.string.choose_interests);
        options = view.findViewById(R.id.step_options);
        view.findViewById(R.id.step_next).setOnClickListener(v -> sendChoice());
        // The kept choice shows at once (and is what a tap sends against) until the server's arrives.
        showInterests();
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getInterests(), new ResponseCallback<InterestResp>() {
            @Override
            public void onSuccess(InterestResp response) {
                keep(response);
                showInterests();
            }

            @Override
            public void onFailure(ApiError error) {
                showInterests();
            }
        });
        return view;
    }

    /** Replaces the cached catalogue and selection with the server's. */
    private void keep(InterestResp response) {
        DbInterestDao dao = DatabaseManager.getInstance().getDaoSession().getDbInterestDao();
        // Deleting everything first drops interests the server no longer returns, so afterwards
        // the cache holds only the response's interests.
        dao.deleteAll();
        for (InterestInfo info : response.getInterestData().getInterestInfo()) {
            dao.insert(new DbInterest(info.getInterestId(), info.getImageUrl(), info.getColorCode(), info.getInterestName(),
                    info.getPuzzleColorCode(), info.getPredominantColor(), info.isSelected()));
        }
    }

    private void showInterests() {
        // Request callbacks can arrive after the fragment has left its activity; drawing is
        // skipped then.
        if (getActivity() == null) {
            return;
        }
        // The boxes are redrawn from scratch, so ticks not yet sent are lost when the server's
        // list arrives.
        options.removeAllViews();
        for (DbInterest interest : DatabaseManager.getInstance().getDaoSession().getDbInterestDao().loadAll()) {
            CheckBox box = new CheckBox(getActivity());
            box.setText(interest.getInterestName());
            box.setTag(interest.getInterestId());
            box.setChecked(Boolean.TRUE.equals(interest.getIsSelected()));
            options.addView(box);
        }
    }

    private void sendChoice() {
        SelectedCategories request = new SelectedCategories();
        request.setSelectedInterest(new ArrayList<>());
        request.setRemovedInterest(new ArrayList<>());
        for (DbInterest interest : DatabaseManager.getInstance().getDaoSession().getDbInterestDao().loadAll()) {
            // findViewWithTag finds the box whose tag equals this interest's id, the tag set in
            // showInterests.
            boolean checked = ((CheckBox) options.findViewWithTag(interest.getInterestId())).isChecked();
            // Only changes are sent. For example, with 3 and 5 cached as selected and boxes 5 and
            // 7 ticked, selected is [7] and removed is [3].
            if (checked != Boolean.TRUE.equals(interest.getIsSelected())) {
                (checked ? request.getSelectedInterest() : request.getRemovedInterest()).add((int) interest.getInterestId());
            }
        }
        // With no change there is no request, and the flow moves on with the cache as it is.
        if (request.isEmpty()) {
            chosen();
            return;
        }
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().updateInterests(request), new ResponseCallback<InterestResp>() {
            @Override
            public void onSuccess(InterestResp response) {
                keep(response);
                chosen();
            }

            @Override
            public void onFailure(ApiError error) {
                // On failure the user stays on this screen with their ticks, so next can be tapped
                // again.
                Toast.makeText(options.getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** During the onboarding (home, 200, not reached yet) the next start resumes at the chosen interests. */
    private void chosen() {
        if (getActivity() == null) {
            return;
        }
        // A saved 200 is left alone; any other value becomes 603, which InterestDetailFragment
        // reads to go on to the goals.
        if (AppPreferences.getInstance().getInt("launchScreenName") != 200) {
            AppPreferences.getInstance().putInt("launchScreenName", 603);
        }
        ((InterestActivity) getActivity()).openDefaultScreen();
    }
}
