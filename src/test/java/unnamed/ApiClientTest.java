/*
 * Covers two failure paths of ApiClient. A profile fetch for a user id the server rejects fails
 * with 401 and also finishes the open NpsActivity, ending the session. A request to an address
 * with no server reports failure code 0. The await helper comes from UserManagerTest, and the
 * server is stopped after each test even when it was never started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.UserManagerTest.await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import yml.fs.com.learningapp.activities.NpsActivity;
import yml.fs.com.learningapp.models.BaseResponse;
import yml.fs.com.learningapp.models.ProfileData;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Set by onFailure; JUnit 4 creates a new instance per test, so each test starts with it
     * empty.
     */
    private final ApiError[] failure = new ApiError[1];
    private final ResponseCallback<ProfileData> callback = new ResponseCallback<ProfileData>() {
        @Override
        public void onSuccess(ProfileData profile) {
        }

        @Override
        public void onFailure(ApiError error) {
            failure[0] = error;
        }
    };

    @Test
    public void unauthorisedCallEndsTheSession() throws Exception {
        StandInServer.start();
        // An activity is open so the end of the session can be seen as it finishing.
        NpsActivity activity = Robolectric.buildActivity(NpsActivity.class).setup().get();
        // The test expects the server to refuse the user id "unknown" with 401.
        AppPreferences.getInstance().putString("userId", "unknown");

        UserManager.getInstance().fetchUser(callback);
        await(() -> failure[0] != null && activity.isFinishing());

        assertEquals(401, failure[0].getCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerReachesOnFailure() throws Exception {
        ApiClient client = ApiClient.getInstance();
        ResponseCallback<BaseResponse<ProfileData>> profileCallback = new ResponseCallback<BaseResponse<ProfileData>>() {
            @Override
            public void onSuccess(BaseResponse<ProfileData> response) {
            }

            @Override
            public void onFailure(ApiError error) {
                failure[0] = error;
            }
        };

        // No server is started in this test, so the profile call cannot connect and goes to
        // onFailure.
        client.enqueue(client.createService("http://127.0.0.1:1/api/").getProfile(), profileCallback);
        await(() -> failure[0] != null);

        // Code 0 is what a failure without any HTTP response reports.
        assertEquals(0, failure[0].getCode());
    }
}
