package com.norlavia.android.comments.chat.authors.count;

/**
 * Turns a number of authors into display text.
 */
public interface AuthorsCountFormatter {

    /**
     * Build authors count string
     * @param authorsCount Authors count
     * @return Formatted string
     */

    String formatCount(int authorsCount);

}
