package rules;

import app.codec.KSerializer;

/**
 * Exposes the shared serializer singleton.
 */
public final class ApiRulesResponseCompanion {
    public final KSerializer serializer() {
        return ApiRulesResponseSerializer.instance;
    }
}
