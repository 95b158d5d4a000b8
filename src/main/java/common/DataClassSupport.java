package common;

/**
 * Shared steps of the generated data-class bodies: hash a String field, close a toString text.
 */
public final class DataClassSupport {

    private DataClassSupport() {
    }

    /** Adds a String field (null hashes as 0): {@code (result + hash(value)) * multiplier}. */
    public static int addHash(int result, int multiplier, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last field and the closing character and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
