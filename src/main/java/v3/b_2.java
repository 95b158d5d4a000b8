package v3;

/**
 * The JSON writer's string escape table: for each ASCII character, the text written in its place
 * inside a quoted string, or null when it is written as is (control characters as \\u00XX, the
 * quote, the backslash and the usual short escapes).
 */
public final class b_2 {

    /** Replacement per ASCII code (0..127); null keeps the character. */
    public static final String[] e = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            e[i] = String.format("\\u%04x", i);
        }
        e['"'] = "\\\"";
        e['\\'] = "\\\\";
        e['\t'] = "\\t";
        e['\b'] = "\\b";
        e['\n'] = "\\n";
        e['\r'] = "\\r";
        e['\f'] = "\\f";
    }

    private b_2() {
    }
}
