/*
 * Builds worker-state storage over one SharedPreferences file and Json instance: a kind-0
 * WorkerStateDelegate for the last-fetched paper database version, and a MixedTaskHandler given
 * the same two arguments.
 */
package autoupdate.prefs;

import android.content.SharedPreferences;

import app.main.MixedTaskHandler;

import helpers.PropertyReferences;

import kotlinx.serialization.json.Json;

import kotlin.reflect.KProperty;

import runtime.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import runtime.Reflection;

public final class WorkerStateStorage {
    /**
     * Property references for the paper and rules database versions at indexes 0 and 1, in the
     * same order as in the sibling preference classes.
     */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference1Impl(WorkerStateStorage.class, "paperDatabaseVersion", "getPaperDatabaseVersion()Lru/mibevia/pdd/content/autoupdate/data/version/model/DatabaseVersion;", 0),
            PropertyReferences.create(Reflection.factory, WorkerStateStorage.class, "rulesDatabaseVersion", "getRulesDatabaseVersion()Lru/mibevia/pdd/content/autoupdate/data/version/model/DatabaseVersion;")};

    public final WorkerStateDelegate workerStateDelegate;
    public final MixedTaskHandler internalPapersState;

    public WorkerStateStorage(SharedPreferences prefs, Json json) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(json, "json");
        this.workerStateDelegate = new WorkerStateDelegate(prefs, json, 0);
        this.internalPapersState = new MixedTaskHandler (prefs, json);
    }

}
