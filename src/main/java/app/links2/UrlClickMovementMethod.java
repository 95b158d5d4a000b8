/*
 * Intercepts taps on URL links in a TextView so that a listener, when one is set, handles the URL
 * instead of the default link behaviour.
 */
package app.links2;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import checks.NullChecks;

public final class UrlClickMovementMethod extends LinkMovementMethod {
    /**
     * When this is null, taps fall through to LinkMovementMethod's normal handling.
     */
    public UrlClickListener listener;

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        NullChecks.requireParameter(widget, "widget");
        NullChecks.requireParameter(buffer, "buffer");
        NullChecks.requireParameter(event, "event");
        // Only finger-up (action 1) is checked: it looks up URL spans at the character under the
        // touch. If the listener is set and the first span has a URL, the listener gets it and the
        // event is consumed, skipping the superclass click. Every other case defers to
        // LinkMovementMethod.
        if (event.getAction() == 1) {
            float x = event.getX();
            float y = event.getY();
            int offsetForPosition = widget.getOffsetForPosition(x, y);
            URLSpan[] spans = buffer.getSpans(offsetForPosition, offsetForPosition, URLSpan.class);
            if (spans != null && spans.length != 0) {
                if (this.listener != null) {
                    URLSpan span = spans[0];
                    String url = span != null ? span.getURL() : null;
                    if (url != null) {
                        UrlClickListener urlClickListener = this.listener;
                        if (urlClickListener != null) {
                            urlClickListener.onLinkClicked(url);
                        }
                        return true;
                    }
                }
                return super.onTouchEvent(widget, buffer, event);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
