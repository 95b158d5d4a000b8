/*
 * Value type for one piece of a query parameter path: a name plus flags for bracket wrapping and a
 * trailing array marker, as rendered by QueryParam.path.
 */
package net.brasalor;

public final class PathSegment {

    public final String name;

    public final boolean array;

    public final boolean bracketed;

    public PathSegment(final String name, final boolean array, final boolean bracketed) {

        this.name = name;
        this.array = array;
        this.bracketed = bracketed;
    }

    @Override
    public final boolean equals(final Object object) {

        if (this == object) {

            return true;

        } else if (object instanceof PathSegment) {

            final PathSegment other = (PathSegment) object;

            return array == other.array && bracketed == other.bracketed && name.equals(other.name);

        } else {

            return false;
        }
    }

    @Override
    public final int hashCode() {

        // For name "q" (hash 113), array true and bracketed false: (113 * 31 + 1) * 31 + 0 =
        // 108624.
        return (name.hashCode() * 31 + (array ? 0b1 : 0b0)) * 31 + (bracketed ? 0b1 : 0b0);
    }
}
