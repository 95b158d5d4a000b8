/*
 * Static entry point that returns the shared ApiAllIgnoreButtonSerializer singleton.
 */
package quiz.api;

import kotlinx.serialization.KSerializer;

public final class ApiAllIgnoreButtonCompanion {
    public final KSerializer serializer() {
        return ApiAllIgnoreButtonSerializer.INSTANCE;
    }
}
