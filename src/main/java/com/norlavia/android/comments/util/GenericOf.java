package com.norlavia.android.comments.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A parameterized type built at run time, e.g. {@code CmtFetchResponse<T>} for the entity class
 * at hand, so Gson reads the response's generic fields as that class.
 */
public class GenericOf implements ParameterizedType {

    private final Class<?> rawType;
    private final Type[] arguments;

    public GenericOf(Class<?> rawType, Type... arguments) {
        this.rawType = rawType;
        this.arguments = arguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return arguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) other;
        return rawType.equals(that.getRawType()) && that.getOwnerType() == null
                && Arrays.equals(arguments, that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(arguments) ^ rawType.hashCode();
    }
}
