/*
 * Holds a user-agent string that ends with the device model taken from Build.MODEL.
 */
package webview;

import android.os.Build;

public interface WebViewUserAgent {
    public static final String USER_AGENT = "Android SamplePDDWebView/3.42.0(197)" + " " + Build.MODEL;
}
