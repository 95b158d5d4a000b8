/*
 * Enum of two message widget configurations, DEFAULT and REVIEW_LINK_BUTTON; getEntries returns a
 * Kotlin EnumEntries list built once from values() and cached.
 */
package ru.mibevia.pdd.android.app.migration.v4;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum MessageWidgetConfiguration {
    DEFAULT,
    REVIEW_LINK_BUTTON;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(MessageWidgetConfiguration.values());
}
