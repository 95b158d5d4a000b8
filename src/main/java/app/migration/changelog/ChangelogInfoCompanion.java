/*
 * Returns the single ChangelogInfoSerializer so callers can reach it through
 * ChangelogInfo.Companion.
 */
package app.migration.changelog;

import kotlinx.serialization.KSerializer;

public final class ChangelogInfoCompanion {
    public final KSerializer serializer() {
        return ChangelogInfoSerializer.INSTANCE;
    }
}
