/*
 * Reads the used paper and rules database versions back as DatabaseVersion objects. Each getter
 * passes itself and its property reference to a kind-1 delegate. That delegate loads the JSON
 * string from the shared prefs and decodes it, giving null when nothing is stored.
 */
package autoupdate.prefs;

import android.content.SharedPreferences;

import app.version.model.DatabaseVersion;

import helpers.PropertyReferences;

import kotlinx.serialization.json.Json;

import kotlin.reflect.KProperty;

import runtime.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import runtime.Reflection;

/**
 * This class forms a wrapper around the Android preferences
 * for the used version of database.
 */
public final class UsedDatabaseVersionPreferences {
    /**
     * Index 0 belongs to the paper getter and index 1 to the rules getter.
     */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference1Impl(UsedDatabaseVersionPreferences.class, "paperDatabaseVersion", "getPaperDatabaseVersion()Lru/mibevia/pdd/content/autoupdate/data/version/model/DatabaseVersion;", 0),
            PropertyReferences.create(Reflection.factory, UsedDatabaseVersionPreferences.class, "rulesDatabaseVersion", "getRulesDatabaseVersion()Lru/mibevia/pdd/content/autoupdate/data/version/model/DatabaseVersion;")};

    public final PaperVersionPreferenceDelegate paperVersionDelegate;
    public final RulesVersionPreferenceDelegate rulesVersionDelegate;

    public UsedDatabaseVersionPreferences(SharedPreferences prefs, Json json) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(json, "json");
        // Kind 1 points both delegates at the used-version keys rather than the downloaded ones
        // written by DatabaseVersionPreferences.
        this.paperVersionDelegate = new PaperVersionPreferenceDelegate(prefs, json, 1);
        this.rulesVersionDelegate = new RulesVersionPreferenceDelegate(prefs, json, 1);
    }

    public final DatabaseVersion getPaperDatabaseVersion() {
        KProperty property = properties[0];
        // The cast holds because kind 1 decodes with the DatabaseVersion serializer.
        return (DatabaseVersion) this.paperVersionDelegate.getValue(this, property);
    }

    public final DatabaseVersion getRulesDatabaseVersion() {
        KProperty property = properties[1];
        return (DatabaseVersion) this.rulesVersionDelegate.getValue(this, property);
    }

}
