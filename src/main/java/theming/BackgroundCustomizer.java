package theming;

import android.webkit.WebView;

import ru.mibevia.pdd.android.app.R;

/**
 * Paints a web view with the app theme's background colour, so no white flash shows before the
 * page loads.
 */
public final class BackgroundCustomizer {

    public void apply(WebView webView) {
        webView.setBackgroundColor(webView.getContext().getColor(R.color.core_ui_background_color));
    }
}
