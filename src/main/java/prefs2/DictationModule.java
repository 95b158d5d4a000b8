/*
 * Builds the dictation storage: it opens the dictation_prefs SharedPreferences file and wraps it,
 * together with the given Json, in a ChatBotStorage kept in dictationStore. httpBox, json, bg,
 * quantityStringParser and analyticsContainer must be non-null or the constructor throws before
 * the store exists.
 */
package prefs2;

import android.content.SharedPreferences;
import app.delegates.TaggedDelegate;
import app.di3.AnalyticsContainerDelegate;
import app.holder.ComponentHolder;
import app.tasks.AppServices;
import app.ui.theme.ValueProvider;
import chatbot.ChatBotStorage;
import kotlin.jvm.internal.Intrinsics;
import app.delegates2.Component;
import kotlinx.serialization.json.Json;
import ru.mibevia.pdd.android.app.core.App;

public final class DictationModule implements Component, questionnairedata.QuestionnaireStore {
    public final ChatBotStorage dictationStore;

    public DictationModule(App app, ComponentHolder httpBox, Json json, ValueProvider valueProvider, AppServices bg, TaggedDelegate quantityStringParser, AnalyticsContainerDelegate analyticsContainer) {
        Intrinsics.checkNotNullParameter(httpBox, "httpBox");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(bg, "bg");
        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
        Intrinsics.checkNotNullParameter(analyticsContainer, "analyticsContainer");
        Json.Default companion = Json.Default;
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        SharedPreferences sharedPreferences = app.getSharedPreferences("dictation_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The preferences object and the caller's json go in directly, so the store serializes
        // with the caller's Json configuration.
        this.dictationStore = new ChatBotStorage(sharedPreferences, json, 0);
    }
}
