package textutil;

/**
 * String building helper: joins the string forms of its parts, in order.
 */
public final class Concat {

    private Concat() {
    }

    /** The parts' string forms one after another; a null part reads "null". */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The prefix, then the value, then the closing character. */
    public static String appendChar(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }
}
