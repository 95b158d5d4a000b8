/*
 * Turns screen and event names into the form sent to Firebase. sanitize removes punctuation except
 * underscores and passes the result to StringSearch.replace with a space and an underscore.
 * truncate then keeps at most the first 40 characters.
 */
package analytics2;

import android.content.Context;

import text.StringSearch;
import kotlin.text.Regex;

import runtime.Intrinsics;

public abstract class ScreenNames {
    // Punctuation other than the underscore
    public static final Regex PUNCTUATION;

    static {
        // The negative lookahead rejects a match at an underscore, so every other \p{Punct}
        // character is removed.
        PUNCTUATION = new Regex("(?![_])[\\p{Punct}]");
    }

    public static final String resourceToScreenName(int resourceId, Context context) {
        String name = context.getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");

        return sanitize(name);
    }

    public static final String sanitize(String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        return truncate(StringSearch.replace(PUNCTUATION.replace(name, ""), " ", "_"));
    }

    public static final String truncate(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A 50-character name keeps its first 40 characters; shorter names, including empty ones,
        // come back unchanged.
        String substring = name.substring(0, Math.min(name.length(), 40));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
