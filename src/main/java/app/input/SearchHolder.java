package app.input;

import android.widget.EditText;

/**
 * Holds a search screen's query field; its clear button (ui.gallery.ActionClickListener kind 28)
 * empties it.
 */
public class SearchHolder {
    public EditText field;

    public SearchHolder(EditText field) {
        this.field = field;
    }

    /** Empties the query field, if it is bound. */
    public void clear() {
        if (field != null) {
            field.setText("");
        }
    }
}
