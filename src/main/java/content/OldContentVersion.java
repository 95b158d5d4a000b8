package content;

import app.migration.changelog.ChangelogInfo;

/**
 * Content database version in the stored format before migration 11: at most one changelog info,
 * which may be null.
 */
public final class OldContentVersion {
    public static final OldContentVersionCompanion Companion = new OldContentVersionCompanion();
    public final long version;
    public final ChangelogInfo changelogInfo;

    public OldContentVersion(long version, ChangelogInfo changelogInfo) {
        this.version = version;
        this.changelogInfo = changelogInfo;
    }
}
