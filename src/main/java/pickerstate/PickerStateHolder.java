/*
 * Keeps the picker's chosen Uris in a saved-state entry keyed "picker_selection", reading back the
 * stored list or the empty default.
 */
package pickerstate;

import android.net.Uri;

import java.util.ArrayList;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;

/** The picker's selection in progress, kept in saved state so it survives recreation. */
public final class PickerStateHolder {
    public final BooleanPreference selection;

    public PickerStateHolder(SavedStateRegistry registry) {
        this.selection = new BooleanPreference("picker_selection", new ArrayList<Uri>(), registry);
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Uri> getSelection() {
        // The cast holds only while every value written is an ArrayList of Uri, as setSelection
        // ensures.
        return (ArrayList<Uri>) selection.get(selection.defaultValue);
    }

    public final void setSelection(ArrayList<Uri> uris) {
        selection.value = uris;
    }
}
