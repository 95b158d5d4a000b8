/*
 * A single shared pending action meaning the current page should be reloaded.
 */
package app.webview;

import ui.ClickDebouncer;

public final class ReloadRequest extends ClickDebouncer {
    public static final ReloadRequest INSTANCE = new ReloadRequest();
}
