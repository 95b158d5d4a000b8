/*
 * Hands out the shared ApiRulesResponseSerializer instance used to encode and decode
 * ApiRulesResponse.
 */
package rules;

import kotlinx.serialization.KSerializer;

public final class ApiRulesResponseCompanion {
    public final KSerializer serializer() {
        return ApiRulesResponseSerializer.instance;
    }
}
