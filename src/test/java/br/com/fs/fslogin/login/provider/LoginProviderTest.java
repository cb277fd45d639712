/*
 * Checks LoginProvider.init under Robolectric: for a supported carrier it must load a Config whose
 * intent and chat link match, register a named FirebaseApp, store the product in
 * SessionPreferences and leave no user logged in. For an unknown carrier getConfig must return
 * null.
 */
package br.com.fs.fslogin.login.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.fs.fslogin.config.Config;
import unnamed.SessionPreferences;

@RunWith(RobolectricTestRunner.class)
public class LoginProviderTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // FirebaseApp instances outlive a single test in the same process, so clearing them lets
        // init register its named app afresh.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void initForTheLearningProductLoadsItsConfigAndFirebaseApp() {
        // Product comes before carrier in init; both are the same string here.
        LoginProvider.init(app, false, "learning", "learning", "corr-1");

        Config config = LoginProvider.getConfig();
        assertEquals("learning", config.getCarrier());
        assertEquals("br.com.fs.fslogin.ui.activity.learning.fs.FSLearningActivity",
                config.getIntent(app).getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/api/login/web/learning/learning/chat", config.getUrlChat());
        // getInstance throws IllegalStateException when no app has that name, so this passing
        // shows init registered it.
        assertNotNull(FirebaseApp.getInstance("FSFirebaseLoginAndroidSDKlearning"));
        assertEquals("learning", new SessionPreferences(app).getString("product"));
        // init alone leaves no user logged in.
        assertFalse(LoginProvider.isUserLogged());
    }

    @Test
    public void initForAnUnknownCarrierLoadsNoConfig() {
        // Same product as the first test with only the carrier changed, so the null config comes
        // from the carrier.
        LoginProvider.init(app, false, "learning", "acme", "corr-1");

        assertNull(LoginProvider.getConfig());
        assertFalse(LoginProvider.isUserLogged());
    }
}
