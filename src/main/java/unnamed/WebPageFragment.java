/*
 * Shows a title above a WebView and loads one URL into it, with both values taken from the
 * fragment's argument bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import yml.fs.com.learningapp.R;

/** A web page (argument {@code webUrl}) under a title (argument {@code settingTitle}). */
public class WebPageFragment extends BaseFragment {
  /**
   * Use this factory so the bundle holding both keys becomes the fragment's arguments, because
   * onCreateView reads them back.
   */
  public static WebPageFragment newInstance(Bundle data) {
    WebPageFragment fragment = new WebPageFragment();
    fragment.setArguments(data);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_web_page, container, false);
    Bundle args = getArguments();
    ((TextView) view.findViewById(R.id.web_page_title)).setText(args.getString("settingTitle"));
    WebView webView = view.findViewById(R.id.web_page_view);
    // Turns on JavaScript so that scripts on the loaded page can run.
    webView.getSettings().setJavaScriptEnabled(true);
    // With a plain WebViewClient set, links the user follows open inside this WebView instead of
    // being handed to another app.
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl(args.getString("webUrl"));
    return view;
  }
}
