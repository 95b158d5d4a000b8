package storage;

import android.content.SharedPreferences;
import serialization.JsonFormat;

/**
 * The recommendations storage: holds the objects it is built with and hands them out to the app graph.
 */
public class RecommendationsStorage {
    public final SharedPreferences preferences;
    public final JsonFormat jsonFormat;

    public RecommendationsStorage(SharedPreferences preferences, JsonFormat jsonFormat) {
        this.preferences = preferences;
        this.jsonFormat = jsonFormat;
    }

}
