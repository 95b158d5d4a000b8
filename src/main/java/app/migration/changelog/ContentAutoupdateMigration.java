/*
 * Groups three migration jobs under one Migration type, chosen by mode. Modes 0 and 1 rewrite JSON
 * strings in the private "ContentAutoupdateVersionsPrefs" preferences, turning old records that
 * held one optional ChangelogInfo into new ones holding a list of them. Mode 1 does this for
 * worker state records and also converts an old success flag. Mode 2 runs migrations registered in
 * a map keyed by version, then records the highest version in the preference store. The
 * Context/Json constructor uses the worker-state keys for mode 1 and the version-record keys
 * otherwise; the other constructor sets mode 2.
 */
package app.migration.changelog;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;

import app.images2.AppDatabase;
import app.migration.Migration;
import app.migration.PreferenceStore;
import app.migration.v11.NewContentUpdateInternalState;
import app.migration.v11.OldContentUpdateInternalState;
import app.shared.SlotHolder;
import app.tasks.TaskExecutor;

import app.util.Utils;
import content.NewContentVersion;
import content.OldContentVersion;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import results.ResultUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContentAutoupdateMigration implements Migration {

    // 0: rewrites stored version records, 1: rewrites stored worker states, 2: runs the registered migrations.
    public final int mode;
    /**
     * A Context in modes 0 and 1, a PreferenceStore in mode 2.
     */
    public final Object context;
    /**
     * A Json converter in modes 0 and 1; in mode 2 an AppDatabase, used only to report step
     * failures.
     */
    public final Object storage;
    /**
     * A list of preference keys in modes 0 and 1; in mode 2 a map from version to Migration that
     * this class only reads.
     */
    public final Object entries;

    public ContentAutoupdateMigration(PreferenceStore preferenceStore, AppDatabase appDatabase) {
        this.mode = 2;
        this.context = preferenceStore;
        this.storage = appDatabase;
        // Insertion order is kept, and mode 2 runs pending steps in that order rather than sorted
        // by version. Example: keys inserted as 5 then 3 with stored version 2 run 5 before 3.
        this.entries = new LinkedHashMap<>();
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // 0 is the private mode, so only this app reads these preferences.
                SharedPreferences prefs = ((Context) context).getSharedPreferences("ContentAutoupdateVersionsPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

                for (String key : (List<String>) entries) {
                    Json converter = (Json) storage;
                    // Absent keys are skipped, and a stored JSON null is skipped too, leaving that
                    // string unchanged.
                    String raw = prefs.getString(key, null);
                    if (raw == null) continue;

                    // The nullable serializer turns a JSON null into null instead of failing,
                    // while malformed JSON still throws out of run.
                    Object parsedConfig = converter.decodeFromString(BuiltinSerializersKt.getNullable(OldContentVersion.Companion.serializer()), raw);
                    if (parsedConfig == null) continue;

                    ChangelogInfo info = ((OldContentVersion) parsedConfig).changelogInfo;
                    // A present changelog becomes a one-element list and an absent one stays null,
                    // so no empty list is introduced.
                    List wrapperList = info != null ? Utils.singletonListOf(info) : null;

                    NewContentVersion newVersion = new NewContentVersion(((OldContentVersion) parsedConfig).version, wrapperList);
                    // Each record is written back under the same key and committed with apply(),
                    // one edit per key.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(key, converter.encodeToString(NewContentVersion.Companion.serializer(), newVersion));
                    editor.apply();
                }
                break;

            case 1:
                SharedPreferences oldPrefs = ((Context) context).getSharedPreferences("ContentAutoupdateVersionsPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(oldPrefs, "getSharedPreferences(...)");

                for (String key : (List<String>) entries) {
                    Json converter = (Json) storage;
                    String raw = oldPrefs.getString(key, null);
                    if (raw == null) continue;

                    // Same decoding rules as mode 0, applied to worker state records.
                    Object parsed = converter.decodeFromString(BuiltinSerializersKt.getNullable(OldContentUpdateInternalState.Companion.serializer()), raw);
                    if (parsed == null) continue;

                    // The old version is read without a null check, so every parsed state must
                    // carry one.
                    OldContentVersion config = ((OldContentUpdateInternalState) parsed).version;
                    ChangelogInfo info = config.changelogInfo;
                    List logList = info != null ? Utils.singletonListOf(info) : null;

                    NewContentVersion version = new NewContentVersion(config.version, logList);
                    // isLoaded is carried over unchanged beside the converted version.
                    NewContentUpdateInternalState newState = new NewContentUpdateInternalState(version, ((OldContentUpdateInternalState) parsed).isLoaded);

                    SharedPreferences.Editor editor = oldPrefs.edit();
                    editor.putString(key, converter.encodeToString(NewContentUpdateInternalState.Companion.serializer(), newState));
                    editor.apply();
                }

                // The old flag is removed whenever it exists. Example: true removes it and writes
                // "updated_database_type" as ALL_DATABASES; false only removes it; when the flag
                // is absent nothing changes.
                if (oldPrefs.contains("succesfull_update")) {
                    boolean success = oldPrefs.getBoolean("succesfull_update", false);
                    SharedPreferences.Editor editor = oldPrefs.edit();

                    if (success) {
                        editor.remove("succesfull_update");
                        editor.putString("updated_database_type", "ALL_DATABASES");
                        editor.apply();
                    } else {
                        editor.remove("succesfull_update");
                        editor.apply();
                    }
                }
                break;

            default:
                // Mode 2 keeps its version under "data_version_value" in the PreferenceStore's own
                // preferences, not in the content-update file.
                SharedPreferences storePrefs = ((PreferenceStore) this.context).preferences;
                LinkedHashMap<Integer, Migration> migrations = (LinkedHashMap<Integer, Migration>) this.entries;

                // With an empty map nothing runs and no version is written.
                if (!migrations.isEmpty()) {
                    String dataVersionKey = "data_version_value";
                    boolean hasKey = storePrefs.contains(dataVersionKey);
                    // The stored version is boxed so that a missing key is told apart from a
                    // stored 0.
                    Integer currentVersion = hasKey ? Integer.valueOf(storePrefs.getInt(dataVersionKey, 0)) : null;
                    int startVersion = currentVersion != null ? currentVersion.intValue() : 0;

                    // The keys are scanned for the largest version, since the map is ordered by
                    // insertion and not by value.
                    int maxDefined = 0;
                    Iterator<Integer> iterator = migrations.keySet().iterator();
                    if (iterator.hasNext()) {
                        Integer maxKey = iterator.next();
                        while (iterator.hasNext()) {
                            Integer next = iterator.next();
                            if (maxKey.compareTo(next) < 0) {
                                maxKey = next;
                            }
                        }
                        maxDefined = maxKey;
                    }

                    // Example: stored 4 with keys {2, 5, 7} gives 7; stored 9 with the same keys
                    // keeps 9, so the recorded version never goes down.
                    int finalTargetVersion = Math.max(startVersion, maxDefined);

                    // Without a stored version nothing is migrated; only the latest version is recorded.
                    if (currentVersion != null) {
                        Map<Integer, Migration> toApply = new LinkedHashMap<>();
                        for (Map.Entry<Integer, Migration> entry : migrations.entrySet()) {
                            // Only versions strictly above the stored one run. Example: stored 5
                            // with keys {2, 5, 7} runs only 7.
                            if (entry.getKey().intValue() > currentVersion.intValue()) {
                                toApply.put(entry.getKey(), entry.getValue());
                            }
                        }

                        Iterator<Map.Entry<Integer, Migration>> applyIt = toApply.entrySet().iterator();

                        while (applyIt.hasNext()) {
                            Map.Entry<Integer, Migration> step = applyIt.next();
                            int thisVersion = step.getKey().intValue();

                            // Every Throwable from a step is caught and wrapped as a failure
                            // result, so one failing step neither stops the later steps nor blocks
                            // the version write.
                            Object result;
                            try {
                                step.getValue().run();
                                result = Unit.INSTANCE;
                            } catch (Throwable t) {
                                result = ResultUtils.createFailure(t);
                            }
                            Throwable failed = iq.i.a(result);

                            // On failure, a task built from the database's slot holder and the
                            // error is submitted to the database's task executor, and the loop
                            // moves on to the next step.
                            if (failed != null) {
                                AppDatabase db = (AppDatabase) this.storage;
                                TaskExecutor sink = (TaskExecutor) db.taskSink;
                                io.sentry.internal.debugmeta.c_2 failTask = new io.sentry.internal.debugmeta.c_2((crashreport.CrashReporter) db.slotHolder, failed);
                                ((TaskExecutor) sink).submit(failTask, null, null);
                            }
                        }
                    }

                    // Written once with apply() after all steps, whether or not any step failed.
                    storePrefs.edit().putInt(dataVersionKey, finalTargetVersion).apply();
                }
                break;
        }
    }

    /**
     * Both branches require a non-null Json. Any mode other than 1 gets the six version-record
     * keys, and mode 1 gets the two worker-state keys.
     */
    public ContentAutoupdateMigration(Context context, kotlinx.serialization.json.Json json, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(json, "json");
                this.context = context;
                this.storage = json;
                this.entries = kotlin.collections.ArraysKt.asList(new String[]{"worker_internal_papers_state", "worker_internal_state"});
                return;
            default:
                Intrinsics.checkNotNullParameter(json, "json");
                this.context = context;
                this.storage = json;
                this.entries = kotlin.collections.ArraysKt.asList(new String[]{"content_autoupdate_downloaded_paper_db_versions",
                        "content_autoupdate_downloaded_rules_db_versions", "content_autoupdate_used_paper_db_versions",
                        "content_autoupdate_used_rules_db_versions",
                        "content_autoupdate_last_fetched_paper_db_versions",
                        "content_autoupdate_last_fetched_rules_db_versions"});
                return;
        }
    }
}
