package app.actions;

import app.retry.RetryClickListener;
import app.ui.banner2.BannerListener;
import app.webview.WebNavigator;

/**
 * The buttons of a web screen's error states: the banner's button (kind 0) and the loading view's
 * retry (kind 1) both load the current page again.
 */
public final class NavigatorAction implements BannerListener, RetryClickListener {
    public final WebNavigator navigator;
    public final int kind;

    public NavigatorAction(WebNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        navigator.reload();
    }

    @Override
    public void onRetryClick() {
        navigator.reload();
    }
}
