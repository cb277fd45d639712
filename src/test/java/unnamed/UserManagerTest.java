package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import yml.fs.com.learningapp.models.ProfileData;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Package-private and static so that other test classes can import it. It makes up to 400
     * polls of 25 ms, about ten seconds, and returns quietly on timeout, so callers must assert
     * afterwards. The sleep gives background threads time, and idling the main looper runs
     * callbacks posted there.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchedUserIsStored() throws Exception {
        StandInServer.start();
        AppPreferences.getInstance().putString("userId", "u1");
        final ProfileData[] fetched = new ProfileData[1];
        UserManager.getInstance().fetchUser(new ResponseCallback<ProfileData>() {
            @Override
            public void onSuccess(ProfileData profile) {
                fetched[0] = profile;
            }

            @Override
            public void onFailure(ApiError error) {
            }
        });
        await(() -> fetched[0] != null);

        // The stored row is keyed by the same user id "u1" that was put in preferences.
        DbUser user = DatabaseManager.getInstance().getUserDao().load("u1");
        assertEquals("Ana", user.getFirstName());
        assertEquals("Souza", user.getSecondName());
        assertEquals("UNPAID", user.getSubscriptionStatus());
    }
}
