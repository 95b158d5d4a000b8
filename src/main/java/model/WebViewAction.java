package model;

/**
 * Opens the banner's link in the app's web screen.
 */
public final class WebViewAction extends BannerAction {

    public WebViewAction(String url) {
        super(url);
    }
}
