package theming;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.web.SettingsCustomizer;

import com.google.android.gms.internal.measurement.f3_2;

/**
 * Makes a web view's pages follow the app theme: dark when the app shows its night resources,
 * light otherwise. Web views without the force-dark feature keep their defaults.
 */
public final class ThemeSettingsCustomizer implements SettingsCustomizer {
    /** The app's theme settings (context and preferences). */
    public final f3_2 themeSettings;
    public final Resources resources;

    public ThemeSettingsCustomizer(f3_2 themeSettings, Resources resources) {
        this.themeSettings = themeSettings;
        this.resources = resources;
    }

    @Override
    public void configure(WebSettings settings) {
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            return;
        }
        boolean night = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        WebSettingsCompat.setForceDark(settings, night ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
    }
}
