/*
 * Keeps the Context's Resources, read once at construction, and formats plural strings through
 * them.
 */
package com.norlavia.android.util.resources;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.PluralsRes;

/**
 * Formats plural strings of the app's resources for a quantity.
 */
public class PluralFormatter {

    private final Resources resources;

    public PluralFormatter(Context context) {
        this.resources = context.getResources();
    }

    /**
     * The quantity only picks the plural form; the text's placeholders are filled from formatArgs
     * alone.
     */
    public String getQuantityString(@PluralsRes int id, int quantity, Object... formatArgs) {
        return resources.getQuantityString(id, quantity, formatArgs);
    }
}
