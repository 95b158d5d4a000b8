/*
 * Widget that forwards retry clicks to a registered RetryClickListener.
 */
package app.retry;

import ui.widget.Widget;

public interface RetryView extends Widget {
    void setRetryClickListener(RetryClickListener retryAction);
}
