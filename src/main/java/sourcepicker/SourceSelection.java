package sourcepicker;

import selection.SelectionResult;

/**
 * The image source picked in the source picker dialog: 0 cancel, 1 camera, 2 photo picker;
 * {@link #NONE} until a button is clicked.
 */
public final class SourceSelection implements SelectionResult {

    public static final int NONE = -1;

    private int code = NONE;

    public void select(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSelected() {
        return code != NONE;
    }
}
