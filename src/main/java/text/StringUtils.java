package text;

import kotlin.text.StringsKt;

/**
 * Static string helpers handing on to the Kotlin standard library: blank checks, trimming,
 * prefix and substring tests, and formatting of a count into a pattern.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** True when the text contains the other text. */
    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The pattern with the value put in, in the default locale. */
    public static String format(String pattern, int value) {
        return String.format(pattern, value);
    }
}
