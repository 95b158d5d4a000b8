package theme;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import webview.WebPage;

/** Opens mail, phone and other non-web links in the app that handles them instead of the web view. */
public final class LinkHandler implements WebPage.LinkHandler {
    @Override
    public boolean handle(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Nothing can open it; the link is dropped rather than shown as an error page.
        }
        return true;
    }
}
