/*
 * Handles Firebase Cloud Messaging token refreshes. A token that differs from the stored
 * notificationId is saved in preferences and on the current user's row with update status 500,
 * then sent to the server asynchronously through Retrofit. A successful response sets the row's
 * status to 501.
 */
package yml.fs.com.learningapp.network;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.AppPreferences;
import unnamed.DatabaseManager;
import unnamed.DbUser;
import unnamed.LogUtils;

import yml.fs.com.learningapp.models.NotificationRequest;
import yml.fs.com.learningapp.models.SuccessResponse;

public class FSFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);

        LogUtils.debug("FirebaseService", "Refreshed token: " + refreshedToken);

        String notificationId = "";

        if (AppPreferences.getInstance() != null) {
            notificationId =  AppPreferences.getInstance().getString("notificationId");
        }

        // An unchanged token does nothing. If the user row is missing, the token is still stored
        // in preferences but never sent, and a later refresh with the same token also sends
        // nothing.
        if (!TextUtils.equals(notificationId, refreshedToken)) {

            if (AppPreferences.getInstance() != null) {
                AppPreferences.getInstance().putString("notificationId", refreshedToken);
                String userId =  AppPreferences.getInstance().getString("userId");

                if (DatabaseManager.getInstance() != null && DatabaseManager.getInstance().getUserDao() != null) {
                    DbUser user = DatabaseManager.getInstance().getUserDao().load(userId);

                    if (user != null) {
                        user.setNotificationId(refreshedToken);
                        // 500 is the value markNotificationSynced replaces with 501 once the
                        // server accepts the token.
                        user.setIdUpdateStatus(500);
                        DatabaseManager.getInstance().getUserDao().update(user);
                        sendTokenToServer(refreshedToken);
                    }
                }
            }
        }
    }

    private void sendTokenToServer(String refreshedToken) {
        final NotificationRequest request = new NotificationRequest();

        request.setNotificationId(refreshedToken);

        // enqueue runs the call off the calling thread, and on Android, Retrofit delivers the
        // callbacks on the main thread.
        Call<SuccessResponse> call = ApiClient.getInstance().createService(ApiClient.getInstance().getBaseUrl()).registerNotification(request);

        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                LogUtils.debug("Success", Boolean.toString(response.isSuccessful()));
                // Only a successful response marks the token as synced. An error status or a
                // network failure leaves the row at 500.
                if (response.isSuccessful()) {
                    markNotificationSynced();
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {

            }
        });
    }

    private void markNotificationSynced() {
        if(AppPreferences.getInstance() != null){
            // Reloads the user by the userId stored when the response arrives, rather than reusing
            // the object updated in onNewToken.
            String userId = AppPreferences.getInstance().getString("userId");

            if(DatabaseManager.getInstance() != null && DatabaseManager.getInstance().getUserDao() != null){
                DbUser dbUser = DatabaseManager.getInstance().getUserDao().load(userId);

                if(dbUser != null){
                    dbUser.setIdUpdateStatus(501);
                    DatabaseManager.getInstance().getUserDao().update(dbUser);
                }
            }
        }
    }
}
