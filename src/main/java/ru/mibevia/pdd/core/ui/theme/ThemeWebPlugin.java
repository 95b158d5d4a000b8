package ru.mibevia.pdd.core.ui.theme;

import com.google.android.gms.internal.measurement.f3_2;
import com.norlavia.android.alrevio.web.WebPlugin;

import app.webview.WebViewFactory;
import theming.ThemeSettingsCustomizer;

/** Gives a web page the app's light or dark theme (the theme settings' web customizer). */
public final class ThemeWebPlugin implements WebPlugin {

    public final f3_2 themeSettings;

    public ThemeWebPlugin(f3_2 themeSettings) {
        this.themeSettings = themeSettings;
    }

    @Override
    public void apply(WebViewFactory factory) {
        ThemeSettingsCustomizer customizer = new ThemeSettingsCustomizer(themeSettings, factory.webView.getResources());
        factory.addSettingsCustomizer(customizer::configure);
    }
}
