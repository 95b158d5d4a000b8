/*
 * Lists four display variants for a chat message widget: the default one and three that add a
 * review link or an ad button.
 */
package ru.mibevia.pdd.chatbot.ui.widget.messages;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum MessageWidgetConfiguration {
    DEFAULT,
    REVIEW_LINK_BUTTON,
    FINES_AD_BUTTON,
    DROM_AD_BUTTON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
