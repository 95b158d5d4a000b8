package sk;

/**
 * The views of a web screen: the root to set as content, the web view in it and the loading view
 * over it.
 */
public final class FragmentViewBinding {
    public final Object root;
    public final Object webView;
    public final Object loadingView;

    public FragmentViewBinding(Object root, Object webView, Object loadingView) {
        this.root = root;
        this.webView = webView;
        this.loadingView = loadingView;
    }
}
