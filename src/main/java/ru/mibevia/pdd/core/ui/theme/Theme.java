/*
 * Three theme choices, LIGHT, DARK and SYSTEM; @Keep holds them through code shrinking, and
 * getEntries returns a list built once from values().
 */
package ru.mibevia.pdd.core.ui.theme;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum Theme {
    LIGHT,
    DARK,
    SYSTEM;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
