package content;

import java.util.List;

/**
 * Content database version in the stored format from migration 11 on: a nullable list of
 * changelog infos.
 */
public final class NewContentVersion {
    public static final NewContentVersionCompanion Companion = new NewContentVersionCompanion();
    public final long version;
    public final List changelogInfos;

    public NewContentVersion(long version, List changelogInfos) {
        this.version = version;
        this.changelogInfos = changelogInfos;
    }
}
