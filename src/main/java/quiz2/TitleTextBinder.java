/*
 * Widget that only holds a title TextView, with no behaviour of its own.
 */
package quiz2;

import android.widget.TextView;

import ui.widget.Widget;

public final class TitleTextBinder implements Widget {

    public final TextView titleView;

    public TitleTextBinder(TextView textView) {
        this.titleView = textView;
    }
}
