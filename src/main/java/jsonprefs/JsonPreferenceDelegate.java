package jsonprefs;

import android.content.SharedPreferences;
import kotlinx.serialization.json.Json;

/**
 * The JSON preference used as a property delegate; it keeps its value the same way as
 * {@link JsonPreference}.
 */
public class JsonPreferenceDelegate extends JsonPreference {

    public JsonPreferenceDelegate(SharedPreferences prefs, Json json, int kind) {
        super(prefs, json, kind);
    }
}
