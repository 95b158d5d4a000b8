package app.holder;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import measurement.ConverterRegistry;

import net.brasalor.PathSegment;
import net.brasalor.QueryBuilder;
import net.brasalor.QueryParam;

/**
 * Turns one request field into query parameters. {@link #kind} says which values it takes
 * (see {@link ConverterRegistry#findConverter}): 0 a nested {@link QueryBuilder}, 1 a collection,
 * 2 an array, 3 a map; any other kind takes every value as one plain parameter. Nested values
 * go through the registry again, so {@code user[tags][]=a} comes out of a map holding a list.
 */
public class Interceptor {
    public final int kind;

    public Interceptor(int kind) {
        this.kind = kind;
    }

    public QueryParam[] convert(ConverterRegistry registry, String name, Object value) {
        ArrayList<QueryParam> out = new ArrayList<>();
        switch (kind) {
            case 0:
                for (Object param : ((QueryBuilder) value).params) {
                    out.add(nested(name, (QueryParam) param));
                }
                break;
            case 1:
                for (Object element : (Collection) value) {
                    addElement(registry, name, element, out);
                }
                break;
            case 2: {
                int length = Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    addElement(registry, name, Array.get(value, i), out);
                }
                break;
            }
            case 3:
                for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                    if (entry.getValue() == null) {
                        continue;
                    }
                    String key = String.valueOf(entry.getKey());
                    for (QueryParam inner : registry.findConverter(entry.getValue().getClass())
                            .convert(registry, key, entry.getValue())) {
                        out.add(nested(name, inner));
                    }
                }
                break;
            default:
                out.add(new QueryParam(value, name));
                break;
        }
        return out.toArray(new QueryParam[0]);
    }

    /** An element of a list or array: its parameters with the first path step marked as an array. */
    private static void addElement(ConverterRegistry registry, String name, Object element, List<QueryParam> out) {
        if (element == null) {
            return;
        }
        for (QueryParam inner : registry.findConverter(element.getClass()).convert(registry, name, element)) {
            ArrayList segments = new ArrayList(inner.segments);
            PathSegment first = (PathSegment) segments.get(0);
            segments.set(0, new PathSegment(first.name, true, first.bracketed));
            out.add(new QueryParam(segments, inner.value));
        }
    }

    /** The parameter moved under {@code name}: {@code key=v} becomes {@code name[key]=v}. */
    private static QueryParam nested(String name, QueryParam inner) {
        ArrayList segments = new ArrayList(inner.segments.size() + 1);
        segments.add(new PathSegment(name, false, false));
        for (int i = 0; i < inner.segments.size(); i++) {
            PathSegment segment = (PathSegment) inner.segments.get(i);
            segments.add(i == 0 ? new PathSegment(segment.name, segment.array, true) : segment);
        }
        return new QueryParam(segments, inner.value);
    }
}
