package ru.mibevia.pdd.segmentation.data;

import am.EntryList;

import androidx.annotation.Keep;

import k5.Entries;

/**
 * Keep preserves the constant names when the code is shrunk.
 */
@Keep
public enum UserType {
    UNKNOWN,
    ROOKIE,
    STUDENT,
    GRADUATE;

    /**
     * Built once from values() and shared by every caller of getEntries().
     */
    private static final EntryList<UserType> $ENTRIES = Entries.enumEntries(values());

    public static EntryList<UserType> getEntries() { return $ENTRIES; }

}
