/*
 * A serializable URL with request headers, passed to WebView.loadUrl and kept in saved state.
 */
package app.webview;

import java.io.Serializable;
import java.util.HashMap;

public final class WebUrlRequest implements Serializable {
    public final String url;
    /**
     * Empty on creation. Any entries put here are sent with loadUrl.
     */
    public final HashMap headers = new HashMap(0);

    public WebUrlRequest(String str) {
        this.url = str;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WebUrlRequest{url='" + this.url + "', headers=" + this.headers + '}';
    }
}
