package base;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection access to record classes (the record metadata that Gson-style binding reads); a
 * subclass answers for a runtime with or without record support.
 */
public abstract class CoroutineUtil {
    /** Which variant this helper is, as its subclass passes it. */
    public final int kind;

    public CoroutineUtil(int kind) {
        this.kind = kind;
    }

    public abstract boolean isRecord(Class<?> cls);

    public abstract Method getRecordAccessor(Class<?> cls, Field declaredField);

    public abstract Constructor<?> getRecordConstructor(Class<?> cls);

    public abstract String[] getRecordComponentNames(Class<?> cls);
}
