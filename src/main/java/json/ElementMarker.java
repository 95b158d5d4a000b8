package json;

/**
 * Marks, while decoding, whether the element last checked is required yet nullable, so that an
 * absent value reads as null instead of failing.
 */
public final class ElementMarker {
    public boolean isOptional;
}
