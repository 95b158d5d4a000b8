package app.favorite;

import android.widget.PopupWindow;

/**
 * The popup shown for a favourite item: the window while it is showing (null otherwise) and the
 * item it is shown for.
 */
public final class PopupController {

    /** The item a popup is shown for. */
    public static final class State {
        public final int id;

        public State(int id) {
            this.id = id;
        }
    }

    public PopupWindow popup;
    public State state;
}
