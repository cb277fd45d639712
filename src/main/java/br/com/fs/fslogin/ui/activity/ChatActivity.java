/*
 * Shows the configured chat page in a WebView themed for the current carrier and product. onCreate
 * picks the theme before super.onCreate, then inflates the layout, reads the chat URL from
 * AuthHelper's config, binds the WebView and loads the page. Every link followed inside the page
 * loads in the same WebView.
 */
package br.com.fs.fslogin.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import br.com.fs.fslogin.R;
import unnamed.AuthHelper;
import unnamed.Injector;
import unnamed.CarrierTheme;
import unnamed.CarrierThemeResolver;

public class ChatActivity extends AppCompatActivity {

    private WebView webView;

    private AuthHelper authHelper;

    private String chatUrl;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChatActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme needs AuthHelper's config, so the helper is fetched first.
        initAuthHelper();
        // setTheme must run before super.onCreate and setContentView, or the layout is inflated
        // with the default theme.
        applyTheme();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.fslogin_chat_activity);
        // chatUrl is read before setupWebView, which loads it.
        readChatUrl();
        // Must follow setContentView, or findViewById finds no view and returns null.
        bindWebView();
        setupWebView();
    }

    private void initAuthHelper() {
        this.authHelper = Injector.getAuthHelper();
    }

    private void applyTheme() {
        CarrierTheme theme = CarrierThemeResolver.resolve(this.authHelper.getConfig()
                .getCarrier(), this.authHelper.getConfig()
                .getProduct());
        setTheme(theme.getThemeResId());
    }

    private void bindWebView() {
        this.webView = (WebView) findViewById(R.id.fslogin_chat_webview);
    }

    private void readChatUrl() {
        chatUrl = authHelper.getConfig().getUrlChat();
    }

    @Override
    public void onDestroy() {
        // Frees the WebView's resources before the activity is torn down.
        webView.destroy();

        super.onDestroy();
    }

    private void setupWebView() {

        webView.loadUrl(chatUrl);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Logs each page start, with its URL, at warning level.
                Log.w("ChatActivity", "onPageStarted:url: " + url);

            }

            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Overload called from API 24; it does the same with the request's URL.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }


        });

    }
}
