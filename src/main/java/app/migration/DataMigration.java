/*
 * Builds and runs the app's stored-data migrations in one of two modes, chosen by kind. In mode 0,
 * the Context/AppDatabase/MainDatabase constructor is used. run() wires a
 * ContentAutoupdateMigration over the "data_version_storage" preferences, fills its entries map
 * with one migration object for each integer key from 0 to 30, and then calls its run(). Key 1
 * holds a second DataMigration in mode 1, whose run() rewrites three JSON values kept in
 * preferences: the profile's school object, the chat bot history, and the current school review.
 * The five untyped fields are shared by both modes and cast back according to kind.
 */
package app.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.autoupdate.papers.SyncAction;
import app.migration.changelog.ContentAutoupdateMigration;
import app.chatbot.ChatBotTask;
import app.chatbot.Navigator;
import chatbot.ChatBotStorage;
import app.core2.TypedDelegate;
import app.dispatch2.SwitchHolder;
import app.images2.AppDatabase;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.internal.TreeJsonEncoderKt;
import app.migration2.LegacyMigration;
import app.migration3.CurrentRalvoZoInfo;
import app.migration3.MigrationChatBotHistory;
import app.migration3.MigrationHistoryMessage;
import app.migration3.MigrationSchool;
import app.migration3.MigrationRalvoZo;
import app.migration3.ProfileCache;
import noop.EmptyMigration;
import calribex.CalriBexResultStore;
import app.db.calribex.CalriBexDaoHolder;
import app.calribex.session.CalriBexSessionHolder;
import prefs.PrefsCleaner;
import app.ui.binding.PreferencesHolder;
import ru.mibevia.pdd.db.main.MainDatabase;
import storagecleanup.LegacyStorageCleaner;
import app.support.ServiceHolder;
import app.sync.DelegatingAdapter;
import app.sync.SharedTaskHolder;
import db.insertion.EntityInserters;


