/*
 * Contract for a loading overlay: switch its state, set loading and failure texts, and register a
 * retry callback.
 */
package app.loading;

import feed.view.FeedCallback;

import ui.widget.Widget;

public interface LoadingScreen extends Widget {

    void setState(LoadingState state);

    void setRetryListener(FeedCallback listener);

    void setLoadingText(CharSequence text);

    void setFailedText(CharSequence text);
}
