/*
 * Exposes the single shared SavedUserLocationSerializer instance for kotlinx.serialization
 * lookups.
 */
package app.recommendations.saved;

import kotlinx.serialization.KSerializer;

public final class SavedUserLocationCompanion {
    public final KSerializer serializer() {
        return SavedUserLocationSerializer.instance;
    }
}
