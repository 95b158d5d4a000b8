/*
 * Outcome of a content update check: which database needs replacing, both of them, or none;
 * getEntries returns the constants in declaration order.
 */
package ru.mibevia.pdd.content.autoupdate.updater;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum UpdatedDatabaseType {
    PAPERS_DATABASE,
    RULES_DATABASE,
    ALL_DATABASES,
    NO_UPDATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
