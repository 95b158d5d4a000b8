/*
 * Decides force-dark afresh on each configure call from the resources' current configuration, so a
 * switch to or from the dark theme applies the next time settings are configured.
 */
package theming;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.web.WebSettingsConfigurer;

/** Makes a web view's pages dark in the app's dark theme, where the web view supports it. */
public final class ThemedSettingsCustomizer implements WebSettingsConfigurer {

    public final Object themeRepository;
    public final Resources resources;

    public ThemedSettingsCustomizer(Object themeRepository, Resources resources) {
        this.themeRepository = themeRepository;
        this.resources = resources;
    }

    @Override
    public void configure(WebSettings settings) {
        // Masking uiMode keeps only the night bits; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both give false, so the page stays light.
        boolean dark = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // setForceDark needs this feature, so web views without it keep their defaults.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(settings, dark ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
        }
    }
}
