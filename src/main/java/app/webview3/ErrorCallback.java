/*
 * Receives an error as an integer code with its message text.
 */
package app.webview3;

public interface ErrorCallback {
    void onError(int code, String message);
}
