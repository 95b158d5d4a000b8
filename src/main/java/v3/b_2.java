package v3;

/**
 * The JSON writer's string escape table: for each ASCII character, the text written in its place
 * inside a quoted string, or null when it is written as is (control characters as \\u00XX, the
 * quote, the backslash and the usual short escapes).
 */
public final class b_2 {

    /** Replacement per ASCII code (0..127); null keeps the character. */
    public static final String[] REPLACEMENTS = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            REPLACEMENTS[i] = String.format("\\u%04x", i);
        }
        REPLACEMENTS['"'] = "\\\"";
        REPLACEMENTS['\\'] = "\\\\";
        REPLACEMENTS['\t'] = "\\t";
        REPLACEMENTS['\b'] = "\\b";
        REPLACEMENTS['\n'] = "\\n";
        REPLACEMENTS['\r'] = "\\r";
        REPLACEMENTS['\f'] = "\\f";
    }

    private b_2() {
    }
}
