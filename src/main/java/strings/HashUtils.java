package strings;

/**
 * Final steps of generated toString and message texts.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** The message followed by the value, e.g. for "... Received: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }

    public static String closeWith(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }
}
