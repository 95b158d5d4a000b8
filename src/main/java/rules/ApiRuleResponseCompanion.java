/*
 * Hands out the shared ApiRuleResponseSerializer instance used to encode and decode
 * ApiRuleResponse.
 */
package rules;

import kotlinx.serialization.KSerializer;

public final class ApiRuleResponseCompanion {
    public final KSerializer serializer() {
        return ApiRuleResponseSerializer.instance;
    }
}
