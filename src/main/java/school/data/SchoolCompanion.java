/*
 * Returns School's kotlinx.serialization serializer as one shared instance.
 */
package school.data;

import kotlinx.serialization.KSerializer;

/**
 * @see School
 */
public final class SchoolCompanion {
    public final KSerializer serializer() {
        return SchoolSerializer.INSTANCE;
    }
}
