/*
 * Static entry point for a Firebase-backed login SDK that holds one carrier and product at a time.
 * init must run first: it stores the context and identifiers, loads a Config from the registered
 * sources, writes the values to SessionPreferences, resets the Retrofit client and registers a
 * FirebaseApp named after the carrier. Later calls look that app up by name through getApp and
 * report through their callbacks when it is missing. Token and user-info requests wait on
 * Firebase's asynchronous getIdToken task and map its failures to three numeric error codes.
 */
package br.com.fs.fslogin.login.provider;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import br.com.fs.fsanalytics.FsAnalytics;
import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.login.provider.callback.LoginFirebaseSignoutResponse;
import br.com.fs.fslogin.login.provider.callback.LoginFirebaseTokenResponse;
import br.com.fs.fslogin.login.provider.callback.LoginFirebaseUserInfoResponse;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ConfigLoader;
import unnamed.FsLearningConfig;
import unnamed.FsLearningStageConfig;
import unnamed.HeroCloudConfig;
import unnamed.HeroCloudStageConfig;
import unnamed.OiCloudConfig;
import unnamed.OiCloudStageConfig;
import unnamed.OiSecurityConfig;
import unnamed.OiSecurityStageConfig;
import unnamed.TimBackupConfig;
import unnamed.TimBackupStageConfig;
import unnamed.TimLearningConfig;
import unnamed.TimLearningStageConfig;
import unnamed.TimSecurityConfig;
import unnamed.TimSecurityStageConfig;
import unnamed.VivoB2BProtegeConfig;
import unnamed.VivoB2BProtegeStageConfig;
import unnamed.VivoCloudSyncConfig;
import unnamed.VivoCloudSyncStageConfig;
import unnamed.VivoProtegeConfig;
import unnamed.VivoProtegeStageConfig;
import unnamed.DefaultConfigLoader;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.android.gms.tasks.OnCompleteListener;
import unnamed.ProvisioningTracker;
import unnamed.RetrofitClient;
import unnamed.SessionPreferences;
import unnamed.StringChecks;
import com.google.android.gms.tasks.Task;
import unnamed.TokenUtils;

@Keep
public final class LoginProvider {

    private static final String FIREBASE_APP_NAME = "FSFirebaseLoginAndroidSDK";
    /**
     * Set by init to FIREBASE_APP_NAME plus the carrier; for example, carrier "ABC" gives
     * "FSFirebaseLoginAndroidSDKABC". It is null until init, and a null carrier yields a name
     * ending in "null".
     */
    public static String FIREBASE_APP_NAME_CARRIER;

    private static final String CURRENT_USER_NOT_AUTHENTICATED = "Current user not authenticated";
    private static final String USER_NOT_LOGGED = "User not logged";
    private static final String ERROR_FETCHING_USER_INFORMATION = "Error fetching user information";
    public static final String APP_NOT_INITIALIZED_MESSAGE = "App not initialized";
    private static final String NOT_POSSIBLE_TO_RETRIEVE_TOKEN = "Not possible to retrive the token";
    private static final String NO_INTERNET_CONNECTION_FOUND = "No internet connection found";
    private static final String INVALID_USER_ERROR_MESSAGE = "No user found on firebase";
    /**
     * Error codes passed to callbacks: 8001 for a network failure, 8002 when Firebase reports an
     * invalid user, and 8000 for every other failure, including a missing app or user.
     */
    public static final int GENERIC_ERROR_CODE = 8000;
    public static final int NETWORK_ERROR_CODE = 8001;
    public static final int INVALID_USER_ERROR_CODE = 8002;


    private static final String TAG = "LoginProvider";

    /**
     * Held statically for session access and resource lookups; because init receives an
     * Application, the reference is not tied to a single activity.
     */
    private static Context mContext;

    private static String mProduct;
    private static String mCarrier;
    private static String mCorrelationId;
    private static Config mConfig;
    private static boolean mIsStageEnvironment;
    /**
     * Read and written only through isBff and setBff; init does not reset it.
     */
    private static boolean isBff;

    private LoginProvider() {
    }

    /**
     * Returns false both when no FirebaseApp is registered for the carrier and when that app has
     * no signed-in user; no token request is made.
     */
    public static final boolean isUserLogged() {
        if (getApp() == null) {
            return false;
        }
        FirebaseUser user = FirebaseAuth.getInstance(getApp()).getCurrentUser();
        return user != null;
    }

