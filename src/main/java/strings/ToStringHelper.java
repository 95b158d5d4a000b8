package strings;

/**
 * Small string-building steps shared by generated toString methods.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    /** Joins the five parts into a builder for the caller to continue. */
    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing character, and returns the whole string. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }
}
