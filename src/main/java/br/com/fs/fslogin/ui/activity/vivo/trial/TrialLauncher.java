/*
 * Picks the landline or mobile trial addresses by the "isLandingPhone" extra and adds the caller's
 * extras as query parameters. It then loads the address in a web view built in code. The first
 * page start whose address begins with the chosen finished address ends the screen with 300.
 * Leaving any other way gives the default cancelled result.
 */
package br.com.fs.fslogin.ui.activity.vivo.trial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.login.provider.LoginProvider;

/**
 * The Vivo trial page (landline or mobile one, by "isLandingPhone"), given the "token" or the
 * "phoneNumber" of the caller; reaching the page's finished address ends the screen with 300.
 */
public abstract class TrialLauncher extends AppCompatActivity {

    static final int RESULT_TRIAL_OK = 300;

    public static Intent createIntent(Context context, Bundle extras, Class<?> screen) {
        return new Intent(context, screen).putExtras(extras);
    }

    /** A colour resource id. */
    abstract int getBackgroundColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config config = LoginProvider.getConfig();
        boolean landingPhone = getIntent().getBooleanExtra("isLandingPhone", false);
        final String finishedUrl = landingPhone ? config.getUrlTrialLandingPhoneFinished() : config.getUrlTrialFinished();
        Uri.Builder url = Uri.parse(landingPhone ? config.getUrlTrialLandingPhone() : config.getUrlTrial()).buildUpon();
        // Only extras that are present are appended, with token first. For example, with only
        // phoneNumber set to 123, the address gains "phoneNumber=123" after "?" or after "&" if it
        // already has a query. Uri.Builder encodes the values.
        for (String key : new String[] {"token", "phoneNumber"}) {
            if (getIntent().hasExtra(key)) {
                url.appendQueryParameter(key, getIntent().getStringExtra(key));
            }
        }

        WebView webView = new WebView(this);
        webView.setBackgroundColor(getResources().getColor(getBackgroundColor()));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // This is a prefix match against the finished address chosen above, so a query on
                // the final page does not stop the match.
                if (pageUrl.startsWith(finishedUrl)) {
                    setResult(RESULT_TRIAL_OK);
                    finish();
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(url.build().toString());
    }
}
