package ru.mibevia.pdd.android.app.settings.ui;

import com.norlavia.android.alrevio.web.WebPlugin;

import app.ui.binding.WebSettingsConfigurator;
import app.webview.WebViewFactory;

/** The user agreement page's web settings (as the agreement screen sets them). */
public final class AgreementWebPlugin implements WebPlugin {

    @Override
    public void apply(WebViewFactory factory) {
        factory.addSettingsCustomizer(new WebSettingsConfigurator(2));
    }
}
