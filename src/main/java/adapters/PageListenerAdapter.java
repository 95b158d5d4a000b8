package adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import redirect.RedirectHandler;
import webview.WebPage;

/** Page listener of a publication: sends store links to the store app when the redirect handler says so. */
public final class PageListenerAdapter implements WebPage.Listener {
    public final RedirectHandler redirectHandler;

    public PageListenerAdapter(RedirectHandler redirectHandler) {
        this.redirectHandler = redirectHandler;
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        if (!redirectHandler.shouldRedirect(url)) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            // No store app: the web view opens the store page itself.
            return false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
