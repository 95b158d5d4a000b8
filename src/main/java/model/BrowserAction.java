package model;

/**
 * Opens the banner's link in an outside browser.
 */
public final class BrowserAction extends BannerAction {

    public BrowserAction(String url) {
        super(url);
    }
}
