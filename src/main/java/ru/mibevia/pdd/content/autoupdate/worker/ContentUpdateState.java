/*
 * Three states of a content update run: in progress while downloading, then ending in either
 * success or failure.
 */
package ru.mibevia.pdd.content.autoupdate.worker;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum ContentUpdateState {
    DOWNLOADING,
    SUCCESS,
    FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
