package reflection;

import java.lang.reflect.Constructor;

/**
 * Reflection helpers for messages about constructors the JSON mapper calls.
 */
public final class ReflectionUtil {
    /** Whether this runtime knows Java records ({@code Class.isRecord}). */
    public static final Object helper = recordsSupported();

    private ReflectionUtil() {
    }

    /** "pkg.Type#Type(pkg.Param1, pkg.Param2)" for the constructor. */
    public static String describe(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName())
                .append('#')
                .append(constructor.getDeclaringClass().getSimpleName())
                .append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(parameters[i].getSimpleName());
        }
        return sb.append(')').toString();
    }

    private static Boolean recordsSupported() {
        try {
            Class.class.getMethod("isRecord");
            return Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            return Boolean.FALSE;
        }
    }
}
