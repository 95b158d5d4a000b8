/*
 * Reflection variant that reports no class as a record; the three record lookups throw
 * UnsupportedOperationException, so callers must check isRecord first, which returns false here.
 */
package app.reflect;

import base.CoroutineUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helper for runtimes without record support.
 */
public final class NoRecordReflection extends CoroutineUtil {
    @Override
    public boolean isRecord(Class<?> cls) {
        // Returning false for every class keeps callers away from the accessor, constructor and
        // component-name methods below.
        return false;
    }

    @Override
    public Method getRecordAccessor(Class<?> cls, Field declaredField) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public Constructor<?> getRecordConstructor(Class<?> cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public String[] getRecordComponentNames(Class<?> cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public NoRecordReflection() {
        super(0);
    }
}
