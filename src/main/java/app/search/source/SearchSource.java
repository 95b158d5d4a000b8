package app.search.source;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Formats search results: the matched part of a text is shown in bold. */
public final class SearchSource {

    private SearchSource() {
    }

    /** The text with {@code [start, end)} in bold; indices outside the text are clamped. */
    public static CharSequence format(Context context, CharSequence text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        if (from < to) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
