package webplugins;

import app.web.UserAgentSuffix;
import app.webview.WebViewFactory;

import com.norlavia.android.alrevio.web.WebPlugin;

/** Adds the app's name to the web page's user agent, so the site can tell the app's requests. */
public final class AppNamePlugin implements WebPlugin {

    public final String appName;

    public AppNamePlugin(String appName) {
        this.appName = appName;
    }

    @Override
    public void apply(WebViewFactory factory) {
        factory.addSettingsCustomizer(new UserAgentSuffix(appName));
    }
}
