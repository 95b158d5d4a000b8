package webview;

/**
 * Told of a web page's load progress (0 to 100) together with the page's URL.
 */
public interface ProgressListener {
    void onProgressChanged(int progress, String url);
}
