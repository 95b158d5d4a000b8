package useragent;

import android.webkit.WebSettings;
import android.webkit.WebView;

import webview.WebViewConfigurator;

/** Appends the app's mark to the web view's user agent, so the site knows the app opened it. */
public final class UserAgentSetting implements WebViewConfigurator.Setting {
    public final String userAgent;

    public UserAgentSetting(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void apply(WebView webView) {
        WebSettings settings = webView.getSettings();
        String current = settings.getUserAgentString();
        if (current == null || !current.contains(userAgent)) {
            settings.setUserAgentString(current == null ? userAgent : current + " " + userAgent);
        }
    }
}
