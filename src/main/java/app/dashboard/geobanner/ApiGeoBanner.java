/*
 * Holds a decoded banner: a subtitle, a list of steps and a default delay in days. Its fields are
 * set only by the mask-checking constructor that ApiGeoBannerSerializer calls.
 */
package app.dashboard.geobanner;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiGeoBanner {
    public static final ApiGeoBannerCompanion Companion = new ApiGeoBannerCompanion();
    public static final KSerializer[] serializers;
    public final Integer defaultDelayDays;
    public final List steps;
    public final String subtitle;

    static {
        // Index 1 holds a list serializer built on ApiGeoBannerStepSerializer for steps; the null
        // slots line up with subtitle and defaultDelayDays, which the serializer handles directly.
        serializers = new KSerializer[]{null, new kotlinx.serialization.internal.ArrayListSerializer(ApiGeoBannerStepSerializer.INSTANCE), null};
    }

    public ApiGeoBanner(int i, String str, List list, Integer num) {
        // All three presence bits are required; input without steps gives mask 5, and 5 != 7 ends
        // construction here.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, ApiGeoBannerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subtitle = str;
        this.steps = list;
        this.defaultDelayDays = num;
    }
}
