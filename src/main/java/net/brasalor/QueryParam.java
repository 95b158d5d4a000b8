/*
 * One query parameter: a value plus a list of PathSegments that path() joins into the parameter
 * name. The name-based constructor builds a single plain segment; the list-based one takes the
 * segments as given.
 */
package net.brasalor;

import java.util.ArrayList;
import java.util.List;

public final class QueryParam {

    public final List segments;

    public final Object value;

    public QueryParam(final Object value, final String name) {

        this.segments = new ArrayList<PathSegment>(0x01);

        this.segments.add(new PathSegment(name, false, false));

        this.value = value;
    }

    public final String path() {

        final StringBuilder builder = new StringBuilder();

        for (final PathSegment segment : (List<PathSegment>) segments) {

            // Segments [user plain, tags bracketed and array] render as user[tags][].
            if (segment.bracketed) {

                builder.append("[").append(segment.name).append("]");

            } else {

                builder.append(segment.name);
            }

            if (segment.array) {

                builder.append("[]");
            }
        }

        return builder.toString();
    }

    @Override
    public final String toString() {

        // Shows the raw value, not URL-encoded.
        return path() + "=" + value;
    }

    // Uses the given segment list as is, without copying it.
    public QueryParam(final ArrayList segments, final Object value) {

        this.segments = segments;

        this.value = value;
    }
}
