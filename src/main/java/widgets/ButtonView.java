package widgets;

import android.view.View;
import android.widget.TextView;

/**
 * A tappable text button as a screen presenter sees it: its text and one click action.
 */
public final class ButtonView {
    public final TextView view;

    public ButtonView(TextView view) {
        this.view = view;
    }

    public void setText(CharSequence text) {
        view.setText(text);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Runs the action on each tap (null clears it). */
    public void setOnClick(final Runnable action) {
        if (action == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });
    }
}
