/*
 * Navigation calls on top of WebNavigatorBase: back steps, loading a request, and reloading.
 */
package app.webview;

import app.webview3.WebNavigatorBase;

public interface WebNavigator extends WebNavigatorBase {
    boolean goBack();

    boolean goBackSkippingDuplicates();

    void load(WebUrlRequest webUrlRequest);

    void reload();
}
