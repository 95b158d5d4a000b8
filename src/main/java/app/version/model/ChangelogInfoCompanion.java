/*
 * Returns the singleton ChangelogInfoSerializer used to read and write ChangelogInfo.
 */
package app.version.model;

public final class ChangelogInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChangelogInfoSerializer.INSTANCE;
    }
}
