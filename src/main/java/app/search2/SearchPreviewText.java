/*
 * Holds a preview text with start and end indices, compared and hashed over all three values.
 */
package app.search2;

import xq.j;

public final class SearchPreviewText {
    public final CharSequence text;
    public final int startIndex;
    public final int endIndex;

    /**
     * The constructor accepts only a String, though the field is typed CharSequence.
     */
    public SearchPreviewText(String text, int startIndex, int endIndex) {
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SearchPreviewText)) {
            return false;
        }

        SearchPreviewText that = (SearchPreviewText) other;
        return j.a(this.text, that.text) && this.startIndex == that.startIndex && this.endIndex == that.endIndex;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: a text hash h with start 2 and end 5 gives
        // (h*31+2)*31+5. The text must be non-null here.
        int hash = text.hashCode();
        hash = (hash * 31) + startIndex;
        hash = (hash * 31) + endIndex;
        return hash;
    }

    @Override
    public String toString() {
        return "SearchPreviewText(text=" + text + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ')';
    }
}
