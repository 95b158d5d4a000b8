package strings;

import kotlin.text.StringsKt;

/**
 * Text helpers under the name the app's files use; trim and contains hand on to Kotlin's
 * {@link StringsKt}.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Whether {@code text} contains {@code other}, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The parts joined in order, as a toString builds its text. */
    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
