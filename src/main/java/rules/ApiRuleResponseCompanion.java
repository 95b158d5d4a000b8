package rules;

import app.codec.KSerializer;

/**
 * Exposes the shared serializer singleton.
 */
public final class ApiRuleResponseCompanion {
    public final KSerializer serializer() {
        return ApiRuleResponseSerializer.instance;
    }
}
