/*
 * Runs one of several one-off preference migrations, picked by kind, using two untyped inputs,
 * first and second, whose types depend on that kind. Kind 0 moves a legacy chat history into the
 * message and node keys. Kind 1 renames an ad start point and redirects a stored fines_ad node.
 * Kind 2 cleans storage, stamps a start time and rewrites messages with a widget setting. Kind 3
 * refreshes themes, and kinds 4 to 6 clear or move a few keys. Any other kind, including 7,
 * patches stored bulletins. The constructors fill first and second with what the chosen branch
 * casts them to, so kind and inputs must agree.
 */
package app.chatbot;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.core2.TypedDelegate;
import app.dispatch2.SwitchHolder;
import app.migration.Migration;
import app.migration.PreferenceStore;
import chatbot2.NewChatBotMessage;
import chatbot2.OldChatBotMessage;
import app.obsaren.ObsaRenBulletin;
import app.obsaren.ObsaRenBulletins;
import app.calroto.CalriBex;
import storagecleanup.LegacyStorageCleaner;
import app.sync.DelegatingAdapter;

import chatbot.ChatBotStorage;

import enums.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import ru.mibevia.pdd.android.app.migration.v4.MessageWidgetConfiguration;

public final class ChatBotTask implements Migration {
    /**
     * Selects the branch run takes; each constructor below shows the inputs its kind expects.
     */
    public final int kind;
    /**
     * Inputs whose real types depend on kind; run casts them without any check.
     */
    public final Object first;
    public final Object second;

