/*
 * Builds a web view in code, loads the configured merge address and watches each page start. The
 * first page whose address begins with the finished address ends the screen. The token is read
 * from that address's query, so if the parameter is missing the screen still returns RESULT_OK
 * with a null "custom_token" extra.
 */
package br.com.fs.fslogin.ui.activity.vivo.merge;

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
 * The Vivo merge page, where a landline customer joins the accounts; the page's finished address
 * carries a "custom_token", which the screen returns with RESULT_OK.
 */
public abstract class BaseVivoMergeActivity extends AppCompatActivity {

    /** A colour value. */
    abstract int getBackgroundColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config config = LoginProvider.getConfig();
        final String finishedUrl = config.getUrlMergeFinished();

        WebView webView = new WebView(this);
        webView.setBackgroundColor(getBackgroundColor());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // This is a prefix match, so the finished address with any further path or query
                // still counts. The screen closes as that page starts loading.
                if (pageUrl.startsWith(finishedUrl)) {
                    setResult(RESULT_OK, new Intent().putExtra("custom_token",
                            Uri.parse(pageUrl).getQueryParameter("custom_token")));
                    finish();
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(config.getUrlMerge());
    }
}
