package app.input;

import android.view.View;
import android.widget.EditText;

/**
 * A search field with its clear button. The clear button (ui.gallery.ActionClickListener kind 27)
 * empties the field and puts the input back in its idle state: no query, clear button hidden.
 */
public class SearchInput {
    /** The text field; null until the view is bound. */
    public EditText field;
    /** The clear button shown while a query is typed; may be null. */
    public View clearButton;
    /** The query last typed; null when idle. */
    public String query;

    /** Back to the idle state: the query is forgotten and the clear button hidden. */
    public void resetState() {
        query = null;
        if (clearButton != null) {
            clearButton.setVisibility(View.GONE);
        }
    }
}
