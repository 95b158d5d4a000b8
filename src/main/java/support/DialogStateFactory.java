/*
 * Creates a new view tree on every create call: a frame filling its parent, a web view filling the
 * frame and, when withProgress is set, a spinner centred over it, all returned in one DialogState.
 */
package support;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import webscreen.DialogState;

/**
 * Builds the views of a web screen: a web view filling a frame, with a centred progress
 * indicator when {@code withProgress} is set.
 */
public final class DialogStateFactory {

    /**
     * Fixed at construction, so every state one factory builds has the same shape.
     */
    public final boolean withProgress;

    public DialogStateFactory(boolean withProgress) {
        this.withProgress = withProgress;
    }

    public DialogState create(Context context) {
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebView webView = new WebView(context);
        root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Stays null without progress, and DialogState then receives null for the spinner.
        ProgressBar progress = null;
        if (withProgress) {
            // Added after the web view so the frame draws it on top.
            progress = new ProgressBar(context);
            root.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return new DialogState(root, webView, progress);
    }
}
