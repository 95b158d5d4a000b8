/*
 * Turns an authors count into a plural-aware string. The count is passed twice: once to choose the
 * quantity form of the cmt_authors_count resource and once as its format argument.
 */
package com.norlavia.android.comments.chat.authors.count;

import androidx.annotation.NonNull;

import com.norlavia.android.util.resources.PluralFormatter;
import com.norlavia.android.comments.chat.R;

public class CmtAuthorsCountFormatter implements AuthorsCountFormatter {

    @NonNull
    private final PluralFormatter quantityStringParser;

    public CmtAuthorsCountFormatter(@NonNull PluralFormatter quantityStringParser) {
        this.quantityStringParser = quantityStringParser;
    }

    @Override
    public String formatCount(int authorsCount) {
        return quantityStringParser.getQuantityString(R.plurals.cmt_authors_count, authorsCount, authorsCount);
    }

}
