/*
 * Immutable pair of an int index and the Spanned text it labels.
 */
package text.span;

import android.text.Spanned;

/**
 * An indexable text span holder.
 */
public final class IndexedSpan {

    public final int index;
    public final Spanned text;

    public IndexedSpan(int index, Spanned text) {
        this.index = index;
        this.text = text;
    }
}
