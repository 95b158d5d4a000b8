package com.norlavia.android.commons.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Resolves the declared type of a field as seen from a concrete class: a field typed with a type
 * variable of a generic superclass gets the class that the subclass put in for it (for example a
 * field {@code T data} of {@code Page<T>} read from {@code class UserPage extends Page<User>} resolves
 * to {@code User}). {@link #type} is the resolved class; {@link #genericType} the resolved type.
 * Used by the comments client's field selection, which walks the app's own response classes.
 */
public final class TypeResolver {

    /** The raw class of the resolved type (Object when it cannot be resolved). */
    public final Class<?> type;
    /** The resolved generic type. */
    public final Type genericType;

    private TypeResolver(Type genericType) {
        this.genericType = genericType;
        this.type = rawClass(genericType);
    }

    /** The type of {@code field} as a member of {@code owner} (owner or one of its subclasses). */
    public static TypeResolver resolve(Class<?> owner, Field field) {
        return new TypeResolver(resolveType(owner, field.getDeclaringClass(), field.getGenericType()));
    }

    private static Type resolveType(Class<?> owner, Class<?> declaring, Type type) {
        if (type instanceof TypeVariable) {
            Type resolved = resolveVariable(owner, declaring, (TypeVariable<?>) type);
            return resolved != null ? resolved : type;
        }
        return type;
    }

    /** Walks from owner up to the declaring class and finds the argument given for the variable. */
    private static Type resolveVariable(Class<?> owner, Class<?> declaring, TypeVariable<?> variable) {
        Class<?> current = owner;
        while (current != null && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (superClass == null) {
                return null;
            }
            if (superClass == declaring && superType instanceof ParameterizedType) {
                TypeVariable<?>[] variables = declaring.getTypeParameters();
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i].equals(variable)) {
                        Type argument = arguments[i];
                        if (argument instanceof TypeVariable) {
                            // Given on by a further generic class between owner and declaring.
                            return resolveVariable(owner, current, (TypeVariable<?>) argument);
                        }
                        return argument;
                    }
                }
                return null;
            }
            current = superClass;
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = rawClass(((GenericArrayType) type).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            return bounds.length > 0 ? rawClass(bounds[0]) : Object.class;
        }
        return Object.class;
    }
}
