package a4;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import sk.FragmentViewBinding;

/**
 * Makes the views of a web screen: a web view filling a frame with a loading view over it.
 * Creating the web view throws when the device's WebView package is missing or updating.
 */
public final class ViewBindingFactory {

    public FragmentViewBinding create(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        LoadingView loadingView = new LoadingView(activity, null);
        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(webView, fill);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewBinding(root, webView, loadingView);
    }
}
