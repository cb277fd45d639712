package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import br.com.fs.fsuicomponents.base.CarrierConstant;
import br.com.fs.nps.NewNpsActivity;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.db.DbBadgeDao;
import yml.fs.com.learningapp.models.BadgeData;
import yml.fs.com.learningapp.models.NpsData;
import yml.fs.com.learningapp.models.NpsDataResponse;

/**
 * The NPS survey: when it last showed and at how many badges (kept by the server), and the rule
 * that shows it again.
 */
public class NpsManager {

    /**
     * 30 days, 2,592,000,000 ms.
     */
    private static final long SURVEY_INTERVAL = TimeUnit.DAYS.toMillis(30);

    private static NpsManager instance;

    private NpsData npsData;

    public static synchronized NpsManager getInstance() {
        if (instance == null) {
            instance = new NpsManager();
        }
        return instance;
    }

    /** Stores the server's badges first, as the rule counts the badges earned, then fetches the NPS data. */
    public void fetchNpsData(final ResponseCallback<NpsData> callback) {
        // The badge sync's outcome is ignored; the NPS data is fetched after it either way.
        SyncManager.getInstance().sync(null, new ResponseCallback<BadgeData>() {
            @Override
            public void onSuccess(BadgeData response) {
                fetchSurveyData(callback);
            }

            @Override
            public void onFailure(ApiError error) {
                fetchSurveyData(callback);
            }
        });
    }

    private void fetchSurveyData(final ResponseCallback<NpsData> callback) {
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getNpsData(),
                new ResponseCallback<NpsDataResponse>() {
                    @Override
                    public void onSuccess(NpsDataResponse response) {
                        // Cached for showNpsSurvey, which reads only this copy.
                        npsData = response.getData();
                        callback.onSuccess(npsData);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        callback.onFailure(error);
                    }
                });
    }

    /**
     * Shows the survey when the user has earned badges since it last showed and 30 days have
     * passed; the server then records this showing. The survey needs the user's phone number and
     * answers request 210 with the contact channel the user chose.
     */
    public static void showNpsSurvey(Activity activity) {
        NpsData data = getInstance().npsData;
        DbUser user = DatabaseManager.getInstance().getUserDao().load(AppPreferences.getInstance().getString("userId"));
        long badges = DatabaseManager.getInstance().getDaoSession().getDbBadgeDao().queryBuilder()
                .where(DbBadgeDao.Properties.IsAchieved.eq(true)).count();
        long now = System.currentTimeMillis();
        // All must hold: data fetched, a phone number, at least one new achieved badge (e.g. 4
        // against 3 recorded), and 30 days since the last showing.
        if (data == null || user == null || TextUtils.isEmpty(user.getMobileNumber())
                || badges <= data.getLastAchievedTrophyCount() || now - data.getLastShownDate() < SURVEY_INTERVAL) {
            return;
        }
        String appVersion;
        try {
            appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Without the app's version the survey is not shown.
            return;
        }
        Intent intent = new Intent(activity, NewNpsActivity.class)
                .putExtra("EXTRA_CARRIER", CarrierConstant.FSENSINA)
                .putExtra("EXTRA_APP_NAME", activity.getString(R.string.ensina_fs))
                .putExtra("EXTRA_MSISDN", user.getMobileNumber())
                .putExtra("EXTRA_APP_VERSION", appVersion)
                .putExtra("EXTRA_PACKAGE_NAME", activity.getPackageName())
                .putExtra("EXTRA_INTERACTION_ENTRY", (int) badges)
                .putExtra("EXTRA_PHONE_MODEL", Build.MODEL);
        // The activity's result for the survey arrives with request code 210.
        activity.startActivityForResult(intent, 210);
        // Recorded locally straight away, so a second call does not show it again; the upload
        // takes no callback.
        getInstance().npsData = new NpsData(now, badges);
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().updateNpsData(getInstance().npsData), null);
    }
}
