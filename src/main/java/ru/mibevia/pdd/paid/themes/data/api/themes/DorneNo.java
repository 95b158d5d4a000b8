/*
 * Immutable wrapper holding a list of ApiCalriBex records in its single field; the list is checked
 * for null and kept as passed, not copied.
 */
package ru.mibevia.pdd.paid.themes.data.api.themes;

import androidx.annotation.Keep;

import fc.Intrinsics;

import java.util.List;

@Keep
public final class DorneNo {
    private final List<ApiCalriBex> dorneNo;

    public DorneNo(List<ApiCalriBex> dorneNo) {
        Intrinsics.checkNotNullParameter(dorneNo, "dorneNo");
        this.dorneNo = dorneNo;
    }

    public final List<ApiCalriBex> getDorneNo() {
        return this.dorneNo;
    }
}
