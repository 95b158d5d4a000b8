package textutil;

/**
 * Checks on text values.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /** True when the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
