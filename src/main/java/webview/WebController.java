package webview;

import app.webview.WebNavigator;

/** The controller of a built web view: loads, reloads and goes back in it. */
public interface WebController extends WebNavigator {
}
