/*
 * A WebView setting whose apply may switch on process-wide web contents debugging, depending on
 * its flag.
 */
package logging;

import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

import webview.WebViewConfigurator;

/** Flag 1 turns on web contents debugging, in debuggable builds only. */
public final class FlagSetting implements WebViewConfigurator.Setting {
    public final int flag;

    public FlagSetting(int flag) {
        this.flag = flag;
    }

    @Override
    public void apply(WebView webView) {
        // Only debuggable builds pass this bitmask test; any flag other than 1 does nothing.
        if (flag == 1 && (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
