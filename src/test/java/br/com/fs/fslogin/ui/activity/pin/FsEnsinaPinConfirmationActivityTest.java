/*
 * Drives the PIN confirmation screens under Robolectric against StandInServer and its SmsNetwork,
 * checking that a typed or auto-filled PIN signs the user in through LoginProvider, that wrong or
 * late PINs show their errors, that provisioning writes an ext ref into the token, and that an
 * absent connection is reported. setUp starts the server and reinitialises FirebaseApp and
 * LoginProvider before each test, and tearDown stops the server. Asynchronous results are
 * collected in AtomicReferences by the callback helpers at the bottom. They are polled with await,
 * which advances the main looper so that callbacks posted to the main thread run between checks.
 */
package br.com.fs.fslogin.ui.activity.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import br.com.fs.fslogin.R;
import br.com.fs.fslogin.login.provider.LoginProvider;
import br.com.fs.fslogin.login.provider.callback.LoginFirebaseSignoutResponse;
import br.com.fs.fslogin.login.provider.callback.LoginFirebaseTokenResponse;
import br.com.fs.fslogin.login.provider.callback.LoginFirebaseUserInfoResponse;
import br.com.fs.fslogin.provision.FSVpnProvisioning;
import br.com.fs.fslogin.provision.ProvisionCallback;
import br.com.fs.fslogin.provision.Provisioning;
import standin.SmsNetwork;
import standin.StandInServer;
import unnamed.PincodeSmsListener;
import unnamed.TokenUtils;

@RunWith(RobolectricTestRunner.class)
public class FsEnsinaPinConfirmationActivityTest {

    /**
     * The number as passed to the screen; MSISDN below holds the same digits without the plus
     * sign, which is the key SmsNetwork.lastMessageTo is queried with.
     */
    private static final String PHONE = "+5511987654321";
    private static final String MSISDN = "5511987654321";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start();
        // Drops FirebaseApp instances left by an earlier test, so that the following init can
        // register its own again in this test's application.
        FirebaseApp.clearInstancesForTest();
        LoginProvider.init(app, false, "learning", "learning", "corr-1");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Polls up to 500 rounds, each sleeping 20 ms of wall time for background threads and then
     * idling 20 ms of main-looper time, so about 10 seconds before giving up.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more and asserted, so a timeout fails the test here
        // instead of letting it run on with missing results.
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen with the SMS auto-fill off, and waits for the PIN the stand-in sent. */
    private ActivityController<FsEnsinaPinConfirmationActivity> openForTypedPin() throws Exception {
        // Only create runs here, because the SMS listener must be removed before start and resume.
        ActivityController<FsEnsinaPinConfirmationActivity> screen = Robolectric.buildActivity(
                FsEnsinaPinConfirmationActivity.class,
                FsEnsinaPinConfirmationActivity.createIntent(app, PHONE, null)).create();
        // With the listener gone, the sent PIN is never filled in by itself and has to be typed
        // with submit; the auto-fill test builds the screen with setup and keeps it.
        PincodeSmsListener.INSTANCE.unregister(screen.get());
        screen.start().resume();
        // The screen sends a PIN as it opens; both a message for MSISDN and an enabled submit
        // button are required before typing.
        await(() -> SmsNetwork.lastMessageTo(MSISDN) != null && screen.get().submitButton.isEnabled());
        return screen;
    }

    private static String sentPin() {
        // The first run of six digits in the last message is taken as the PIN; the assertion fails
        // if the message holds none.
        Matcher pin = Pattern.compile("\\d{6}").matcher(SmsNetwork.lastMessageTo(MSISDN));
        assertTrue(pin.find());
        return pin.group();
    }

    /**
     * After the click the button is expected to turn enabled again once the request has ended,
     * which is the only completion signal used here.
     */
    private static void submit(FsEnsinaPinConfirmationActivity activity, String pin) throws Exception {
        activity.confirmationCodeInput.setText(pin);
        activity.submitButton.performClick();
        await(() -> activity.submitButton.isEnabled());
    }

