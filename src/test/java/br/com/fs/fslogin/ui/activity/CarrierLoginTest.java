/*
 * Drives the carrier login screens through full sign-ins under Robolectric. Each test calls
 * LoginProvider.init, builds the entry activity from the config's intent, types and clicks, then
 * plays each activity started for result by hand: build it from the recorded intent, work it, and
 * pass its result back with receiveResult, innermost screen first. await sleeps and drains the
 * main looper so replies from the local server reach the screens. PIN codes are read from the last
 * SMS SmsNetwork holds for the number, and each test ends on the entry screen's result code and
 * extras.
 */
package br.com.fs.fslogin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import br.com.fs.fslogin.R;
import br.com.fs.fslogin.login.provider.LoginProvider;
import br.com.fs.fslogin.rest.TokenModel;
import br.com.fs.fslogin.ui.activity.hero.HeroCloudActivity;
import br.com.fs.fslogin.ui.activity.learning.fs.FSLearningActivity;
import br.com.fs.fslogin.ui.activity.tim.TimBackupActivity;
import br.com.fs.fslogin.ui.activity.tim.TimSecurityActivity;
import br.com.fs.fslogin.ui.activity.vivo.VivoCloudSyncActivity;
import br.com.fs.fslogin.ui.activity.vivo.VivoProtegeActivity;
import br.com.fs.fslogin.ui.activity.vivob2b.VivoB2BProtegeActivity;
import standin.CarrierApp;
import standin.SmsNetwork;
import standin.StandInServer;
import unnamed.PincodeSmsListener;
import unnamed.TokenUtils;
import yml.fs.com.learningapp.AppRunner;
import yml.fs.com.learningapp.Browser;

