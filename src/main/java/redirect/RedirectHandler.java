package redirect;

import android.net.Uri;

import flags.FlagProvider;
import settings.SettingProvider;

/**
 * Decides whether a link of a publication page leaves the web view for the store: only when
 * store redirects are enabled and the companion app is not installed, and only for store links.
 */
public final class RedirectHandler {
    public final FlagProvider storeRedirectEnabled;
    public final SettingProvider appInstalled;
    public final Object controller;

    public RedirectHandler(FlagProvider storeRedirectEnabled, SettingProvider appInstalled, Object controller) {
        this.storeRedirectEnabled = storeRedirectEnabled;
        this.appInstalled = appInstalled;
        this.controller = controller;
    }

    public final boolean shouldRedirect(String url) {
        if (url == null || !storeRedirectEnabled.provide() || Boolean.TRUE.equals(appInstalled.get())) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "market".equals(uri.getScheme()) || "play.google.com".equals(uri.getHost());
    }
}
