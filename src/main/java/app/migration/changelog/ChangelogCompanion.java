/*
 * Gives access to the single ChangelogSerializer through Changelog.Companion.
 */
package app.migration.changelog;

import kotlinx.serialization.KSerializer;

public final class ChangelogCompanion {
    public final KSerializer serializer() {
        return ChangelogSerializer.INSTANCE;
    }
}
