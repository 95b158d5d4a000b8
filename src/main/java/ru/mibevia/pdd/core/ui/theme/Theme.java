package ru.mibevia.pdd.core.ui.theme;

import androidx.annotation.Keep;

import nm.c_2;

import pq.a_2;

@Keep
public enum Theme {
    LIGHT,
    DARK,
    SYSTEM;

    public static a_2 getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so every call to getEntries returns the same object in declaration
     * order.
     */
    private static final a_2 entries = c_2.j(values());
}
