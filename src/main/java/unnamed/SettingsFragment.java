/*
 * onCreateView labels every row through row(), keeps the two switches as fields and wires click
 * actions to them. showSettings reads the DbUserSettings row of the user id in AppPreferences,
 * first from what is stored and again after fetchUser succeeds. The mobile-data switch is saved
 * locally on click. The notification switch goes to the server first, and is stored on success or
 * flipped back on failure. About, licenses and help open their URLs from the same row in a
 * WebPageFragment.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.BaseActivity;
import yml.fs.com.learningapp.activities.InterestActivity;
import yml.fs.com.learningapp.activities.ProfileActivity;
import yml.fs.com.learningapp.models.ProfileData;
import yml.fs.com.learningapp.models.PushNotificationRequest;
import yml.fs.com.learningapp.models.SettingsDownloads;
import yml.fs.com.learningapp.models.SettingsNotifications;
import yml.fs.com.learningapp.models.SettingsOther;
import yml.fs.com.learningapp.models.SettingsPersonal;
import yml.fs.com.learningapp.models.SuccessResponse;
import yml.fs.com.learningapp.models.User;

/**
 * The settings sections (personal, notifications, downloads, other). The switches are kept in the
 * user's DbUserSettings row; the notification one also on the server.
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Set in onCreateView; showSettings and the click callbacks rely on both being assigned.
     */
    private Switch notificationSwitch;
    private Switch mobileDataSwitch;

    public static SettingsFragment newInstance(Bundle data) {
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Every row label comes from these model objects' getters.
        SettingsPersonal personal = new SettingsPersonal();
        SettingsNotifications notifications = new SettingsNotifications();
        SettingsDownloads downloads = new SettingsDownloads();
        SettingsOther other = new SettingsOther();
        // A null listener leaves the row as a label with no click action.
        row(view, R.id.settings_personal, personal.getPersonal(), null);
        row(view, R.id.settings_edit_profile, personal.getEditProfile(), v -> openProfile());
        row(view, R.id.settings_update_interest, personal.getUpdateInterest(),
                v -> startActivity(new Intent(getActivity(), InterestActivity.class)));
        row(view, R.id.settings_notifications, notifications.getNotifications(), null);
        // The view at this id must be a Switch; by the time the click listener runs the switch has
        // already toggled, so isChecked reads the new state.
        notificationSwitch = (Switch) row(view, R.id.settings_notification_switch, notifications.getEnableNotification(),
                v -> sendNotificationSetting());
        row(view, R.id.settings_downloads, downloads.getDownloads(), null);
        // Saved locally at once, with no server call.
        mobileDataSwitch = (Switch) row(view, R.id.settings_mobile_data_switch, downloads.getMobileData(), v -> {
            DbUserSettings settings = settings();
            settings.setMobileData(mobileDataSwitch.isChecked());
            DatabaseManager.getInstance().getUserSettingsDao().insertOrReplace(settings);
        });
        row(view, R.id.settings_other, other.getOther(), null);
        row(view, R.id.settings_about, other.getAbout(), v -> openPage(settings().getAboutUrl(), other.getAbout()));
        row(view, R.id.settings_licenses, other.getLicenses(),
                v -> openPage(settings().getTermsOfServiceUrl(), other.getLicenses()));
        row(view, R.id.settings_help, other.getHelpFAQ(), v -> openPage(settings().getHelpAndFaqUrl(), other.getHelpFAQ()));
        row(view, R.id.settings_logout, other.getLogout(), v -> NavigationUtils.handleSessionExpired(getActivity(), null));
        // Shows the stored state now and reapplies it after fetchUser succeeds; a failure keeps
        // what is shown.
        showSettings();
        UserManager.getInstance().fetchUser(new ResponseCallback<ProfileData>() {
            @Override
            public void onSuccess(ProfileData profile) {
                showSettings();
            }

            @Override
            public void onFailure(ApiError error) {
            }
        });
        return view;
    }

    private static TextView row(View view, int id, String label, View.OnClickListener listener) {
        TextView row = view.findViewById(id);
        row.setText(label);
        if (listener != null) {
            row.setOnClickListener(listener);
        }
        return row;
    }

    /** The signed-in user's settings row, new when none is stored yet. */
    private static DbUserSettings settings() {
        // The settings row is keyed by this user id; a new row is stored only when a later
        // insertOrReplace saves it.
        String userId = AppPreferences.getInstance().getString("userId");
        DbUserSettings settings = DatabaseManager.getInstance().getUserSettingsDao().load(userId);
        if (settings == null) {
            settings = new DbUserSettings();
            settings.setUserId(userId);
        }
        return settings;
    }

    private void showSettings() {
        DbUserSettings settings = settings();
        // Only a stored 1 counts as on; null or any other value shows off, and a null mobile-data
        // flag shows off as well.
        notificationSwitch.setChecked(Integer.valueOf(1).equals(settings.getPushNotifications()));
        mobileDataSwitch.setChecked(Boolean.TRUE.equals(settings.getMobileData()));
    }

    private void sendNotificationSetting() {
        // The state at click time is captured, so both callbacks act on what was sent.
        final int status = notificationSwitch.isChecked() ? 1 : 0;
        PushNotificationRequest request = new PushNotificationRequest();
        request.setPushNotification(status);
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().updateSettings(request),
                new ResponseCallback<SuccessResponse>() {
                    @Override
                    public void onSuccess(SuccessResponse response) {
                        DbUserSettings settings = settings();
                        // The local row changes only after the server accepts the request.
                        settings.setPushNotifications(status);
                        DatabaseManager.getInstance().getUserSettingsDao().insertOrReplace(settings);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // Undoes the toggle, e.g. a failed switch-on (status 1) sets it back to
                        // off; setChecked does not fire the click listener, so nothing is sent
                        // again.
                        notificationSwitch.setChecked(status == 0);
                        Toast.makeText(notificationSwitch.getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void openProfile() {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        // Profile data is passed only when the user row exists, with the second name as last name;
        // otherwise ProfileActivity opens without "userInfo".
        DbUser dbUser = DatabaseManager.getInstance().getUserDao().load(AppPreferences.getInstance().getString("userId"));
        if (dbUser != null) {
            User user = new User();
            user.setUserId(dbUser.getUserId());
            user.setFirstName(dbUser.getFirstName());
            user.setLastName(dbUser.getSecondName());
            user.setEmail(dbUser.getEmail());
            intent.putExtra("userInfo", user);
        }
        startActivity(intent);
    }

    /**
     * Requires the host activity to be a BaseActivity; the URL and title reach WebPageFragment
     * through its argument bundle.
     */
    private void openPage(String url, String title) {
        Bundle data = new Bundle();
        data.putString("webUrl", url);
        data.putString("settingTitle", title);
        ((BaseActivity) getActivity()).showFragment(WebPageFragment.newInstance(data), 704, true);
    }
}
