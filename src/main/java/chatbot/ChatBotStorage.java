/*
 * Pairs a Json converter with a SharedPreferences object for chat-bot data. Both final fields are
 * filled by either constructor: the first opens the "CHAT_BOT_PREFS" file from a Context, and the
 * second takes a preferences object that is already open.
 */
package chatbot;

import android.content.Context;
import android.content.SharedPreferences;

import app.serial.LocalDateSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public final class ChatBotStorage {
    public final Json json;
    public final SharedPreferences prefs;

    public ChatBotStorage(Context context, Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("CHAT_BOT_PREFS", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    /**
     * The int picks the variant: 2 skips the null check on the converter, and any other value
     * fails fast when the converter is null.
     */
    public ChatBotStorage(SharedPreferences sharedPreferences, Json jsonConverter, int i) {
        switch (i) {
            case 2:
                // reading the instance makes sure the serializer class is initialized
                LocalDateSerializer localDateSerializer = LocalDateSerializer.INSTANCE;
                this.prefs = sharedPreferences;
                this.json = jsonConverter;
                return;
            default:
                Intrinsics.checkNotNullParameter(jsonConverter, "json");
                this.prefs = sharedPreferences;
                this.json = jsonConverter;
                return;
        }
    }
}
