/*
 * Picks a converter for a Java type by scanning an ordered list of Interceptors and caching the
 * first match per class. Each Interceptor's kind decides what it accepts: QueryBuilder types,
 * collections, arrays, maps, or, for any other kind, every type. The list constructor puts caller
 * converters ahead of five built-in ones so they are tried first; instantiate separately builds a
 * ValueFormatter through its no-argument constructor.
 */
package measurement;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dispatch2.SwitchHolder;

import app.holder.Interceptor;
import app.holder.Interceptors;

import net.brasalor.QueryBuilder;

import com.google.android.gms.common.internal.Preconditions;


public final class ConverterRegistry
{
    /**
     * Maps an exact class to its chosen converter; subclasses get their own entries.
     */
    public final HashMap<Class<?>, Interceptor> converterCache;
    public final ArrayList<Interceptor> converters;

    /**
     * Creates an empty registry; the checks argument must not be null.
     */
    public ConverterRegistry(@SuppressWarnings("unused") SwitchHolder clock, final Object checks)
    {
        // Throws NullPointerException on a null checks; with no converters every findConverter
        // call throws.
        Preconditions.checkNotNull(checks);
        converterCache = new HashMap<>();

        converters = new ArrayList<>();
    }

    /**
     * Creates a registry with the given converters followed by the built-in ones.
     */
    @SuppressWarnings("unchecked")
    public ConverterRegistry(List list)
    {
        converters = new ArrayList<Interceptor>(list);
        // Built-ins go after the caller's entries, so a caller converter accepting a type shadows
        // them.
        converters.add(Interceptors.QUERY_BUILDER);
        converters.add(Interceptors.COLLECTION);
        converters.add(Interceptors.ARRAY);
        converters.add(Interceptors.MAP);
        converters.add(Interceptors.FALLBACK);
        converterCache = new HashMap<>(converters.size());
    }

    public static ValueFormatter instantiate(Class<?> dataType)
    {
        try
        {
            // A declared constructor, so a non-public no-argument constructor is found too.
            Constructor<?> constructor = dataType.getDeclaredConstructor();
            return (ValueFormatter)constructor.newInstance();
        }
        catch(Exception exc)
        {
            // The specific subtypes are tested before ReflectiveOperationException, their common
            // parent, or they would get the generic message; NoSuchMethodException and
            // InvocationTargetException fall to that one.
            if(exc instanceof InstantiationException)
                throw new IllegalArgumentException("dataType doesn't have default constructor", exc);
            if(exc instanceof IllegalAccessException)
                throw new IllegalArgumentException("dataType default constructor is not accessible", exc);
            if(exc instanceof ReflectiveOperationException)
                throw new IllegalArgumentException("Linkage exception", exc);
            // Reached by non-reflective failures, such as a ClassCastException when the class is
            // not a ValueFormatter.
            throw new RuntimeException(exc);
        }
    }

    /**
     * Returns the first registered converter that accepts the given type
     * and caches it for later lookups.
     *
     * @param datumType class to find a converter for
     * @return converter accepting the given type
     */
    public Interceptor findConverter(Class<?> datumType)
    {
        Interceptor result = converterCache.get(datumType);
        if(result != null)
            return result;

        for(Interceptor converter: converters)
        {
            boolean supported;
            // Example: ArrayList.class fails kind 0 and passes kind 1; String.class passes only a
            // kind outside 0 to 3.
            switch(converter.kind)
            {
                case 0:
                    supported = QueryBuilder.class.isAssignableFrom(datumType);
                    break;
                case 1:
                    supported = Collection.class.isAssignableFrom(datumType);
                    break;
                case 2:
                    supported = datumType.isArray();
                    break;
                case 3:
                    supported = Map.class.isAssignableFrom(datumType);
                    break;
                default:
                    supported = true;
                    break;
            }
            if(supported)
            {
                converterCache.put(datumType, converter);
                return converter;
            }
        }

        throw new IllegalArgumentException("no converter found for type = " + datumType);
    }
}
