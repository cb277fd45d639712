/*
 * Shows the name from the userInfo argument, or from the server profile when that argument is
 * missing, in two text fields. Saving sends both fields as a ProfileData update, stores the
 * server's reply through UserManager, and then opens WelcomeActivity and finishes this activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.WelcomeActivity;
import yml.fs.com.learningapp.models.BaseResponse;
import yml.fs.com.learningapp.models.ProfileData;
import yml.fs.com.learningapp.models.User;

/**
 * Edits the user's name (argument userInfo, else the profile fetched from the server) and saves it
 * on the server and in DbUser; then, like the screen's close button, goes on from WelcomeActivity.
 */
public class EditProfileFragment extends BaseFragment {

    private EditText firstName;
    private EditText lastName;

    public static EditProfileFragment newInstance(Bundle data) {
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        firstName = view.findViewById(R.id.first_name_input);
        lastName = view.findViewById(R.id.last_name_input);
        // No arguments, or no userInfo entry, gives null and falls through to the server fetch; a
        // Serializable under that key that is not a User throws ClassCastException.
        User user = getArguments() == null ? null : (User) getArguments().getSerializable("userInfo");
        if (user != null) {
            showName(user.getFirstName(), user.getLastName());
        } else {
            // The fields fill only when this callback arrives; until then they hold the layout's
            // contents, and tapping save in that gap sends those.
            UserManager.getInstance().fetchUser(new ResponseCallback<ProfileData>() {
                @Override
                public void onSuccess(ProfileData profile) {
                    showName(profile.getFirstName(), profile.getLastName());
                }

                @Override
                public void onFailure(ApiError error) {
                    Toast.makeText(firstName.getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
        // Save reads the fields at tap time, so it sends whatever the user has typed over the
        // loaded name.
        view.findViewById(R.id.save_profile_button).setOnClickListener(v -> save());
        return view;
    }

    private void showName(String first, String last) {
        firstName.setText(first);
        lastName.setText(last);
    }

    /**
     * No check on the input; empty fields are sent as empty strings.
     */
    private void save() {
        ProfileData profile = new ProfileData();
        profile.setFirstName(firstName.getText().toString());
        profile.setLastName(lastName.getText().toString());
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().updateProfile(profile),
                new ResponseCallback<BaseResponse<ProfileData>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProfileData> response) {
                        // Stores the profile the server returns, not the typed values, so the
                        // local copy follows the server's answer.
                        UserManager.getInstance().saveUser(response.getData());
                        // The reply can arrive after the fragment has detached; then the user is
                        // still saved, but no screen is opened.
                        if (getActivity() != null) {
                            startActivity(new Intent(getActivity(), WelcomeActivity.class));
                            // Finishing removes this activity from the back stack, so Back from
                            // WelcomeActivity does not come back here.
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        Toast.makeText(firstName.getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
