package webplugins;

import app.ui.binding.WebSettingsConfigurator;
import app.webview.WebViewFactory;

import com.norlavia.android.alrevio.web.WebPlugin;

/** The web page's default settings: JavaScript and DOM storage on, wide pages fitted, zoom by gesture. */
public final class DefaultPlugin implements WebPlugin {

    @Override
    public void apply(WebViewFactory factory) {
        factory.addSettingsCustomizer(new WebSettingsConfigurator(1));
    }
}
