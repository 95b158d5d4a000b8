package util;

import java.util.Iterator;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty1;

/**
 * Shared steps of the generated data-class bodies (R8 outlines): each hash step adds one field's
 * hash to the running 31-based result and multiplies for the next field; the closing steps end a
 * {@code toString} text with the last field and the closing character.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds an int field: {@code (result + value) * multiplier}. */
    public static int hashInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    /** Same step as {@link #hashInt}. */
    public static int mixInt(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    /** Same step as {@link #hashInt}. */
    public static int combineInt(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    /** Same step as {@link #hashInt}. */
    public static int combine(int value, int result, int multiplier) {
        return hashInt(value, result, multiplier);
    }

    /** Adds an object field (null hashes as 0): {@code (result + hash(value)) * multiplier}. */
    public static int hashString(int result, int multiplier, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same step as {@link #hashString}. */
    public static int mixString(int result, int multiplier, Object value) {
        return hashString(result, multiplier, value);
    }

    /** Same step as {@link #hashString}. */
    public static int mixHash(int result, int multiplier, Object value) {
        return hashString(result, multiplier, value);
    }

    /** Same step as {@link #hashString}. */
    public static int combineString(int result, int multiplier, Object value) {
        return hashString(result, multiplier, value);
    }

    /** Same step as {@link #hashString}. */
    public static int combineHash(int result, int multiplier, Object value) {
        return hashString(result, multiplier, value);
    }

    /** Same step as {@link #hashString}. */
    public static int hashNullable(int result, int multiplier, Object value) {
        return hashString(result, multiplier, value);
    }

    /** Same step as {@link #hashString}. */
    public static int combine(int result, int multiplier, Object value) {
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
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendValueAndClose(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String build(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String closeWith(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String finishToString(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** The value between a prefix and a suffix, e.g. {@code "ListIndex(value=" + value + ")"}. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The number between a prefix and a suffix, as the callers that give the number first mean it
     * (e.g. {@code concat(3, "lesson_", "/video")} is "lesson_3/video").
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Joins the values' texts in order, with nothing between them. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The error for a collection that must be empty but holds an element. */
    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }

    /** The error for an element that cannot be cast to the expected type. */
    public static RuntimeException castError(Iterator<?> iterator) {
        return new ClassCastException(String.valueOf(iterator.next()));
    }

    /** The delegated-property metadata: factory.mutableProperty1(new MutablePropertyReference1Impl(..)). */
    public static KMutableProperty1 mutableProperty(ReflectionFactory factory, Class<?> owner, String name, String signature) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }
}
