/*
 * Immutable pairing of an integer index with an arbitrary object value.
 */
package app.scope;

public final class TaggedValue {
    public final int index;
    public final Object value;
    public TaggedValue(int index, Object value) { this.index = index; this.value = value; }
}
