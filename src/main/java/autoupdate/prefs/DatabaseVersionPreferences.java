/*
 * Stores the downloaded paper and rules database versions as JSON strings in SharedPreferences.
 * The constructor builds one kind-0 delegate of each type over the same prefs and Json. Each
 * setter encodes a nullable DatabaseVersion with that delegate's Json and writes the text through
 * the delegate's preference.
 */
package autoupdate.prefs;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import android.content.SharedPreferences;

import app.version.model.DatabaseVersion;

import helpers.PropertyReferences;

import kotlinx.serialization.json.Json;

import kotlin.reflect.KProperty;

import runtime.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import runtime.Reflection;

public final class DatabaseVersionPreferences {
    /**
     * Property references, index 0 for paper and 1 for rules, that the setters fetch; in this
     * class they serve only as the argument of the not-null check.
     */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference1Impl(DatabaseVersionPreferences.class, "paperDatabaseVersion", "getPaperDatabaseVersion()Lru/mibevia/pdd/content/autoupdate/data/version/model/DatabaseVersion;", 0),
            PropertyReferences.create(Reflection.factory, DatabaseVersionPreferences.class, "rulesDatabaseVersion", "getRulesDatabaseVersion()Lru/mibevia/pdd/content/autoupdate/data/version/model/DatabaseVersion;")};

    public final PaperVersionPreferenceDelegate paperVersionDelegate;
    public final RulesVersionPreferenceDelegate rulesVersionDelegate;

    public DatabaseVersionPreferences(SharedPreferences prefs, Json json) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(json, "json");
        // Kind 0 selects the keys for downloaded versions in both delegates.
        this.paperVersionDelegate = new PaperVersionPreferenceDelegate(prefs, json, 0);
        this.rulesVersionDelegate = new RulesVersionPreferenceDelegate(prefs, json, 0);
    }

    public final void setPaperDatabaseVersion(DatabaseVersion value) {
        KProperty property = properties[0];
        PaperVersionPreferenceDelegate delegate = this.paperVersionDelegate;
        Intrinsics.checkNotNullParameter(property, "property");
        // A null value is encoded with the nullable serializer as JSON null, so a later read
        // decodes it back to null rather than finding the key empty.
        delegate.preference.write(delegate.json.encodeToString(BuiltinSerializersKt.getNullable(DatabaseVersion.Companion.serializer()), value));
    }

    public final void setRulesDatabaseVersion(DatabaseVersion value) {
        KProperty property = properties[1];
        RulesVersionPreferenceDelegate delegate = this.rulesVersionDelegate;
        Intrinsics.checkNotNullParameter(property, "property");
        delegate.preference.write(delegate.json.encodeToString(BuiltinSerializersKt.getNullable(DatabaseVersion.Companion.serializer()), value));
    }
}
