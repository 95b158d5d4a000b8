/*
 * Lists the user types with UNKNOWN first; getEntries returns one shared entries list built from
 * values() when the class loads.
 */
package ru.mibevia.pdd.segmentation.data;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum UserType {
    UNKNOWN,
    ROOKIE,
    STUDENT,
    GRADUATE;

    private static final EnumEntries<UserType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserType> getEntries() { return $ENTRIES; }

}
