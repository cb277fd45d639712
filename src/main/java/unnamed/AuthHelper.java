package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.login.provider.LoginProvider;

/** The login session: the carrier's config and the Firebase user of the carrier's app. */
public class AuthHelper {

    public Config getConfig() {
        return LoginProvider.getConfig();
    }

    /** True when the user logs in with a landline, whose ext refs are under extref_fixo. */
    public boolean isInjectSource() {
        return new SessionPreferences(LoginProvider.getContext()).get("isLandingPhone");
    }

    private FirebaseAuth auth() {
        // Uses the carrier's named Firebase app, not the default one; FirebaseApp.getInstance
        // throws if that app was not initialized.
        return FirebaseAuth.getInstance(FirebaseApp.getInstance(LoginProvider.FIREBASE_APP_NAME_CARRIER));
    }

    /** Emits TOKEN with a fresh ID token, or TOKEN_ERROR. */
    public LiveData<LoginResponse> refreshToken() {
        final MutableLiveData<LoginResponse> result = new MutableLiveData<>();
        // A Firebase user left over while LoginProvider reports no login is ignored.
        FirebaseUser user = LoginProvider.isUserLogged() ? auth().getCurrentUser() : null;
        if (user == null) {
            // Set synchronously, so the value is already there when the caller starts observing.
            result.setValue(new LoginResponse(ResultCode.TOKEN_ERROR, null, 0));
        } else {
            // getIdToken(true) forces a refresh instead of returning a cached token. The listener
            // runs on the main thread, as setValue requires.
            user.getIdToken(true).addOnCompleteListener(task -> result.setValue(task.isSuccessful()
                    ? new LoginResponse(ResultCode.TOKEN, task.getResult().getToken(), 0)
                    : new LoginResponse(ResultCode.TOKEN_ERROR, task.getException().getMessage(), 0)));
        }
        return result;
    }

    /** Signs in to the carrier's Firebase app with a custom token from the backend. */
    public Task<AuthResult> signInWithCustomToken(String customToken) {
        return auth().signInWithCustomToken(customToken);
    }

    public void signOut() {
        // Sign-out goes through LoginProvider, with no listener.
        LoginProvider.signOutCurrentUser(null);
    }
}
