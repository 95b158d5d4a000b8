/*
 * Callback that receives the URL of a tapped link as a string.
 */
package app.links2;

public interface UrlClickListener {
    void onLinkClicked(String url);
}
