package webscreen;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The views of a web screen: a root frame holding the web view and, if asked for, a progress
 * indicator over it.
 */
public final class DialogState {

    public final FrameLayout root;
    public final WebView webView;
    public final ProgressBar progress;

    public DialogState(FrameLayout root, WebView webView, ProgressBar progress) {
        this.root = root;
        this.webView = webView;
        this.progress = progress;
    }
}
