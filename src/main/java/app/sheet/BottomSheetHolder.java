package app.sheet;

import app.common.Callback;

import ui.widget.Widget;

/**
 * A bottom sheet item; its callback runs on click and may be null.
 */
public final class BottomSheetHolder implements Widget {
    public Callback callback;
}
