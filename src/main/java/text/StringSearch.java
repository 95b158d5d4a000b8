/*
 * Offers contains, startsWith, endsWith and replace, each with an ignore-case switch. When case is
 * ignored, contains and replace search with the private indexOfIgnoreCase scan; otherwise they use
 * String.indexOf. startsWith and endsWith pass the switch straight to regionMatches.
 */
package text;

/**
 * String checks and replacements with an ignore-case switch, as the app's text code uses them.
 */
public final class StringSearch {

    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(part);
        }
        return indexOfIgnoreCase(text.toString(), part.toString(), 0) >= 0;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // If the suffix is longer than the text, the start offset is negative and regionMatches
        // returns false.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** Whether the two strings are equal, ignoring case; null equals only null. */
    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** Replaces every occurrence of {@code oldValue} (case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue, false);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        int index = ignoreCase ? indexOfIgnoreCase(text, oldValue, 0) : text.indexOf(oldValue);
        if (index < 0) {
            return text;
        }
        // A step of at least 1 lets an empty oldValue move forward. For example, replacing "" with
        // "-" in "ab" matches at 0, 1 and 2 and gives "-a-b-".
        int step = Math.max(oldValue.length(), 1);
        StringBuilder out = new StringBuilder(text.length());
        int from = 0;
        do {
            out.append(text, from, index).append(newValue);
            from = index + oldValue.length();
            // Only an empty oldValue can match at the very end of the text. Breaking here stops
            // the search from going past the text.
            if (index >= text.length()) {
                break;
            }
            int next = index + step;
            index = ignoreCase ? indexOfIgnoreCase(text, oldValue, next) : text.indexOf(oldValue, next);
        } while (index > 0);
        // Copies the text after the last match, and is skipped when the last match ended the text.
        if (from < text.length()) {
            out.append(text, from, text.length());
        }
        return out.toString();
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        // For empty or all-whitespace text, end drops below start, so the result is empty.
        return text.subSequence(start, end + 1);
    }

    private static int indexOfIgnoreCase(String text, String part, int from) {
        int last = text.length() - part.length();
        // A negative start is clamped to 0, and a part longer than the text makes last negative,
        // so -1 is returned.
        for (int i = Math.max(from, 0); i <= last; i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }
}
