package strings;

/**
 * Builds the {@code toString} text of small value classes from alternating literal and value parts.
 */
public final class StringTemplates {

    private StringTemplates() {
    }

    /** Starts a builder with the five parts appended in order. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String end(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Joins the five parts in order. */
    public static String concat(String a, String b, String c, String d, String e) {
        return start(a, b, c, d, e).toString();
    }
}
