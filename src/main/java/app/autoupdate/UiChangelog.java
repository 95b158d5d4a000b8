/*
 * Value holder for one changelog block: a nullable header and a required list of change strings,
 * with equality, hashing and text form all built from both fields.
 */
package app.autoupdate;

import internal.Intrinsics;

import java.util.List;

import text.HashUtils;

public final class UiChangelog {
    public final String header;
    public final List logs;
    public UiChangelog(String header, List logs) {
        // logs must not be null; header may be.
        Intrinsics.checkNotNullParameter(logs, "logs");
        this.header = header;
        this.logs = logs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiChangelog)) return false;
        UiChangelog uiChangelog = (UiChangelog)other;
        if (!Intrinsics.areEqual(this.header, uiChangelog.header)) return false;
        if (!Intrinsics.areEqual(this.logs, uiChangelog.logs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null header counts as 0, so a header-less block hashes to logs.hashCode(); otherwise
        // the result is the header hash times 31, plus the logs hash.
        return ((this.header == null ? 0 : this.header.hashCode()) * 31) + this.logs.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendClosing(new StringBuilder().append("UiChangelog(header=").append(this.header).append(", logs="), this.logs, ')');
    }
}
