/*
 * Returns the single ApiThemeSerializer instance used to encode and decode ApiTheme.
 */
package paper.api;

import kotlinx.serialization.KSerializer;

public final class ApiThemeCompanion {
    public final KSerializer serializer() {
        return ApiThemeSerializer.INSTANCE;
    }
}
