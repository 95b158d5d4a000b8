/*
 * Creates a single storage.Preferences from the given context at construction and exposes it
 * through a final field.
 */
package prefs;

import android.content.Context;

import app.delegates2.Component;

import storage.Preferences;

/** The dictation screens' preferences component. */
public final class PreferencesComponent implements Component {

    public final Preferences preferences;

    public PreferencesComponent(Context context) {
        this.preferences = new Preferences(context);
    }
}
