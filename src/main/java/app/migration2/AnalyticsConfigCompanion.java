package app.migration2;

import kotlinx.serialization.KSerializer;

/** Gives access to the shared {@link AnalyticsConfig} serializer. */
public final class AnalyticsConfigCompanion {
    public final KSerializer serializer() {
        return AnalyticsConfigSerializer.instance;
    }
}
