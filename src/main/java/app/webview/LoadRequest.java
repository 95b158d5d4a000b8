/*
 * A pending action that carries a WebUrlRequest, to be loaded once the cookies are flushed.
 */
package app.webview;

import ui.ClickDebouncer;

public final class LoadRequest extends ClickDebouncer {
    public final WebUrlRequest request;

    public LoadRequest(WebUrlRequest webUrlRequest) {
        this.request = webUrlRequest;
    }
}
