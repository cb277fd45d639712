/*
 * Pulls the user's profile from the server and writes it to three places: the DbUser row, the
 * DbUserSettings row and the certificate tables. The user and settings rows are keyed by the user
 * id read from AppPreferences, and the certificate tables are replaced wholesale. fetchUser
 * enqueues the request and calls saveUser before the caller hears of success; saveCertificates
 * runs inside a transaction. Separately, setLastLaunchTime keeps a day number and a streak in
 * AppPreferences, using dayOf to turn a timestamp into a local day number.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import yml.fs.com.learningapp.models.BaseResponse;
import yml.fs.com.learningapp.models.BundleAndCourseCertificate;
import yml.fs.com.learningapp.models.BundleCertificate;
import yml.fs.com.learningapp.models.CertificateDetails;
import yml.fs.com.learningapp.models.ProfileData;

/**
 * The signed-in user: fetches the profile (and its certificates) into the database and keeps the daily launch streak.
 */
public class UserManager {

    /**
     * Preference keys for the local day number of the latest launch and for the current streak
     * length.
     */
    static final String LAST_LAUNCH_DAY = "lastLaunchDay";
    static final String STREAK_COUNT = "streakCount";

    private static UserManager instance;

    /**
     * Created lazily and synchronized; releaseInstance clears it so that the next call builds a
     * new one.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public static synchronized void releaseInstance() {
        instance = null;
    }

    /** Fetches the profile and stores it as the user's row (DbUser) and settings (DbUserSettings). */
    public void fetchUser(final ResponseCallback<ProfileData> callback) {
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getProfile(),
                new ResponseCallback<BaseResponse<ProfileData>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProfileData> response) {
                        // Saved first, so a callback that reads the database sees the new profile;
                        // a null callback is allowed.
                        saveUser(response.getData());
                        if (callback != null) {
                            callback.onSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });
    }

    void saveUser(ProfileData profile) {
        // The row key comes from preferences, not from the profile. An existing row is loaded so
        // that columns not set below keep their values.
        String userId = AppPreferences.getInstance().getString("userId");
        DbUser user = DatabaseManager.getInstance().getUserDao().load(userId);
        if (user == null) {
            user = new DbUser();
            user.setUserId(userId);
        }
        user.setFirstName(profile.getFirstName());
        user.setSecondName(profile.getLastName());
        user.setEmail(profile.getEmail());
        user.setMobileNumber(profile.getMobileNumber());
        user.setJoinedDate(profile.getJoinedDate());
        user.setSubscriptionStatus(profile.getSubscriptionStatus());
        user.setNumberOfDaysLeftInTrial(profile.getNumberOfDaysLeftInTrial());
        // Without image details, the stored profile image is kept.
        if (profile.getProfileImageDetails() != null) {
            user.setProfileImageUri(profile.getProfileImageDetails().getImageUrl());
        }
        DatabaseManager.getInstance().getUserDao().insertOrReplace(user);

        DbUserSettings settings = DatabaseManager.getInstance().getUserSettingsDao().load(userId);
        if (settings == null) {
            settings = new DbUserSettings();
            settings.setUserId(userId);
        }
        settings.setPushNotifications(profile.getPushNotificationStatus());
        // The four URLs change only when the profile carries a settings URL block.
        if (profile.getSettingsUrl() != null) {
            settings.setAboutUrl(profile.getSettingsUrl().getAboutUrl());
            settings.setHelpAndFaqUrl(profile.getSettingsUrl().getHelpAndFaqUrl());
            settings.setTermsOfServiceUrl(profile.getSettingsUrl().getTermsOfServiceUrl());
            settings.setPrivacyPolicyUrl(profile.getSettingsUrl().getPrivacyPolicyUrl());
        }
        DatabaseManager.getInstance().getUserSettingsDao().insertOrReplace(settings);
        // A null certificate list leaves the stored certificates untouched; a present one replaces
        // them.
        if (profile.getCertificatesList() != null) {
            saveCertificates(profile.getCertificatesList());
        }
    }

    /** The user's course and bundle certificates, as the profile lists them, replace the stored ones. */
    private void saveCertificates(final BundleAndCourseCertificate certificates) {
        final DaoSession session = DatabaseManager.getInstance().getDaoSession();
        // Both tables are emptied in the same transaction. A null course or bundle sublist leaves
        // that table empty rather than keeping its old rows.
        session.runInTx(() -> {
            session.getDbCertificateDao().deleteAll();
            if (certificates.getCourseCertificateData() != null) {
                for (CertificateDetails c : certificates.getCourseCertificateData()) {
                    session.getDbCertificateDao().insert(row(c));
                }
            }
            session.getDBBundleCertificateDao().deleteAll();
            if (certificates.getBundleCertificateData() != null) {
                for (BundleCertificate c : certificates.getBundleCertificateData()) {
                    session.getDBBundleCertificateDao().insert(row(c));
                }
            }
        });
    }

    /** A course certificate as DbCertificate stores it. */
    static DbCertificate row(CertificateDetails c) {
        return new DbCertificate(c.getCertificateId(), c.getFirstName(), c.getLastName(), c.getCourseName(), c.getCompletionDate(),
                c.isVoted(), c.getCourseDuration(), c.getCertificateNumber(), c.isNameUpdated(), c.getCourseId());
    }

    /** A bundle certificate as DBBundleCertificate stores it. */
    static DBBundleCertificate row(BundleCertificate c) {
        return new DBBundleCertificate(c.getCertificateId(), c.getBundleName(), c.getCompletionDate(), null, c.getBundleDuration(),
                String.valueOf(c.getBundleId()));
    }

    /** A launch on the day after the last one extends the streak; a later one starts it again at 1. */
    public void setLastLaunchTime(long time) {
        // Example with day numbers: last launch day 100 and streak 4. A launch on day 100 changes
        // nothing, day 101 gives 5, and day 103 resets to 1. A day before the last one also resets
        // to 1 and becomes the new last day.
        int day = dayOf(time);
        int lastDay = AppPreferences.getInstance().getInt(LAST_LAUNCH_DAY);
        if (day == lastDay) {
            return;
        }
        int streak = day == lastDay + 1 ? AppPreferences.getInstance().getInt(STREAK_COUNT) + 1 : 1;
        AppPreferences.getInstance().putInt(STREAK_COUNT, streak);
        AppPreferences.getInstance().putInt(LAST_LAUNCH_DAY, day);
    }

    static int dayOf(long time) {
        // Adds the default zone's offset at that instant before converting to whole days, so days
        // roll over at local midnight. At UTC+2, 23:00 UTC is 01:00 local and already counts as
        // the next day.
        return (int) TimeUnit.MILLISECONDS.toDays(time + TimeZone.getDefault().getOffset(time));
    }
}
