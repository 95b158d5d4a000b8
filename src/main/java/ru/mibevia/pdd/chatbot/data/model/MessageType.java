/*
 * Two-value enum telling whether a chatbot message came from the bot or from the user.
 */
package ru.mibevia.pdd.chatbot.data.model;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum MessageType {
    BOT,
    USER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
