package yml.fs.com.learningapp;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The browser behind the app's WebViews on the device the start runner plays (Robolectric's WebView
 * loads nothing), a plain stand-in of the renderer: it fetches what the app loads, hands each
 * navigation (a redirect, a link or a form's button that a tap follows) to the WebViewClient's
 * shouldOverrideUrlLoading, and reports onPageStarted and onPageFinished. It runs no script.
 */
public final class Browser {
  /** Per WebView: the URL the app loaded last, the page's URL and its HTML. */
  private static final Map<WebView, String[]> PAGES = new WeakHashMap<>();

  private Browser() {
  }

  /** Loads what the app last asked each WebView in the view to load, if not loaded yet. */
  public static void load(View view) {
    if (view instanceof WebView) {
      String url = shadowOf((WebView) view).getLastLoadedUrl();
      // Slot 0 holds the URL the app loaded last, 1 the URL shown after redirects, and 2 the HTML.
      // Weak keys let a WebView go with its page.
      String[] page = PAGES.computeIfAbsent((WebView) view, key -> new String[3]);
      // Only a URL other than the last one loads, so loading the same URL again fetches nothing.
      if (url != null && !url.equals(page[0])) {
        page[0] = url;
        // The app's own load is not offered to shouldOverrideUrlLoading.
        navigate((WebView) view, url, false, false);
      }
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      load(((ViewGroup) view).getChildAt(i));
    }
  }

  /**
   * A tap on the page of a WebView in the view: name=text types into the page's field of that
   * name, a text follows the link or submits the form of the button with that text. False when
   * no page has it.
   */
  public static boolean tap(View view, String tap) {
    WebView web = webView(view);
    String[] page = web == null ? null : PAGES.get(web);
    if (page == null || page[2] == null) {
      return false;
    }
    if (tap.contains("=")) {
      // The field must read exactly <input name="x", optionally followed by a value. Tap "pin=12"
      // makes <input name="pin" value="12">, and only the first such field changes.
      Matcher field = Pattern.compile("<input name=\"" + Pattern.quote(tap.split("=")[0]) + "\"( value=\"[^\"]*\")?").matcher(page[2]);
      page[2] = field.replaceFirst(Matcher.quoteReplacement("<input name=\"" + tap.split("=")[0] + "\" value=\""
          + tap.substring(tap.indexOf('=') + 1) + "\""));
      // find(0) searches the page as it was before replaceFirst, so the result says whether the
      // field existed.
      return field.find(0);
    }
    Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(tap) + "</a>").matcher(page[2]);
    // Without DOTALL, the form's start through the button must be on one line.
    Matcher form = Pattern.compile("<form action=\"([^\"]*)\">(.*?)<button>" + Pattern.quote(tap) + "</button>").matcher(page[2]);
    String target;
    // A link wins over a button with the same text.
    if (link.find()) {
      target = link.group(1);
    } else if (form.find()) {
      StringBuilder query = new StringBuilder();
      Matcher input = Pattern.compile("<input name=\"([^\"]*)\"(?: value=\"([^\"]*)\")?").matcher(form.group(2));
      while (input.find()) {
        // Every input between the form's start and the button becomes a GET parameter: user=ana
        // and an empty pin give ?user=ana&pin=.
        query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(input.group(1), StandardCharsets.UTF_8))
            .append('=').append(URLEncoder.encode(input.group(2) == null ? "" : input.group(2), StandardCharsets.UTF_8));
      }
      target = form.group(1) + query;
    } else {
      return false;
    }
    // A relative href or action is resolved against the page's URL.
    navigate(web, resolve(page[1], target), true, false);
    return true;
  }

  /** The page's URL and text, as the screen shows it. */
  public static String text(WebView web) {
    String[] page = PAGES.get(web);
    return page == null || page[2] == null ? "" : page[1] + "\n" + page[2].replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
  }

  private static WebView webView(View view) {
    for (int i = 0; view instanceof ViewGroup && !(view instanceof WebView) && i < ((ViewGroup) view).getChildCount(); i++) {
      WebView found = webView(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return view instanceof WebView ? (WebView) view : null;
  }

  /** One navigation of the WebView: the app's client may take over one the page starts or a redirect. */
  private static void navigate(WebView web, String url, boolean byPage, boolean redirect) {
    WebViewClient client = shadowOf(web).getWebViewClient();
    // True from the client means the app took the navigation, and the page stays as it was.
    if (byPage && client.shouldOverrideUrlLoading(web, request(url, redirect))) {
      return;
    }
    String html;
    try {
      HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
      // Redirects are followed here one hop at a time, so each reaches the client marked as a
      // redirect.
      http.setInstanceFollowRedirects(false);
      if (http.getResponseCode() / 100 == 3 && http.getHeaderField("Location") != null) {
        navigate(web, resolve(url, http.getHeaderField("Location")), true, true);
        return;
      }
      // An error status still shows its body, and no body shows as an empty page.
      InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
      html = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      // A failed fetch shows the exception's text as the page.
      html = e.toString();
    }
    // The entry exists, since navigations start only from load and tap, which both have one.
    PAGES.get(web)[1] = url;
    PAGES.get(web)[2] = html;
    client.onPageStarted(web, url, null);
    client.onPageFinished(web, url);
  }

  /**
   * A base or target that does not form a URL leaves the target as it is.
   */
  private static String resolve(String base, String target) {
    try {
      return new URL(new URL(base), target).toString();
    } catch (IOException e) {
      return target;
    }
  }

  private static WebResourceRequest request(String url, boolean redirect) {
    return new WebResourceRequest() {
      @Override
      public Uri getUrl() {
        return Uri.parse(url);
      }

      @Override
      public boolean isForMainFrame() {
        return true;
      }

      @Override
      public boolean isRedirect() {
        return redirect;
      }

      @Override
      public boolean hasGesture() {
        // A redirect carries no gesture, and every other navigation offered to the client comes
        // from a tap.
        return !redirect;
      }

      @Override
      public String getMethod() {
        return "GET";
      }

      @Override
      public Map<String, String> getRequestHeaders() {
        return new HashMap<>();
      }
    };
  }
}
