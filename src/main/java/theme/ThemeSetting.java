package theme;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import webview.WebViewConfigurator;

/**
 * Makes a web view follow the app's theme: dark pages in the dark theme where the web view
 * supports it.
 */
public final class ThemeSetting implements WebViewConfigurator.Setting {

    public final Object themeRepository;
    public final Resources resources;

    public ThemeSetting(Object themeRepository, Resources resources) {
        this.themeRepository = themeRepository;
        this.resources = resources;
    }

    @Override
    public void apply(WebView webView) {
        boolean dark = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(webView.getSettings(), dark ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
        }
    }
}
