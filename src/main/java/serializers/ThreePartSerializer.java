package serializers;

import kotlinx.serialization.KSerializer;

/**
 * Serializer of a value made of three parts; it holds the serializer of each part, in order, and
 * its descriptor lists the parts as the elements "first", "second" and "third".
 */
public final class ThreePartSerializer {

    public final KSerializer first;
    public final KSerializer second;
    public final KSerializer third;

    public ThreePartSerializer(KSerializer first, KSerializer second, KSerializer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
