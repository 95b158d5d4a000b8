package a0;

import java.util.Iterator;

/**
 * R8 outline helpers of the generated data-class bodies: hash steps (add one field's hash to the
 * running 31-based result, then multiply), the closing steps of {@code toString}, and a few short
 * string joins.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds an int field: {@code (result + value) * multiplier}. */
    public static int hashInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    /** Same step as {@link #hashInt}. */
    public static int hashIntStep(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    /** Same step as {@link #hashInt}. */
    public static int combineIntHash(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    /** Adds an object field (null hashes as 0): {@code (result + hash(value)) * multiplier}. */
    public static int hashString(int result, int multiplier, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same step as {@link #hashString}. */
    public static int hashStep(int result, int multiplier, Object value) {
        return hashString(result, multiplier, value);
    }

    /** Same step as {@link #hashString}. */
    public static int combineStringHash(int result, int multiplier, Object value) {
        return hashString(result, multiplier, value);
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendAndBuild(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendIntAndClose(StringBuilder builder, int value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendStringAndClose(StringBuilder builder, String value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String endToString(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String endToStringInt(StringBuilder builder, int value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}: a number followed by its mark, e.g. {@code "3."}. */
    public static String formatLabel(StringBuilder builder, int value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** The prefix followed by the value. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** The value between a prefix and a suffix. */
    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The error for a collection that must be empty but holds an element. */
    public static RuntimeException newError(Iterator<?> iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