    /**
     * Generic constructor. The caller must pass first and second of exactly the types the chosen
     * kind casts to, since nothing is checked here.
     */
    public ChatBotTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            // Kind 0 takes a Navigator as first and a ChatBotStorage as second. It copies the
            // legacy messages to CHAT_BOT_IVAN_HISTORY, then persists a node derived from the
            // saved state name, then overwrites the legacy history.
            case 0: {
                ChatBotStorage chatBotStorage = (ChatBotStorage)this.second;
                Json json = chatBotStorage.json;
                SharedPreferences prefs = chatBotStorage.prefs;
                Navigator navigator = (Navigator)this.first;
                LegacyChatBotHistory history = navigator.getHistory();
                // With no history, messages stays null, and that null is what gets encoded into
                // CHAT_BOT_IVAN_HISTORY.
                List messages = history != null ? history.messages : null;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("CHAT_BOT_IVAN_HISTORY", json.encodeToString(com.facebook.imagepipeline.nativecode.b_2.q(new kotlinx.serialization.internal.ArrayListSerializer(ChatBotMessage.Companion.serializer())), messages));
                editor.apply();
                // The history is read again for its state name. The node stays null when there is
                // no history, no state name, or no matching name.
                LegacyChatBotHistory currentHistory = navigator.getHistory();
                Node node;
                if(currentHistory != null) {
                    String stateMessage = currentHistory.stateMessage;
                    if(stateMessage != null) {
                        // Maps the legacy dialog state to the node it resumes from.
                        int[] states = EnumOrdinals.values(9);
                        // A state of 0 means no match. The name switch handles candidates 1 to 9,
                        // and any other value throws.
                        int state = 0;
                        for(int candidate : states) {
                            String stateName;
                            switch(candidate) {
                                case 1: {
                                    stateName = "REVIEW_SUGGESTION_STARTED";
                                    break;
                                }
                                case 2: {
                                    stateName = "SCHOOL_SELECT_STARTED";
                                    break;
                                }
                                case 3: {
                                    stateName = "RECOMMENDATION_SELECT_STARTED";
                                    break;
                                }
                                case 4: {
                                    stateName = "THEORY_RATE";
                                    break;
                                }
                                case 5: {
                                    stateName = "PRACTICE_RATE";
                                    break;
                                }
                                case 6: {
                                    stateName = "ADMINISTRATION_RATE";
                                    break;
                                }
                                case 7: {
                                    stateName = "WRITE_REVIEW";
                                    break;
                                }
                                case 8: {
                                    stateName = "ADD_EDUCATION_COST";
                                    break;
                                }
                                case 9: {
                                    stateName = "REVIEW_COMPLETED";
                                    break;
                                }
                                default: {
                                    throw null;
                                }
                            }
                            // The first exact, case-sensitive match wins. For example,
                            // "THEORY_RATE" stops the loop with candidate 4.
                            if(stateName.equals(stateMessage)) {
                                state = candidate;
                                break;
                            }
                        }
                        // Only a matched state produces a node. The ordinal switch covers 0 to 8,
                        // and anything else raises NoWhenBranchMatchedException.
                        if(state != 0) {
                            switch(EnumOrdinals.ordinal(state)) {
                                case 0: {
                                    node = new Node("greeting");
                                    break;
                                }
                                case 1: {
                                    node = new Node("autoschool");
                                    break;
                                }
                                case 2: {
                                    node = new Node("recommend_autoschool");
                                    break;
                                }
                                case 3: {
                                    node = new Node("recommend_theory");
                                    break;
                                }
                                case 4: {
                                    node = new Node("recommend_driving");
                                    break;
                                }
                                case 5: {
                                    node = new Node("recommend_admin");
                                    break;
                                }
                                case 6: {
                                    node = new Node("review");
                                    break;
                                }
                                case 7: {
                                    node = new Node("education_cost");
                                    break;
                                }
                                case 8: {
                                    node = new Node("thanks");
                                    break;
                                }
                                default: {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                        else {
                            node = null;
                        }
                    }
                    else {
                        node = null;
                    }
                }
                else {
                    node = null;
                }
                // The node key is written only when a node was found, so an unknown state leaves
                // any existing persisted_node_tag unchanged.
                if(node != null) {
                    SharedPreferences.Editor nodeEditor = prefs.edit();
                    nodeEditor.putString("persisted_node_tag", json.encodeToString(com.facebook.imagepipeline.nativecode.b_2.q(Node.Companion.serializer()), node));
                    nodeEditor.apply();
                }
                // Comes after both copies so the history is read before its key is overwritten
                // with the encoding of a null value.
                SharedPreferences.Editor historyEditor = navigator.prefs.edit();
                Json navigatorJson = navigator.json;
                historyEditor.putString("CHAT_BOT_HISTORY", navigatorJson.encodeToString(com.facebook.imagepipeline.nativecode.b_2.q(LegacyChatBotHistory.Companion.serializer()), null));
                historyEditor.apply();
                return;
            }
            // Kind 1 takes a Context as first and a Navigator as second. It moves the ad start
            // point to a new key, then acts only on a persisted node whose id is fines_ad.
            case 1: {
                Navigator navigator = (Navigator)this.second;
                SharedPreferences chatBotPrefs = ((Context)this.first).getSharedPreferences("CHAT_BOT_PREFS", 0);
                // The old key is removed whenever it is present. Its value is copied only if it is
                // not -1, so a stored -1 is dropped.
                if(chatBotPrefs.contains("fines_ad_start_point")) {
                    long startPoint = chatBotPrefs.getLong("fines_ad_start_point", -1L);
                    SharedPreferences.Editor removeEditor = chatBotPrefs.edit();
                    removeEditor.remove("fines_ad_start_point");
                    removeEditor.apply();
                    if(startPoint != -1L) {
                        SharedPreferences.Editor startPointEditor = chatBotPrefs.edit();
                        startPointEditor.putLong("drom_app_ad_start_point", startPoint);
                        startPointEditor.apply();
                    }
                }
                // The node and the history are both read from the same navigator preferences.
                SharedPreferences nodePrefs = navigator.prefs;
                SharedPreferences historyPrefs = navigator.prefs;
                Json json = navigator.json;
                List messages = null;
                String persistedNode = nodePrefs.getString("persisted_node_tag", null);
                app.migration.v30.Node node;
                if(persistedNode != null) {
                    // Decoded with the Node type of the app.migration.v30 package, not the Node of
                    // this package.
                    node = (app.migration.v30.Node)json.decodeFromString(com.facebook.imagepipeline.nativecode.b_2.q(app.migration.v30.Node.Companion.serializer()), persistedNode);
                }
                else {
                    node = null;
                }
                // Only a node with id fines_ad leads further. No node, or any other id, leaves the
                // history and navigation untouched.
                if(Intrinsics.areEqual((node != null ? node.id : null), "fines_ad")) {
                    String storedHistory = historyPrefs.getString("CHAT_BOT_IVAN_HISTORY", null);
                    if(storedHistory != null) {
                        messages = (List)json.decodeFromString(com.facebook.imagepipeline.nativecode.b_2.q(new kotlinx.serialization.internal.ArrayListSerializer(app.migration.v30.ChatBotMessage.Companion.serializer())), storedHistory);
                    }
                    Collection collection = (Collection)messages;
                    // With stored messages, the history is replaced by a list derived from them
                    // with the count 3, and navigation goes to apps_ad_start. With no history or
                    // an empty one, navigation goes to thanks.
                    if(collection != null && !collection.isEmpty()) {
                        List trimmed = jq.j.e0(3, messages);
                        SharedPreferences.Editor editor = historyPrefs.edit();
                        editor.putString("CHAT_BOT_IVAN_HISTORY", json.encodeToString(com.facebook.imagepipeline.nativecode.b_2.q(new kotlinx.serialization.internal.ArrayListSerializer(app.migration.v30.ChatBotMessage.Companion.serializer())), trimmed));
                        editor.apply();
                        navigator.navigateTo(new app.migration.v30.Node("apps_ad_start"));
                    }
                    else {
                        navigator.navigateTo(new app.migration.v30.Node("thanks"));
                    }
                }
                return;
            }
            // Kind 2 runs the LegacyStorageCleaner in first before anything else. It then takes
            // the Json, the old message list and the preferences from the SwitchHolder in second.
            case 2: {
                ((LegacyStorageCleaner)this.first).run();
                SwitchHolder switchHolder = (SwitchHolder)this.second;
                Json json = (Json)switchHolder.primary;
                SharedPreferences prefs = (SharedPreferences)switchHolder.tertiary;
                String nodeId = null;
                // The persisted node is stored as a JSON string that itself contains a JSON
                // object, so it is decoded twice: first to a string, then to an object whose id is
                // read. A missing id, or a JSON null id, leaves nodeId null.
                String persistedNode = prefs.getString("persisted_node_tag", null);
                if(persistedNode != null) {
                    String nodeJson = (String)json.decodeFromString(com.facebook.imagepipeline.nativecode.b_2.q(StringSerializer.INSTANCE), persistedNode);
                    if(nodeJson != null) {
                        JsonElement idElement = (JsonElement)((JsonObject)json.decodeFromString(JsonObject.Companion.serializer(), nodeJson)).get("id");
                        if(idElement != null) {
                            JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(idElement);
                            if(!(jsonPrimitive instanceof JsonNull)) {
                                nodeId = jsonPrimitive.getContent();
                            }
                        }
                    }
                }
                // Being at the thanks node stamps the current time into fines_ad_start_point, the
                // same key kind 1 moves to a new name. commit writes synchronously.
                if(nodeId != null && nodeId.equals("thanks")) {
                    long now = System.currentTimeMillis();
                    SharedPreferences.Editor startPointEditor = prefs.edit();
                    startPointEditor.putLong("fines_ad_start_point", now);
                    startPointEditor.commit();
                }
                // A null list skips the rewrite. Otherwise each old message keeps its text and
                // type. It gets the non-default widget configuration when fr.m_2.W returns true
                // for its text and a fixed phrase, and DEFAULT otherwise.
                List oldMessages = (List)switchHolder.secondary;
                if(oldMessages != null) {
                    Iterable iterable = (Iterable)oldMessages;
                    ArrayList converted = new ArrayList<>(jq.l_2.b0(iterable, 10));
                    for(OldChatBotMessage oldChatBotMessage : (Iterable<OldChatBotMessage>)iterable) {
                        MessageWidgetConfiguration messageWidgetConfiguration = fr.m_2.W(oldChatBotMessage.text, "Можешь посмотреть его и другие отзывы в разделе Автошколы", false) ? MessageWidgetConfiguration.REVIEW_LINK_BUTTON : MessageWidgetConfiguration.DEFAULT;
                        converted.add(new NewChatBotMessage(oldChatBotMessage.text, oldChatBotMessage.type, messageWidgetConfiguration));
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    // Overwrites CHAT_BOT_IVAN_HISTORY with the converted list, serialized as
                    // NewChatBotMessage entries.
                    editor.putString("CHAT_BOT_IVAN_HISTORY", json.encodeToString(com.facebook.imagepipeline.nativecode.b_2.q(new kotlinx.serialization.internal.ArrayListSerializer(NewChatBotMessage.Companion.serializer())), converted));
                    editor.commit();
                }
                return;
            }
            // Kind 3 calls refreshTheme on the TypedDelegate in second, once for the id of every
            // item the DelegatingAdapter in first returns. An empty list does nothing.
            case 3: {
                ArrayList themes = ((DelegatingAdapter)this.first).getAllDorneNo();
                if(!themes.isEmpty()) {
                    for(CalriBex calriBex : (ArrayList<CalriBex>)themes) {
                        ((TypedDelegate)this.second).refreshTheme(calriBex.id);
                    }
                }
                return;
            }
            // Kind 4 clears the discount notification key and the table data version key with
            // synchronous commits. It then cancels the unique discount_notification work through
            // the application context.
            case 4: {
                Context context = (Context)this.second;
                context.getSharedPreferences("paid_themes", 0).edit().remove("discount_notification_key").commit();
                ((SharedPreferences)this.first).edit().remove("paid_themes_sku_table_data_version_key").commit();
                Context applicationContext = context.getApplicationContext();
                androidx.work.WorkManager.getInstance(applicationContext).cancelUniqueWork("discount_notification");
                return;
            }
            // Kind 5 moves ring from the auth preferences to the ring storage preferences. The
            // copy is applied before the removal, and the old key is removed even when it held
            // nothing.
            case 5: {
                SharedPreferences authPrefs = (SharedPreferences)this.second;
                String ring = authPrefs.getString("ring", null);
                if(ring != null) {
                    ((SharedPreferences)this.first).edit().putString("ring", ring).apply();
                }
                authPrefs.edit().remove("ring").apply();
                return;
            }
            // Kind 6 copies TUTORIAL_SEEN, read with a default of false, into
            // introduction_have_introduced of the second store. It then removes the source key.
            case 6: {
                PreferenceStore preferenceStore = (PreferenceStore)this.first;
                Boolean tutorialSeen = preferenceStore.preferences.getBoolean("TUTORIAL_SEEN", false);
                SharedPreferences introductionPrefs = ((app.migration3.PreferenceStore)this.second).sharedPreferences;
                if(tutorialSeen == null) {
                    introductionPrefs.edit().remove("introduction_have_introduced").apply();
                }
                else {
                    introductionPrefs.edit().putBoolean("introduction_have_introduced", tutorialSeen).apply();
                }
                preferenceStore.preferences.edit().remove("TUTORIAL_SEEN").apply();
                return;
            }
            // Any other kind takes a Context as first and a Json as second. If the first stored
            // bulletin has a category that fr.m_2.W matches against car, the stored object gains a
            // deep link entry and is written back. The recommender training bulletins key is
            // removed whatever the bulletin outcome.
            default: {
                Json json = (Json)this.second;
                Context context = (Context)this.first;
                SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                String bulletinsJson = defaultPrefs.getString("recommend_bulls_prefs", null);
                if(bulletinsJson != null) {
                    ObsaRenBulletin firstBulletin = (ObsaRenBulletin)jq.j.i0(((ObsaRenBulletins)json.decodeFromString(ObsaRenBulletins.Companion.serializer(), bulletinsJson)).bulls);
                    if(firstBulletin != null) {
                        String category = firstBulletin.category;
                        if(category != null && fr.m_2.W(category, "car", true)) {
                            // The whole stored text is decoded again as a JsonObject, so every
                            // existing field is kept when the map is re-encoded. Only the deep
                            // link key is added or replaced.
                            Map<String, JsonElement> map = jq.u_2.c0((Map)json.decodeFromString(JsonObject.Companion.serializer(), bulletinsJson));
                            map.put("dromDeeplink", JsonElementKt.JsonPrimitive("sampleauto://recommendations.example?source=sample_app"));
                            SharedPreferences.Editor editor = defaultPrefs.edit();
                            editor.putString("recommend_bulls_prefs", json.encodeToString(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer()), map));
                            editor.apply();
                        }
                    }
                }
                SharedPreferences recommenderPrefs = context.getSharedPreferences("recommender_preferences", 0);
                SharedPreferences.Editor recommenderEditor = recommenderPrefs.edit();
                recommenderEditor.remove("recommendations_training_bulletins");
                recommenderEditor.apply();
                return;
            }
        }
    }

    /**
     * Kind 7 keeps the Json as given. Any other kind wraps the context and Json in a new
     * Navigator, which kind 1 expects as second.
     */
    public ChatBotTask(Context context, Json json, int kind) {
        this.kind = kind;
        switch(kind) {
            case 7: {
                this.first = context;
                this.second = json;
                break;
            }
            default: {
                this.first = context;
                this.second = new Navigator(context, (Json)json);
                break;
            }
        }
    }

    /**
     * Builds kind 4: the app preferences that lose the table data version key, plus the context
     * used for the remaining steps.
     */
    public ChatBotTask(SharedPreferences appSharedPreferences, Context context) {
        this.kind = 4;
        this.first = appSharedPreferences;
        this.second = context;
    }

    /**
     * Builds kind 5 from two named preference files of the context: ring storage as the
     * destination and auth as the source.
     */
    public ChatBotTask(Context context) {
        this.kind = 5;
        SharedPreferences ringPrefs = context.getSharedPreferences("ring_storage_preferences", 0);
        this.first = ringPrefs;
        SharedPreferences authPrefs = context.getSharedPreferences("auth", 0);
        this.second = authPrefs;
    }
}