/** The carrier entry screens, run as a host starts them, against the login stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CarrierLoginTest {

    /**
     * Robolectric's application, set again in setUp; it is the context for init, intents, string
     * lookups and installing the carrier app.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server the screens' requests go to must be up before any screen opens.
        StandInServer.start();
        // Clears named FirebaseApp instances so init in each test starts with none left from an
        // earlier test.
        FirebaseApp.clearInstancesForTest();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so a failing test leaves no server running into
        // the next one.
        StandInServer.stop();
    }

    /**
     * Polls done up to 500 times, 20 ms apart, roughly ten seconds; the check comes before each
     * pause, so a condition already true costs no wait.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Runs the tasks queued on the main looper after each pause, so callbacks posted
            // there, such as a screen finishing after a reply, get their turn while the test
            // thread waits.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more so a timeout fails here as an assertion rather than later on a stale or
        // null value.
        assertTrue(done.getAsBoolean());
    }

    /** The host's way in: init for the carrier and product, then the config's intent. */
    private <T extends Activity> T open(String carrier, String product, Class<T> screen) {
        // init takes the product before the carrier, the reverse of this helper's parameter order.
        LoginProvider.init(app, false, product, carrier, "corr-1");
        // getConfig() is null for an unsupported carrier, as LoginProviderTest shows, so this line
        // throws for such a pair; setup() carries the activity through create, start and resume
        // before the caller touches its views.
        return Robolectric.buildActivity(screen, LoginProvider.getConfig().getIntent(app)).setup().get();
    }

    /** Runs the screen the activity started for result. */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> build(IntentForResult started) throws Exception {
        // Loads the class named in the recorded intent's component and returns an unstarted
        // controller, so each caller chooses how far to drive the lifecycle; Class.forName throws
        // if that class cannot be found.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(started.intent.getComponent().getClassName()),
                started.intent);
    }

    /** Hands what the screen returned back to the one that started it. */
    private static void returnResult(Activity to, IntentForResult started, Activity screen) throws Exception {
        // The screen may finish from a callback after a click, so wait for it before reading its
        // result.
        await(screen::isFinishing);
        // Delivers the screen's result code and intent to the starter's onActivityResult, matched
        // to the original request through the recorded intent.
        shadowOf(to).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Types into the PIN screen the entry opened the PIN the SMS stand-in sent. */
    private static void confirmPin(Activity entry) throws Exception {
        // Removes the next started-for-result entry, which must be the PIN screen; any earlier
        // unread entry would be taken here instead.
        IntentForResult pin = shadowOf(entry).getNextStartedActivityForResult();
        // Messages are looked up by the number without its leading plus sign.
        String msisdn = pin.intent.getStringExtra("phone_number").replace("+", "");
        // Remembered before the PIN screen runs, so the wait below only passes on a message sent
        // during this step, not one left by an earlier send.
        String before = SmsNetwork.lastMessageTo(msisdn);
        ActivityController<Activity> controller = build(pin).create();
        // Done between create and start: PincodeSmsListener is unregistered for this screen before
        // it starts and resumes, and the code is then typed by the steps below.
        PincodeSmsListener.INSTANCE.unregister(controller.get());
        Activity screen = controller.start().resume().get();
        View submit = screen.findViewById(R.id.submit_confirmation_code);
        // Both a new message and an enabled submit button must appear before the code is typed.
        await(() -> !Objects.equals(before, SmsNetwork.lastMessageTo(msisdn)) && submit.isEnabled());
        // Takes the first run of six digits in the message as the PIN.
        Matcher code = Pattern.compile("\\d{6}").matcher(SmsNetwork.lastMessageTo(msisdn));
        // Without a match, group() below would throw IllegalStateException, so fail here with a
        // plain assertion.
        assertTrue(code.find());
        ((TextView) screen.findViewById(R.id.confirmation_code)).setText(code.group());
        submit.performClick();
        returnResult(entry, pin, screen);
        // Checked after the result is handed back; the PIN screen must end with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Waits for the entry screen itself to finish, asserts its result code and returns the result
     * intent whose extras the tests read.
     */
    private static Intent resultOf(Activity entry, int code) throws Exception {
        await(entry::isFinishing);
        assertEquals(code, shadowOf(entry).getResultCode());
        return shadowOf(entry).getResultIntent();
    }

    /** The screen's web page, as the device's browser loads it, and the user's taps on it. */
    private static void onPage(Activity webScreen, String... taps) {
        // Loads the page shown inside the screen's window, reached through its decor view.
        Browser.load(webScreen.getWindow().getDecorView());
        for (String tap : taps) {
            // Taps run in order and each must return true; the tap's own text is the failure
            // message, naming the one that missed.
            assertTrue(tap, Browser.tap(webScreen.getWindow().getDecorView(), tap));
        }
    }

    @Test
    public void everyEntryScreenOpensForItsCarrierAndProduct() {
        // Ten pairs; several carriers appear with more than one product, and the last pair uses
        // the same string for carrier and product.
        String[][] pairs = {{"hero", "funambol"}, {"oi", "funambol"}, {"oi", "security"}, {"tim", "funambol"},
                {"tim", "security"}, {"tim", "learning"}, {"vivo", "funambol"}, {"vivo", "security"},
                {"vivob2b", "security"}, {"learning", "learning"}};
        for (String[] pair : pairs) {
            // Activity.class suffices since only the finishing state is read.
            Activity screen = open(pair[0], pair[1], Activity.class);
            // A screen that rejects its carrier finishes at once, as the test for a screen of
            // another carrier shows, so not finishing means the pair was accepted; the message
            // names the failing pair.
            assertFalse(pair[0] + "/" + pair[1], screen.isFinishing());
        }
    }

    @Test
    public void heroPhoneGoesThroughPinAndTrialToTheTokenAndExtRef() throws Exception {
        HeroCloudActivity hero = open("hero", "funambol", HeroCloudActivity.class);
        TextView phone = hero.findViewById(R.id.fslogin_hero_cloud_edt_phone_number);
        phone.setText("11987654321");
        // Eleven typed digits show as a two-digit area code in parentheses with a hyphen before
        // the last four digits, so the field formats as the user types.
        assertEquals("(11) 98765-4321", phone.getText().toString());
        // Login starts the PIN screen for result, which confirmPin then plays.
        hero.findViewById(R.id.fslogin_hero_cloud_btn_login).performClick();
        confirmPin(hero);

        // Success must carry both the token string and the serialized ext-ref object.
        Intent result = resultOf(hero, LoginProviderActivityHelper.RESULT_CODE_SUCCESS);
        String token = result.getStringExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_FIREBASE_TOKEN);
        TokenModel.ExtRefBase extRef = (TokenModel.ExtRefBase) result.getSerializableExtra(LoginProviderActivityHelper.EXT_REF);
        assertNotNull(extRef.getFunambol());
        // The ext-ref returned beside the token must equal the matching one parsed out of the
        // token itself.
        assertEquals(extRef.getFunambol(), TokenUtils.getExtRef(TokenUtils.parseToken(token), "funambol", false));
    }

    @Test
    public void heroSignsInWithTheCarrierAppsTokenAndWithoutTheAppAsksForTheNumber() throws Exception {
        HeroCloudActivity withoutApp = open("hero", "funambol", HeroCloudActivity.class);
        // Without the carrier app nothing is started for result and the login button stays shown,
        // so the user types the number.
        assertNull(shadowOf(withoutApp).getNextStartedActivityForResult());
        assertTrue(withoutApp.findViewById(R.id.fslogin_hero_cloud_btn_login).isShown());

        // With the carrier app installed, opening the same screen starts an automatic sign-in
        // screen instead.
        AppRunner.installCarrierApp(app);
        HeroCloudActivity hero = open("hero", "funambol", HeroCloudActivity.class);
        IntentForResult automatic = shadowOf(hero).getNextStartedActivityForResult();
        Activity automaticScreen = build(automatic).setup().get();
        // The automatic screen in turn asks the carrier app for a token through another
        // started-for-result intent.
        IntentForResult tokenRequest = shadowOf(automaticScreen).getNextStartedActivityForResult();
        // The request is run by CarrierApp, built from a copy of the intent with its component set
        // to CarrierApp.COMPONENT.
        Activity carrierApp = Robolectric.buildActivity(CarrierApp.class,
                new Intent(tokenRequest.intent).setComponent(CarrierApp.COMPONENT)).setup().get();
        // Results go back innermost first: carrier app to the automatic screen, then that screen
        // to the entry screen.
        returnResult(automaticScreen, tokenRequest, carrierApp);
        returnResult(hero, automatic, automaticScreen);

        Intent result = resultOf(hero, LoginProviderActivityHelper.RESULT_CODE_SUCCESS);
        String token = result.getStringExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_FIREBASE_TOKEN);
        // The token's phone number is the line CarrierApp reports with a plus in front; no number
        // was typed and no PIN step ran.
        assertEquals("+" + CarrierApp.line, TokenUtils.parseToken(token).getPhoneNumber());
        assertNotNull(((TokenModel.ExtRefBase) result.getSerializableExtra(LoginProviderActivityHelper.EXT_REF)).getFunambol());
    }

    @Test
    public void timBackupRefusesAnEmptyAndAnIncompleteNumber() {
        TimBackupActivity tim = open("tim", "funambol", TimBackupActivity.class);
        TextView error = tim.findViewById(R.id.fslogin_tim_protect_backup_error_phone_field);
        View login = tim.findViewById(R.id.fslogin_tim_protect_backup_btn_login);

        // An empty field shows the empty-number error.
        login.performClick();
        assertEquals(app.getString(R.string.error_phone_empty), error.getText().toString());
        ((TextView) tim.findViewById(R.id.fslogin_tim_protect_edt_phone_number)).setText("1198765");
        login.performClick();
        assertEquals(app.getString(R.string.error_phone_incomplete), error.getText().toString());
        // Neither attempt starts the PIN screen.
        assertNull(shadowOf(tim).getNextStartedActivityForResult());
    }

    @Test
    public void aFailedTrialIsAProvisioningErrorAndSignsOut() throws Exception {
        // Removes that vendor entry from the server's login data before the screen opens, so the
        // flow after the PIN runs without it.
        StandInServer.start().data("login").getAsJsonObject("vendors").remove("funambol");
        TimBackupActivity tim = open("tim", "funambol", TimBackupActivity.class);
        ((TextView) tim.findViewById(R.id.fslogin_tim_protect_edt_phone_number)).setText("11987654321");
        tim.findViewById(R.id.fslogin_tim_protect_backup_btn_login).performClick();
        confirmPin(tim);

        // The flow still reaches the PIN but ends with the provisioning error code and its
        // message.
        Intent result = resultOf(tim, LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR);
        assertEquals(app.getString(R.string.error_message_provisioning_user),
                result.getStringExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_ERROR_MESSAGE));
        // The session is signed out again, so no user counts as logged in.
        assertFalse(LoginProvider.isUserLogged());
    }

    @Test
    public void learningLogsInThroughTheEnsinaPinScreen() throws Exception {
        FSLearningActivity learning = open("learning", "learning", FSLearningActivity.class);
        ((TextView) learning.findViewById(R.id.editTextPhoneNumber)).setText("11987654321");
        learning.findViewById(R.id.nextButton).performClick();
        // peek leaves the entry queued so confirmPin can still take it with
        // getNextStartedActivityForResult.
        assertEquals("br.com.fs.fslogin.ui.activity.pin.FsEnsinaPinConfirmationActivity",
                shadowOf(learning).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        confirmPin(learning);

        Intent result = resultOf(learning, LoginProviderActivityHelper.RESULT_CODE_SUCCESS);
        // The learning ext-ref must be present in the result.
        assertNotNull(((TokenModel.ExtRefBase) result.getSerializableExtra(LoginProviderActivityHelper.EXT_REF)).getLearning());
    }

    @Test
    public void aScreenOfAnotherCarrierEndsWithError201() {
        // Init for a carrier the learning screen does not serve.
        LoginProvider.init(app, false, "learning", "tim", "corr-1");
        // Built directly, without the config's intent.
        FSLearningActivity learning = Robolectric.buildActivity(FSLearningActivity.class).setup().get();

        // No await needed: the screen has already finished during setup.
        Intent result = shadowOf(learning).getResultIntent();
        assertTrue(learning.isFinishing());
        // It ends with the generic error code and a fixed message.
        assertEquals(LoginProviderActivityHelper.RESULT_CODE_ERROR, shadowOf(learning).getResultCode());
        assertEquals("Carrier not supported", result.getStringExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_ERROR_MESSAGE));
    }

    @Test
    public void timSecurityConfirmsTheNumberBeforeThePin() throws Exception {
        TimSecurityActivity tim = open("tim", "security", TimSecurityActivity.class);
        ((TextView) tim.findViewById(R.id.editTextPhoneNumber)).setText("11987654321");
        tim.findViewById(R.id.nextButton).performClick();
        IntentForResult confirmation = shadowOf(tim).getNextStartedActivityForResult();
        // Request code 3001 marks the number confirmation screen, started before any PIN.
        assertEquals(3001, confirmation.requestCode);
        Activity confirm = build(confirmation).setup().get();
        // Confirming sends the number on; after returnResult the entry starts the PIN screen.
        confirm.findViewById(R.id.fslogin_confirmation_ok).performClick();
        returnResult(tim, confirmation, confirm);
        confirmPin(tim);

        Intent result = resultOf(tim, LoginProviderActivityHelper.RESULT_CODE_SUCCESS);
        // The security product's ext-ref getter must return a value.
        assertNotNull(((TokenModel.ExtRefBase) result.getSerializableExtra(LoginProviderActivityHelper.EXT_REF)).getKasperskySecurity());
    }

    @Test
    public void vivoMobileNumberGoesThroughPinAndTheTrialPage() throws Exception {
        VivoCloudSyncActivity vivo = open("vivo", "funambol", VivoCloudSyncActivity.class);
        // The mobile login button starts a dialog screen for result where the number is typed.
        vivo.findViewById(R.id.btn_mobile_login).performClick();
        IntentForResult dialog = shadowOf(vivo).getNextStartedActivityForResult();
        Activity confirmation = build(dialog).setup().get();
        // The number field and the login button are looked up under mobile_root_view.
        View mobile = confirmation.findViewById(R.id.mobile_root_view);
        ((TextView) mobile.findViewById(R.id.et_phone_number)).setText("11987654321");
        mobile.findViewById(R.id.btn_login).performClick();
        // Handing the dialog's result back makes the entry start the PIN screen.
        returnResult(vivo, dialog, confirmation);
        confirmPin(vivo);

        // The trial page is started only some time after the PIN result is handled, so wait by
        // peeking, which leaves it queued.
        await(() -> shadowOf(vivo).peekNextStartedActivityForResult() != null);
        IntentForResult trial = shadowOf(vivo).getNextStartedActivityForResult();
        // Request code 100 marks the trial page.
        assertEquals(100, trial.requestCode);
        Activity trialPage = build(trial).setup().get();
        // One tap on the page's activate-trial control.
        onPage(trialPage, "Ativar teste gratis");
        returnResult(vivo, trial, trialPage);
        // The trial page must finish with result code 300.
        assertEquals(300, shadowOf(trialPage).getResultCode());

        Intent result = resultOf(vivo, LoginProviderActivityHelper.RESULT_CODE_SUCCESS);
        assertNotNull(((TokenModel.ExtRefBase) result.getSerializableExtra(LoginProviderActivityHelper.EXT_REF)).getFunambol());
    }

    @Test
    public void vivoLandlineMergeSignsInWithTheCustomToken() throws Exception {
        VivoProtegeActivity vivo = open("vivo", "security", VivoProtegeActivity.class);
        // The landline button opens the confirmation dialog, whose merge button starts the merge
        // page with request code 1000.
        vivo.findViewById(R.id.btn_landing_login).performClick();
        IntentForResult dialog = shadowOf(vivo).getNextStartedActivityForResult();
        Activity confirmation = build(dialog).setup().get();
        confirmation.findViewById(R.id.btn_merge).performClick();
        IntentForResult merge = shadowOf(confirmation).getNextStartedActivityForResult();
        assertEquals(1000, merge.requestCode);
        Activity mergePage = build(merge).setup().get();
        // Two taps in order: first the text holding the number, then the page's submit control.
        onPage(mergePage, "msisdn=1133334444", "Cadastrar");
        // Two levels back: merge page to the dialog, then dialog to the entry screen.
        returnResult(confirmation, merge, mergePage);
        returnResult(vivo, dialog, confirmation);

        // As in the mobile flow, the trial page is started later.
        await(() -> shadowOf(vivo).peekNextStartedActivityForResult() != null);
        IntentForResult trial = shadowOf(vivo).getNextStartedActivityForResult();
        Activity trialPage = build(trial).setup().get();
        onPage(trialPage, "Ativar teste gratis");
        returnResult(vivo, trial, trialPage);

        Intent result = resultOf(vivo, LoginProviderActivityHelper.RESULT_CODE_SUCCESS);
        // The token's phone number is the merge page's number with a +55 prefix, so the sign-in
        // used that number rather than a typed mobile.
        assertEquals("+551133334444", TokenUtils.parseToken(result.getStringExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_FIREBASE_TOKEN)).getPhoneNumber());
        // Landline results carry their ext-ref under EXT_REF_FIXO instead of EXT_REF.
        assertNotNull(((TokenModel.ExtRefBase) result.getSerializableExtra(LoginProviderActivityHelper.EXT_REF_FIXO)).getKasperskySecurity());
    }

    @Test
    public void vivoB2BMergeProvisionsTheLandline() throws Exception {
        VivoB2BProtegeActivity vivo = open("vivob2b", "security", VivoB2BProtegeActivity.class);
        vivo.findViewById(R.id.btn_landing_login).performClick();
        IntentForResult dialog = shadowOf(vivo).getNextStartedActivityForResult();
        Activity confirmation = build(dialog).setup().get();
        confirmation.findViewById(R.id.btn_merge).performClick();
        IntentForResult merge = shadowOf(confirmation).getNextStartedActivityForResult();
        Activity mergePage = build(merge).setup().get();
        onPage(mergePage, "msisdn=1133334444", "Cadastrar");
        returnResult(confirmation, merge, mergePage);
        // Unlike the other merge test, no trial page follows; the result is read straight after
        // the dialog returns.
        returnResult(vivo, dialog, confirmation);

        Intent result = resultOf(vivo, LoginProviderActivityHelper.RESULT_CODE_SUCCESS);
        assertNotNull(((TokenModel.ExtRefBase) result.getSerializableExtra(LoginProviderActivityHelper.EXT_REF_FIXO)).getKasperskySecurity());
        // LoginProvider now reports the session as a landline one.
        assertTrue(LoginProvider.isLandline());
    }
}
