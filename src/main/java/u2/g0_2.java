package u2;

/**
 * R8 outline helpers (no library class): the boolean hash step and the closing steps of the
 * generated data-class bodies, and a few string joins.
 */
public final class g0_2 {

    private g0_2() {
    }

    /** Adds a boolean field: {@code (result + hash(value)) * multiplier}. */
    public static int b(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** The prefix, the value, then the closing character. */
    public static String c(char closing, String prefix, Object value) {
        return prefix + value + closing;
    }

    /** Appends the last (long) field and the closing character, and returns the text. */
    public static String h(StringBuilder builder, long value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends the two texts and returns the whole. */
    public static String i(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends the four texts in order. */
    public static void r(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
