package app.util;

/**
 * R8 outline helpers of the generated data-class bodies: hash steps (add one field's hash to the
 * running 31-based result, then multiply), the closing steps of {@code toString}, and a short
 * string join.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds an int field: {@code (result + value) * multiplier}. */
    public static int combineInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    /** Adds an object field (null hashes as 0): {@code (result + hash(value)) * multiplier}. */
    public static int combine(int result, int multiplier, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Adds a boolean field: {@code (result + hash(value)) * multiplier}. */
    public static int combine(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** Same step as {@link #combine(int, int, Object)}. */
    public static int combineString(int result, int multiplier, Object value) {
        return combine(result, multiplier, value);
    }

    /** Same step as {@link #combine(int, int, Object)}. */
    public static int hashStep(int result, int multiplier, Object value) {
        return combine(result, multiplier, value);
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendLast(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendLastObject(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    /** Joins the values' texts in order, with nothing between them. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Outlined delegate property reference: a mutable property {@code name} of {@code owner}
     * with the JVM getter {@code signature}, made through {@code factory}.
     */
    public static kotlin.reflect.KMutableProperty1 propertyReference(kotlin.jvm.internal.ReflectionFactory factory, Class<?> owner, String name, String signature) {
        return factory.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, 0));
    }

    /** The same outlined mutable property reference as {@link #propertyReference}. */
    public static kotlin.reflect.KMutableProperty1 mutableProperty(kotlin.jvm.internal.ReflectionFactory factory, Class<?> owner, String name, String signature) {
        return propertyReference(factory, owner, name, signature);
    }
}
