/*
 * Immutable holder of one category string, fixed at construction and exposed read-only through
 * getCategory.
 */
package ru.mibevia.pdd.android.app.migration.v22;

import androidx.annotation.Keep;

@Keep
public final class ObsaRenBulletin {
    private final String category;

    public ObsaRenBulletin(String category) {
        this.category = category;
    }

    public final String getCategory() {
        return category;
    }
}