    /**
     * Returns the error text only while the view is visible and null otherwise, so comparing it
     * with a message also checks that it is shown.
     */
    private static String errorShown(Activity activity) {
        TextView error = activity.findViewById(R.id.error_view);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    @Test
    public void wrongPinIsRefusedAndTheRightOneSignsIn() throws Exception {
        FsEnsinaPinConfirmationActivity activity = openForTypedPin().get();
        String pin = sentPin();

        // Adds one and wraps at a million, padded to six digits, so it always differs from the
        // sent PIN: 004211 becomes 004212 and 999999 becomes 000000.
        submit(activity, String.format("%06d", (Integer.parseInt(pin) + 1) % 1000000));
        assertEquals(app.getString(R.string.error_invalid_transaction_id_pincode), errorShown(activity));
        assertFalse(LoginProvider.isUserLogged());

        submit(activity, pin);
        // A correct PIN finishes the screen with RESULT_OK and leaves a user signed in.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(LoginProvider.isUserLogged());

        AtomicReference<String> token = new AtomicReference<>();
        AtomicReference<String> info = new AtomicReference<>();
        // The token and user info requests run together; the await below waits for both
        // references.
        LoginProvider.getTokenForCurrentUser(false, tokenInto(token));
        LoginProvider.getUserInfo(true, new LoginFirebaseUserInfoResponse() {
            @Override
            public void userInfoError(String errorMessage, int code) {
                info.set("error " + code);
            }

            @Override
            public void userInfoSuccess(String userInfo, String landline) {
                info.set(userInfo);
            }
        });
        await(() -> token.get() != null && info.get() != null);
        assertEquals(PHONE, TokenUtils.parseToken(token.get()).getPhoneNumber());
        // The info string is passed as the assertion message so a failure shows what was returned.
        assertTrue(info.get(), info.get().contains("\"phone_number\":\"" + PHONE + "\""));
    }

    @Test
    public void aPinPastItsTransactionTimeIsExpired() throws Exception {
        // A negative pin_ttl_seconds in the server's login data is set before the screen opens, so
        // the PIN it sends is already past its time when submitted.
        StandInServer.start().data("login").addProperty("pin_ttl_seconds", -1);
        FsEnsinaPinConfirmationActivity activity = openForTypedPin().get();

        submit(activity, sentPin());

        assertEquals(app.getString(R.string.error_expired_transaction_id), errorShown(activity));
        assertFalse(LoginProvider.isUserLogged());
    }

    @Test
    public void autoFilledPinSignsInThenProvisioningRecordsAnExtRefUntilSignOut() throws Exception {
        // Built with setup, which keeps the SMS listener; the screen fills in and submits the PIN
        // itself and the test only waits for it to finish.
        FsEnsinaPinConfirmationActivity activity = Robolectric.buildActivity(FsEnsinaPinConfirmationActivity.class,
                FsEnsinaPinConfirmationActivity.createIntent(app, PHONE, null)).setup().get();
        await(activity::isFinishing);
        assertTrue(LoginProvider.isUserLogged());

        AtomicReference<String> extRef = new AtomicReference<>();
        new FSVpnProvisioning().refreshTokenCheckForVendorExtRefAndProvisionIfNeeded(provisionInto(extRef));
        await(() -> extRef.get() != null);
        AtomicReference<String> token = new AtomicReference<>();
        LoginProvider.getTokenForCurrentUser(true, tokenInto(token));
        await(() -> token.get() != null);
        assertNotNull(extRef.get());
        // The ext ref reported to the provisioning callback must equal the fsvpn ext ref read from
        // a token fetched afterwards.
        assertEquals(extRef.get(), TokenUtils.getExtRef(TokenUtils.parseToken(token.get()), "fsvpn", false));

        // Without the server the token cannot be refreshed: a network error.
        StandInServer.stop();
        AtomicReference<String> offline = new AtomicReference<>();
        LoginProvider.getTokenForCurrentUser(true, tokenInto(offline));
        await(() -> offline.get() != null);
        assertEquals("error " + LoginProvider.NETWORK_ERROR_CODE, offline.get());

        AtomicReference<String> signedOut = new AtomicReference<>();
        LoginProvider.signOutCurrentUser(new LoginFirebaseSignoutResponse() {
            @Override
            public void signoutError(String errorMessage) {
                signedOut.set(errorMessage);
            }

            @Override
            public void signoutSuccess() {
                signedOut.set("ok");
            }
        });
        // Asserted right after the call with no await, so the sign-out callback has to run before
        // signOutCurrentUser returns.
        assertEquals("ok", signedOut.get());
        assertFalse(LoginProvider.isUserLogged());

        // Signed out, no token can be had: provisioning says so.
        AtomicReference<String> noToken = new AtomicReference<>();
        new FSVpnProvisioning().refreshTokenCheckForVendorExtRefAndProvisionIfNeeded(provisionInto(noToken));
        await(() -> noToken.get() != null);
        assertEquals("error " + Provisioning.TOKEN_PARSE_ERROR, noToken.get());
    }

    @Test
    public void thePinReadInTheMessagesAppStillSignsIn() throws Exception {
        ActivityController<FsEnsinaPinConfirmationActivity> screen = openForTypedPin();
        String sms = SmsNetwork.lastMessageTo(MSISDN);
        String pin = sentPin();

        // Walks the lifecycle of leaving for another app and coming back, as when the user reads
        // the SMS elsewhere.
        screen.pause().stop().restart().resume();
        // Half a second of wall time plus a drained main looper gives any repeated PIN request the
        // chance to send a message; the last message must still be the first one.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sms, SmsNetwork.lastMessageTo(MSISDN));

        // The PIN sent before leaving is still accepted after coming back.
        submit(screen.get(), pin);
        await(screen.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
    }

    @Test
    public void withoutAConnectionBothPinScreensSaySoAndLetTheUserRetry() {
        // With no active network info the screens are offline from the start.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The same checks run on both PIN screen classes.
        Activity[] screens = {
                Robolectric.buildActivity(FsEnsinaPinConfirmationActivity.class,
                        FsEnsinaPinConfirmationActivity.createIntent(app, PHONE, null)).setup().get(),
                Robolectric.buildActivity(PinConfirmationActivity.class,
                        PinConfirmationActivity.createIntent(app, PHONE, null)).setup().get()};
        for (Activity screen : screens) {
            View submit = screen.findViewById(R.id.submit_confirmation_code);
            View resend = screen.findViewById(R.id.resend_code);
            // The pin request at the start, then a submit and a resend.
            for (View tap : new View[] {null, submit, resend}) {
                if (tap != null) {
                    tap.performClick();
                }
                // After the opening request and after each tap, both buttons stay enabled so the
                // user can retry, and the no-connection message is shown.
                assertTrue(submit.isEnabled() && resend.isEnabled());
                assertEquals(app.getString(R.string.no_connection_message), errorShown(screen));
            }
        }
    }

    /**
     * Success stores the ref and failure stores "error " plus the code, so one reference shows
     * both that the call ended and which way.
     */
    private static ProvisionCallback provisionInto(AtomicReference<String> into) {
        return new ProvisionCallback() {
            @Override
            public void onSuccess(String ref) {
                into.set(ref);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                into.set("error " + errorCode);
            }
        };
    }

    /**
     * Same pattern as provisionInto: the id token on success or "error " plus the code on failure.
     */
    private static LoginFirebaseTokenResponse tokenInto(AtomicReference<String> into) {
        return new LoginFirebaseTokenResponse() {
            @Override
            public void tokenError(String errorMessage, int code) {
                into.set("error " + code);
            }

            @Override
            public void tokenSuccess(String idToken, String landline) {
                into.set(idToken);
            }
        };
    }
}
