package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.UserManagerTest.await;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import yml.fs.com.learningapp.models.NpsData;

@RunWith(RobolectricTestRunner.class)
public class NpsManagerTest {

    @After
    public void stopServer() {
        // Stopping runs after every test, even a failed one, so a server from one test does not
        // stay running into the next.
        StandInServer.stop();
    }

    @Test
    public void surveyShowsOnceABadgeWasEarnedAndTheServerRecordsIt() throws Exception {
        StandInServer server = StandInServer.start();
        AppPreferences.getInstance().putString("userId", "u1");
        DbUser user = new DbUser();
        user.setUserId("u1");
        user.setMobileNumber("5511987654321");
        DatabaseManager.getInstance().getUserDao().insertOrReplace(user);
        DbBadge badge = new DbBadge();
        badge.setBadgeId(3L);
        // This single achieved badge is what the awaited lastAchievedTrophyCount of 1 is compared
        // against.
        badge.setIsAchieved(true);
        DatabaseManager.getInstance().getDaoSession().getDbBadgeDao().insertOrReplace(badge);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the anonymous callback hand its result to the polling lambda,
        // which can only capture effectively final locals.
        final NpsData[] fetched = new NpsData[1];
        NpsManager.getInstance().fetchNpsData(new ResponseCallback<NpsData>() {
            @Override
            public void onSuccess(NpsData data) {
                fetched[0] = data;
            }

            @Override
            public void onFailure(ApiError error) {
            }
        });
        // await gives up silently after its polls run out, so a fetch that never succeeds shows up
        // as failed assertions further down.
        await(() -> fetched[0] != null);

        NpsManager.showNpsSurvey(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        NpsManager.showNpsSurvey(activity);
        // The server's record is written asynchronously, so the test polls it rather than reading
        // it once.
        await(() -> server.data("learning").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonObject("nps").get("lastAchievedTrophyCount").getAsInt() == 1);

        assertEquals("br.com.fs.nps.NewNpsActivity", started.getComponent().getClassName());
        assertEquals("5511987654321", started.getStringExtra("EXTRA_MSISDN"));
        assertEquals("1.0", started.getStringExtra("EXTRA_APP_VERSION"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
