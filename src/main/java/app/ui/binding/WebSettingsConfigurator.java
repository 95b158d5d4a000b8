/*
 * Applies one of three WebSettings presets chosen by kind. Kind 0 and the default both set UTF-8
 * as the default text encoding and 12 as the default font size, and differ only in layout:
 * TEXT_AUTOSIZING or SINGLE_COLUMN. Kind 1 leaves encoding and font alone and instead turns on
 * JavaScript, DOM storage, zoom without the on-screen controls, and a wide viewport in overview
 * mode.
 */
package app.ui.binding;

import android.webkit.WebSettings;

import app.web.WebSettingsConfigurer;

import intrinsics.Intrinsics;

public final class WebSettingsConfigurator implements WebSettingsConfigurer {
    public final int kind;

    public WebSettingsConfigurator(int i) {
        this.kind = i;
    }

    @Override
    public final void configure(WebSettings webSettings) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(webSettings, "settings");
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                webSettings.setDefaultFontSize(12);
                return;
            case 1:
                // Kind 1 has no null check, so a null argument fails on this first call instead.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setSupportZoom(true);
                webSettings.setDisplayZoomControls(false);
                // Together with the wide viewport, overview mode opens the page zoomed out so its
                // full width fits the screen.
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(webSettings, "settings");
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setDefaultFontSize(12);
                return;
        }
    }
}