    /**
     * Looks the app up by the carrier-specific name on each call. Any exception, such as when no
     * app has that name, becomes null, which the public methods treat as not initialized.
     */
    private static final FirebaseApp getApp() {
        try {
            return FirebaseApp.getInstance(FIREBASE_APP_NAME_CARRIER);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getmCarrier() {
        return mCarrier;
    }

    /**
     * Must run before any other call. The fields are assigned before validation, so an early
     * return still leaves product, carrier and correlation id readable, while the session
     * preferences, the Retrofit reset and FirebaseApp creation are skipped.
     */
    public static void init(Application context, boolean isStage, String product, String carrier, String correlationId) {

        Log.d(TAG, "init: stage :" + isStage + " product:  " + product + " carrier: " + carrier);
        mContext = context;
        mIsStageEnvironment = isStage;
        mProduct = product;
        mCarrier = carrier;
        mCorrelationId = correlationId;
        FIREBASE_APP_NAME_CARRIER = FIREBASE_APP_NAME + mCarrier;


        // The loader is given a production source and a stage source for each product; load then
        // receives isStage, product and carrier.
        ConfigLoader configLoader = new DefaultConfigLoader();
        configLoader
                .addSource(new FsLearningConfig())
                .addSource(new FsLearningStageConfig())
                .addSource(new VivoCloudSyncConfig())
                .addSource(new VivoCloudSyncStageConfig())
                .addSource(new VivoProtegeConfig())
                .addSource(new VivoProtegeStageConfig())
                .addSource(new VivoB2BProtegeConfig())
                .addSource(new VivoB2BProtegeStageConfig())
                .addSource(new TimBackupConfig())
                .addSource(new TimBackupStageConfig())
                .addSource(new TimSecurityConfig())
                .addSource(new TimSecurityStageConfig())
                .addSource(new TimLearningConfig())
                .addSource(new TimLearningStageConfig())
                .addSource(new OiCloudConfig())
                .addSource(new OiCloudStageConfig())
                .addSource(new OiSecurityConfig())
                .addSource(new OiSecurityStageConfig())
                .addSource(new HeroCloudConfig())
                .addSource(new HeroCloudStageConfig());

        mConfig = configLoader.load(isStage, product, carrier);

        // A null config, or a carrier or product rejected by StringChecks, stops init here;
        // mConfig keeps whatever load returned, so getConfig sees it.
        if (mConfig == null) return;
        if (!StringChecks.isValidCarrier(mCarrier)) return;
        if (!StringChecks.isValidProduct(mProduct)) return;

        // On every init that passes validation, including a repeated init with different values,
        // the identifiers are persisted and RetrofitClient is reset.
        setConfigPreference(context);
        resetRetrofit();

        // Reuse an already registered FirebaseApp for this carrier, if any
        boolean needCreateFirebaseApp = true;
        List<FirebaseApp> firebaseApps = FirebaseApp.getApps(context);
        for (FirebaseApp firebaseApp : firebaseApps) {

            Log.d(TAG, "init: Firebase App Name : " + firebaseApp.getName());

            // The first app whose name or project id equals FIREBASE_APP_NAME_CARRIER ends the
            // search; an app created by an earlier init matches by name, because it was registered
            // under that name.
            if (checkInstanceNameOrProjectIdIsValid(firebaseApp)){
                needCreateFirebaseApp = false;
                break;
            }
        }


        // Creating an app only when no match exists matters because FirebaseApp.initializeApp
        // throws if an app with the same name is already registered, for example when init runs
        // twice for one carrier.
        if (needCreateFirebaseApp) {

            Log.d(TAG, "Initializaing FirebaseApp");
            // The project id is set to the same carrier-specific name, so
            // checkInstanceNameOrProjectIdIsValid recognises this app by either field. The sender
            // id comes from the gcm_defaultSenderId string resource, or is an empty string when
            // that resource is absent.
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(mConfig.getApplicationId())
                    .setApiKey(mConfig.getApiKey())
                    .setProjectId(FIREBASE_APP_NAME_CARRIER)
                    .setGcmSenderId(getStringByIdName("gcm_defaultSenderId"))
                    .build();
            FirebaseApp.initializeApp(mContext, options, FIREBASE_APP_NAME_CARRIER);
        }

        // Tracking starts and the provisioning flag is cleared whether the FirebaseApp was created
        // just now or reused.
        ProvisioningTracker.INSTANCE.start(context, carrier, product);
        resetFinishedProvisioningSuccessful();
    }


    /**
     * Stores the flag under "isClaro" in the session; it reads mContext, so init must have run.
     */
    public static void isClaroUser(boolean isClaro) {
        SessionPreferences session = new SessionPreferences(mContext);
        if (isClaro) {
            session.put("isClaro", true);
        } else {
            session.put("isClaro", false);
        }
    }

    private static String getStringByIdName(String stringId) {

        Resources res = mContext.getResources();

        try {
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws, which the
            // catch turns into an empty string.
            int resId = res.getIdentifier(stringId, "string", mContext.getPackageName());
            return res.getString(resId);
        } catch (Exception e){
            return "";
        }
    }

    private static void resetRetrofit() {
        RetrofitClient.reset();
    }

    /**
     * Returns true on an exact name match, otherwise on an exact project id match; a null options
     * object or an empty project id gives false.
     */
    private static boolean checkInstanceNameOrProjectIdIsValid(FirebaseApp app){

        boolean result = app.getName().equals(FIREBASE_APP_NAME_CARRIER);
        if (result) {
            Log.d(TAG, "checkInstanceNameOrProjectIdIsValid: FSFirebaseLoginAndroidSDK found");
            return true;
        }

        FirebaseOptions firebaseOptions = app.getOptions();
        if (firebaseOptions != null){

            String projectId = firebaseOptions.getProjectId();
            if (TextUtils.isEmpty(projectId)){

                Log.d(TAG, "checkInstanceNameOrProjectIdIsValid: ProjectId is null or empty");
                return false;
            }

            if (projectId.equals(FIREBASE_APP_NAME_CARRIER)) {

                Log.d(TAG, "checkInstanceNameOrProjectIdIsValid: ProjectId found");
                return true;
            }
        }

        return false;
    }

    /**
     * Writes the four init values under the keys carrier, product, correlationId and isStage.
     */
    private static void setConfigPreference(Application context) {
        SessionPreferences session = new SessionPreferences(context);

        session.put("carrier", mCarrier);
        session.put("product", mProduct);
        session.put("correlationId", mCorrelationId);
        session.put("isStage", mIsStageEnvironment);
    }

    /**
     * Always reports through callback: at once if the app or user is missing, otherwise when the token
     * task completes. The landline flag is read from the session at completion.
     */
    public static void getTokenForCurrentUser(boolean forceRefresh, final LoginFirebaseTokenResponse callback) {
        if (getApp() == null) {
            callback.tokenError(APP_NOT_INITIALIZED_MESSAGE, GENERIC_ERROR_CODE);
            return;
        }
        final FirebaseUser user = FirebaseAuth.getInstance(getApp()).getCurrentUser();
        final SessionPreferences session = new SessionPreferences(mContext);

        if (user != null) {
            Task<GetTokenResult> task = user.getIdToken(forceRefresh);
            task.addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                @Override
                public void onComplete(Task<GetTokenResult> task) {
                    if (task.isSuccessful()) {
                        String token = task.getResult().getToken();
                        boolean isLandlineBoolean = session.get("isLandingPhone");
                        // The stored boolean is passed through TokenUtils.convertLandingFlag, and
                        // the resulting string goes to tokenSuccess together with the raw token.
                        String isLandline = TokenUtils.convertLandingFlag(isLandlineBoolean);
                        callback.tokenSuccess(token, isLandline);
                    } else {

                        // Failures are classified by the task's exception type in this order;
                        // anything that is neither a network exception nor an invalid-user
                        // exception, including a null exception, falls to the generic code.
                        if (task.getException() instanceof FirebaseNetworkException) {
                            callback.tokenError(NO_INTERNET_CONNECTION_FOUND, NETWORK_ERROR_CODE);
                        } else if (task.getException() instanceof FirebaseAuthInvalidUserException) {
                            callback.tokenError(INVALID_USER_ERROR_MESSAGE, INVALID_USER_ERROR_CODE);
                        } else {
                            callback.tokenError(NOT_POSSIBLE_TO_RETRIEVE_TOKEN, GENERIC_ERROR_CODE);
                        }

                    }
                }
            });
        } else {
            callback.tokenError(CURRENT_USER_NOT_AUTHENTICATED, GENERIC_ERROR_CODE);
        }
    }

