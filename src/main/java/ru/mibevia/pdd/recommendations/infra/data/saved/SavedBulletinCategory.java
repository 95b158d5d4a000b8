/*
 * Three saved listing categories, also exposed as a Kotlin EnumEntries list.
 */
package ru.mibevia.pdd.recommendations.infra.data.saved;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

@Keep
public enum SavedBulletinCategory {
    CAR,
    MOTO,
    SPEC;

    /**
     * Built once from values(), so each getEntries call returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