import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DataMigration implements Migration {
    // 0 registers and runs all migrations, 1 converts the stored profile, chat bot history and school review
    public final int kind;
    /**
     * These five fields hold different types per kind. For kind 0 they are the Context,
     * AppDatabase, MainDatabase, configured Json and default SharedPreferences. For kind 1 they
     * are the ProfileCache, chat bot history store, PreferencesHolder, review PreferenceStore and
     * Json. run() casts them without checks, so any new constructor must set kind to match the
     * layout it stores, or run() fails with ClassCastException.
     */
    public final Object context;
    public final Object provider;
    public final Object database;
    public final Object store;
    public final Object settings;

    /**
     * Only stores its arguments; nothing is read until run(). The kind 0 branch of run() builds
     * all five arguments from the same Context and passes in its own Json.
     */
    public DataMigration(ProfileCache profileCache, app.migration3.PreferenceStore chatBotHistoryStore, PreferencesHolder ralvoZoStore, PreferenceStore reviewStore, Json json) {
        this.kind = 1;
        this.context = profileCache;
        this.provider = chatBotHistoryStore;
        this.database = ralvoZoStore;
        this.store = reviewStore;
        this.settings = json;
    }

    /**
     * The default preferences are fetched eagerly, so the Context must already be usable here. The
     * Json starts from Json.Default settings with SyncAction(27) applied as the builder action,
     * and the kind 0 branch hands it to every migration that takes a Json.
     */
    public DataMigration(Context context, AppDatabase dataSyncScheduler, MainDatabase mainDatabase) {
        this.kind = 0;
        this.context = context;
        this.provider = dataSyncScheduler;
        this.database = mainDatabase;

        this.store = kotlinx.serialization.json.JsonKt.Json(Json.Default, new SyncAction(27));

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getDefaultSharedPreferences(...)");
        this.settings = sharedPrefs;
    }

    @Override
    public final void run() {
        // Any kind other than 0 lands in the default branch, so only the constructors' values 0
        // and 1 are meaningful.
        switch (this.kind) {
            case 0: {
                // Mode 0 opens the private file. It is wrapped with the two-argument
                // PreferenceStore, which, unlike the one-argument form, does not seed
                // current_migration_version.
                SharedPreferences currentMigrationVersionPrefs = ((Context) this.context).getSharedPreferences("data_version_storage", 0);
                Intrinsics.checkNotNullExpressionValue(currentMigrationVersionPrefs, "getSharedPreferences(...)");
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) this.context);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
                PreferenceStore appAttributionPrefs = new PreferenceStore(currentMigrationVersionPrefs, false);
                Context context = (Context) this.context;
                AppDatabase appDatabase = (AppDatabase) this.provider;
                // The registry is the entries field, cast to LinkedHashMap, so puts keep insertion
                // order; here that matches ascending keys 0 to 30. Every put must come before
                // storage.run() at the end of this branch, because the map is filled in place and
                // handed over only through this field.
                ContentAutoupdateMigration storage = new ContentAutoupdateMigration(appAttributionPrefs, appDatabase);
                Json storage2 = (Json) this.store;
                LegacyMigration storage3 = new LegacyMigration(context, sharedPreferences, storage2);
                Integer num = 0;
                LinkedHashMap linkedHashMap = (LinkedHashMap) storage.entries;
                linkedHashMap.put(num, storage3);
                ProfileCache profileCache = new ProfileCache((Context) this.context);
                app.migration3.PreferenceStore preferenceStore = new app.migration3.PreferenceStore(0, (Context) this.context);
                PreferencesHolder preferencesHolder = new PreferencesHolder((Context) this.context);
                PreferenceStore reviewStore = new PreferenceStore((Context) this.context);
                // Key 1 is this same class in kind 1 mode; its run() is the default branch below.
                DataMigration storage4 = new DataMigration(profileCache, preferenceStore, preferencesHolder, reviewStore, storage2);
                linkedHashMap.put(1, storage4);
                PreferenceStore chatBotStore = new PreferenceStore(sharedPreferences, false);
                app.migration3.PreferenceStore chatBotPreferences = new app.migration3.PreferenceStore(2, (Context) this.context);
                // ChatBotTask appears under keys 2, 3, 4, 5, 9, 15, 22 and 30 with different
                // constructor forms; the integers 6, 0, 2, 3, 7 and 1 are passed through
                // unchanged.
                ChatBotTask storage5 = new ChatBotTask(chatBotStore, 6, chatBotPreferences);
                linkedHashMap.put(2, storage5);
                Navigator storage6 = new Navigator((Context) this.context, storage2);
                ChatBotStorage storage7 = new ChatBotStorage((Context) this.context, storage2);
                ChatBotTask storage8 = new ChatBotTask(storage6, 0, storage7);
                linkedHashMap.put(3, storage8);
                // LegacyStorageCleaner's integer does not follow the key. Keys 4, 8, 13, 14, 16 to
                // 21 and 23 to 26 take 3 through 16 in that order, while keys 27, 28 and 29 take
                // 0, 1 and 2.
                LegacyStorageCleaner storage9 = new LegacyStorageCleaner(3, (Context) this.context);
                SwitchHolder storage10 = new SwitchHolder((Context) this.context, storage2);
                ChatBotTask storage11 = new ChatBotTask(storage9, 2, storage10);
                linkedHashMap.put(4, storage11);
                // Key 5 wraps two separate themeQuestionDao() results in adapters. The second is
                // paired with a ServiceHolder of calroToDao(), paperQuestionDao() and
                // paperSessionDao(), passed in that argument order.
                EntityInserters storage12 = ((MainDatabase) this.database).themeQuestionDao();
                DelegatingAdapter storage13 = new DelegatingAdapter(storage12);
                EntityInserters storage14 = ((MainDatabase) this.database).themeQuestionDao();
                DelegatingAdapter storage15 = new DelegatingAdapter(storage14);
                CalriBexResultStore paperQuestionDao = ((MainDatabase) this.database).paperSessionDao();
                CalriBexSessionHolder session = ((MainDatabase) this.database).paperQuestionDao();
                CalriBexDaoHolder result = ((MainDatabase) this.database).calroToDao();
                ServiceHolder serviceHolder = new ServiceHolder(result, session, paperQuestionDao);
                SharedTaskHolder sharedTaskHolder = new SharedTaskHolder(storage15, serviceHolder);
                TypedDelegate typedDelegate = new TypedDelegate(sharedTaskHolder);
                ChatBotTask storage16 = new ChatBotTask(storage13, 3, typedDelegate);
                linkedHashMap.put(5, storage16);
                // The default SharedPreferences captured by the constructor feed keys 6, 9 and 12.
                SharedPreferences sharedPreferences2 = (SharedPreferences) this.settings;
                PrefsCleaner appearancePrefs = new PrefsCleaner(sharedPreferences2, 0);
                linkedHashMap.put(6, appearancePrefs);
                // Key 7 is filled with an EmptyMigration so the key sequence has no gap.
                EmptyMigration widgetPrefs = new EmptyMigration();
                linkedHashMap.put(7, widgetPrefs);
                LegacyStorageCleaner storage17 = new LegacyStorageCleaner(4, (Context) this.context);
                linkedHashMap.put(8, storage17);
                ChatBotTask storage18 = new ChatBotTask(sharedPreferences2, (Context) this.context);
                linkedHashMap.put(9, storage18);
                // Keys 10 and 11 are separate ContentAutoupdateMigration instances built with the
                // (Context, Json, int) form, distinct from the outer storage object.
                ContentAutoupdateMigration storage19 = new ContentAutoupdateMigration((Context) this.context, storage2, 0);
                linkedHashMap.put(10, storage19);
                ContentAutoupdateMigration storage20 = new ContentAutoupdateMigration((Context) this.context, storage2, 1);
                linkedHashMap.put(11, storage20);
                PrefsCleaner storage21 = new PrefsCleaner(sharedPreferences2, 1);
                linkedHashMap.put(12, storage21);
                LegacyStorageCleaner storage22 = new LegacyStorageCleaner(5, (Context) this.context);
                linkedHashMap.put(13, storage22);
                LegacyStorageCleaner storage23 = new LegacyStorageCleaner(6, (Context) this.context);
                linkedHashMap.put(14, storage23);
                ChatBotTask storage24 = new ChatBotTask((Context) this.context);
                linkedHashMap.put(15, storage24);
                LegacyStorageCleaner storage25 = new LegacyStorageCleaner(7, (Context) this.context);
                linkedHashMap.put(16, storage25);
                LegacyStorageCleaner storage26 = new LegacyStorageCleaner(8, (Context) this.context);
                linkedHashMap.put(17, storage26);
                LegacyStorageCleaner storage27 = new LegacyStorageCleaner(9, (Context) this.context);
                linkedHashMap.put(18, storage27);
                LegacyStorageCleaner storage28 = new LegacyStorageCleaner(10, (Context) this.context);
                linkedHashMap.put(19, storage28);
                LegacyStorageCleaner storage29 = new LegacyStorageCleaner(11, (Context) this.context);
                linkedHashMap.put(20, storage29);
                LegacyStorageCleaner storage30 = new LegacyStorageCleaner(12, (Context) this.context);
                linkedHashMap.put(21, storage30);
                ChatBotTask storage31 = new ChatBotTask((Context) this.context, storage2, 7);
                linkedHashMap.put(22, storage31);
                LegacyStorageCleaner storage32 = new LegacyStorageCleaner(13, (Context) this.context);
                linkedHashMap.put(23, storage32);
                LegacyStorageCleaner storage33 = new LegacyStorageCleaner(14, (Context) this.context);
                linkedHashMap.put(24, storage33);
                LegacyStorageCleaner storage34 = new LegacyStorageCleaner(15, (Context) this.context);
                linkedHashMap.put(25, storage34);
                LegacyStorageCleaner storage35 = new LegacyStorageCleaner(16, (Context) this.context);
                linkedHashMap.put(26, storage35);
                LegacyStorageCleaner storage36 = new LegacyStorageCleaner(0, (Context) this.context);
                linkedHashMap.put(27, storage36);
                LegacyStorageCleaner storage37 = new LegacyStorageCleaner(1, (Context) this.context);
                linkedHashMap.put(28, storage37);
                LegacyStorageCleaner storage38 = new LegacyStorageCleaner(2, (Context) this.context);
                linkedHashMap.put(29, storage38);
                ChatBotTask storage39 = new ChatBotTask((Context) this.context, storage2, 1);
                linkedHashMap.put(30, storage39);
                // Runs only after all 31 keys, 0 through 30, are registered.
                storage.run();
                return;
            }
            default: {
                // Kind 1 makes three conversions in a fixed order: profile, history, review. Each
                // is skipped when its source string is missing or empty. A parse failure throws
                // out of run() and leaves the later steps undone.
                Json json2 = (Json) this.settings;
                ProfileCache profileCache2 = (ProfileCache) this.context;
                // Example: {"school":{"a":5,"b":"x","c":2},"n":1} yields MigrationSchool(5, 2,
                // "x"), since the constructor order is a, c, then b. A missing a or c becomes 0,
                // and a missing b becomes null.
                String string = profileCache2.prefs.getString("profile_json", "");
                if (!(string == null || string.length() == 0)) {
                    json2.getClass();
                    JsonObject jsonObject = (JsonObject) json2.decodeFromString(JsonObject.Companion.serializer(), string);
                    JsonElement jsonElement = (JsonElement) jsonObject.get("school");
                    if (jsonElement != null) {
                        // getJsonObject and getInt throw when school is not an object or a or c is
                        // not an integer primitive, so malformed data makes run() throw before
                        // anything is written.
                        JsonObject schoolObject = JsonElementKt.getJsonObject(jsonElement);
                        JsonElement jsonElement2 = (JsonElement) schoolObject.get("a");
                        int third = 0;
                        int first = jsonElement2 != null ? JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(jsonElement2)) : third;
                        JsonElement jsonElement3 = (JsonElement) schoolObject.get("b");
                        String content = jsonElement3 != null ? JsonElementKt.getJsonPrimitive(jsonElement3).getContent() : null;
                        JsonElement jsonElement4 = (JsonElement) schoolObject.get("c");
                        if (jsonElement4 != null) {
                            third = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(jsonElement4));
                        }
                        MigrationSchool school = new MigrationSchool(first, third, content);
                        // toMutableMap gives a LinkedHashMap, so removing school and putting it
                        // back moves that key to the end of the rewritten object. All other keys
                        // are copied unchanged.
                        Map encode = MapsKt.toMutableMap(jsonObject);
                        encode.remove("school");
                        KSerializer serializer = MigrationSchool.Companion.serializer();
                        Intrinsics.checkNotNullParameter(serializer, "serializer");
                        encode.put("school", TreeJsonEncoderKt.writeJson(json2, school, serializer));
                        String encoded = new JsonObject(encode).toString();
                        // commit() writes synchronously, so the profile is stored before the later
                        // steps start; the other two steps use apply().
                        profileCache2.prefs.edit().putString("profile_json", encoded).commit();
                    }
                }
                app.migration3.PreferenceStore chatBotHistoryStore = (app.migration3.PreferenceStore) this.provider;
                String string2 = chatBotHistoryStore.sharedPreferences.getString("CHAT_BOT_HISTORY", "");
                if (!(string2 == null || string2.length() == 0)) {
                    json2.getClass();
                    // In the old history shape, a is the type, b is the text and c is an optional
                    // array of message objects, each with its own a and b. Absent fields become
                    // null.
                    JsonObject historyObject = (JsonObject) json2.decodeFromString(JsonObject.Companion.serializer(), string2);
                    JsonElement jsonElement6 = (JsonElement) historyObject.get("a");
                    String historyType = jsonElement6 != null ? JsonElementKt.getJsonPrimitive(jsonElement6).getContent() : null;
                    JsonElement jsonElement7 = (JsonElement) historyObject.get("b");
                    String historyText = jsonElement7 != null ? JsonElementKt.getJsonPrimitive(jsonElement7).getContent() : null;
                    MigrationChatBotHistory history = new MigrationChatBotHistory(historyType, historyText);
                    JsonArray jsonArray = null;
                    JsonElement jsonElement8 = (JsonElement) historyObject.get("c");
                    if (jsonElement8 != null) {
                        jsonArray = JsonElementKt.getJsonArray(jsonElement8);
                    }
                    // Each element of c must be a JSON object, or getJsonObject throws. Messages
                    // are appended in array order, so an empty or absent array gives a history
                    // with no messages.
                    if (jsonArray != null) {
                        Iterator<JsonElement> it = jsonArray.iterator();
                        while (it.hasNext()) {
                            JsonObject subEntry = JsonElementKt.getJsonObject(it.next());
                            JsonElement jsonElement10 = (JsonElement) subEntry.get("a");
                            String type = jsonElement10 != null ? JsonElementKt.getJsonPrimitive(jsonElement10).getContent() : null;
                            JsonElement jsonElement11 = (JsonElement) subEntry.get("b");
                            String text = jsonElement11 != null ? JsonElementKt.getJsonPrimitive(jsonElement11).getContent() : null;
                            MigrationHistoryMessage subMessage = new MigrationHistoryMessage();
                            subMessage.type = type;
                            subMessage.text = text;
                            history.messages.add(subMessage);
                        }
                    }
                    // The converted history replaces the old shape in place under the same
                    // CHAT_BOT_HISTORY key.
                    String encodeToString = json2.encodeToString(MigrationChatBotHistory.Companion.serializer(), history);
                    if (encodeToString == null) {
                        SharedPreferences.Editor editor = chatBotHistoryStore.sharedPreferences.edit();
                        editor.remove("CHAT_BOT_HISTORY");
                        editor.apply();
                    } else {
                        SharedPreferences.Editor editor2 = chatBotHistoryStore.sharedPreferences.edit();
                        editor2.putString("CHAT_BOT_HISTORY", encodeToString);
                        editor2.apply();
                    }
                }
                PreferencesHolder ralvoZoStore = (PreferencesHolder) this.database;
                // Unlike the other two steps, the review moves between files. It is read from the
                // PreferencesHolder, written to the school_review_storage file under
                // school_review_key, and only then removed from its source.
                String string3 = ralvoZoStore.prefs.getString("current_school_review_info", "");
                if (string3 != null && string3.length() != 0) {
                    json2.getClass();
                    CurrentRalvoZoInfo reviewInfo = (CurrentRalvoZoInfo) json2.decodeFromString(CurrentRalvoZoInfo.Companion.serializer(), string3);
                    MigrationRalvoZo review = new MigrationRalvoZo(reviewInfo.reviewId, reviewInfo.reviewingSchoolId, reviewInfo.ralvoZoRecommendation, reviewInfo.ralvoZoText, reviewInfo.ralvoZoTheoryRate, reviewInfo.ralvoZoPracticeRate, reviewInfo.ralvoZoAdministrationRate, reviewInfo.educationCost);
                    PreferenceStore reviewStore = (PreferenceStore) this.store;
                    String encodeToString2 = json2.encodeToString(MigrationRalvoZo.Companion.serializer(), review);
                    SharedPreferences reviewPrefs = reviewStore.preferences;
                    if (encodeToString2 == null) {
                        reviewPrefs.edit().remove("school_review_key").apply();
                    } else {
                        reviewPrefs.edit().putString("school_review_key", encodeToString2).apply();
                    }
                    // The source key is removed last, so a failure while decoding or encoding
                    // leaves the original review in place, and after a successful pass this step
                    // finds nothing to do.
                    ralvoZoStore.prefs.edit().remove("current_school_review_info").apply();
                }
                return;
            }
        }
    }
}