    /**
     * Sets "finishedSuccessful" to false; it is called at the end of init and after sign-out.
     */
    private static void resetFinishedProvisioningSuccessful() {
        SessionPreferences session = new SessionPreferences(mContext);
        session.put("finishedSuccessful", false);
    }

    /**
     * Follows the same flow as getTokenForCurrentUser, except that the token is decoded with
     * TokenUtils.parseUserInfo before userInfoSuccess, and a missing user reports USER_NOT_LOGGED.
     */
    public static void getUserInfo(boolean forceRefresh, final LoginFirebaseUserInfoResponse callback) {
        if (getApp() == null) {
            callback.userInfoError(APP_NOT_INITIALIZED_MESSAGE, GENERIC_ERROR_CODE);
            return;
        }
        FirebaseUser user = FirebaseAuth.getInstance(getApp()).getCurrentUser();
        final SessionPreferences session = new SessionPreferences(mContext);

        if (user != null) {
            Task<GetTokenResult> task = user.getIdToken(forceRefresh);
            task.addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                @Override
                public void onComplete(Task<GetTokenResult> task) {
                    if (task.isSuccessful()) {
                        String token = task.getResult().getToken();
                        boolean isLandlineBoolean = session.get("isLandingPhone");
                        String isLandline = TokenUtils.convertLandingFlag(isLandlineBoolean);
                        callback.userInfoSuccess(TokenUtils.parseUserInfo(token), isLandline);
                    } else {

                        if (task.getException() instanceof FirebaseNetworkException) {
                            callback.userInfoError(NO_INTERNET_CONNECTION_FOUND, NETWORK_ERROR_CODE);
                        } else if (task.getException() instanceof FirebaseAuthInvalidUserException) {
                            callback.userInfoError(INVALID_USER_ERROR_MESSAGE, INVALID_USER_ERROR_CODE);
                        } else {
                            callback.userInfoError(ERROR_FETCHING_USER_INFORMATION, GENERIC_ERROR_CODE);
                        }
                    }
                }
            });
        } else {
            callback.userInfoError(USER_NOT_LOGGED, GENERIC_ERROR_CODE);
        }
    }

    /**
     * Signs out of the carrier's FirebaseApp and clears the provisioning flag before calling
     * signoutSuccess. When no app is registered, neither callback runs. A null response is
     * allowed, and any exception raised along the way is passed as its message to signoutError.
     */
    public static void signOutCurrentUser(LoginFirebaseSignoutResponse response) {

        try {

            if (getApp() != null && FirebaseAuth.getInstance(getApp()) != null) {
                FirebaseAuth.getInstance(getApp()).signOut();
                resetFinishedProvisioningSuccessful();
                if (response != null) { response.signoutSuccess(); }


            }

        } catch (Exception e) {
            if (response != null) {
                response.signoutError(e.getMessage());
            }
        }

    }

    /**
     * Hands the analytics implementation to AnalyticsTracker; this call does not check whether
     * init has run.
     */
    public static void withAnalytics(FsAnalytics impl) {
        AnalyticsTracker.setAnalytics(impl);
    }

    public static String getProduct() {
        return mProduct;
    }

    public static String getCarrier() {
        return mCarrier;
    }

    public static String getCorrelationId() {
        return mCorrelationId;
    }

    public static boolean isBff() {
        return isBff;
    }

    public static void setBff(boolean bff) {
        isBff = bff;
    }

    /**
     * Null before init or when load returned null; it is still set when init stopped at the
     * carrier or product check.
     */
    public static Config getConfig() {
        return mConfig;
    }

    /** The Application given to init; null before it. */
    public static Context getContext() {
        return mContext;
    }

    public static boolean isStageEnvironment() {
        return mIsStageEnvironment;
    }

    /**
     * Returns false before init; otherwise returns the stored "isLandingPhone" session value, the
     * same key the token and user-info callbacks read.
     */
    public static boolean isLandline() {

        if (mContext != null) {
            SessionPreferences session = new SessionPreferences(mContext);
            return session.get("isLandingPhone");
        }

        return false;
    }

}
