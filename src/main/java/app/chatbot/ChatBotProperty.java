package app.chatbot;

import android.content.SharedPreferences;

import app.interop.ComponentWrapper;
import app.serial.LocalDateSerializer;

import java.time.LocalDate;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.serialization.json.Json;

import prefs.LastShownDatePreference;

/**
 * Provides a stored property delegate, kept in the preferences under the property's own name.
 * {@link #kind} 3 is a date, stored as JSON through {@link LocalDateSerializer}.
 */
public final class ChatBotProperty {
    public final SharedPreferences preferences;
    public final Json json;
    public final int kind;

    public ChatBotProperty(SharedPreferences preferences, Json json, int kind) {
        this.preferences = preferences;
        this.json = json;
        this.kind = kind;
    }

    public Object provideDelegate(Object thisRef, KProperty property) {
        switch (kind) {
            case 3:
                return new ComponentWrapper(11, new LastShownDatePreference(preferences, json, property.getName(),
                        Reflection.getOrCreateKotlinClass(LocalDate.class), LocalDateSerializer.INSTANCE));
            default:
                throw new IllegalStateException("Unknown property kind " + kind);
        }
    }
}
