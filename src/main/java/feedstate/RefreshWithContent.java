/*
 * A value that holds the content to keep on screen together with the forced flag, with equality
 * and hashing over both fields.
 */
package feedstate;

import loadstate.Content;

/** Reload the feed while keeping its current content on screen. */
public final class RefreshWithContent {

    public final Content content;
    public final boolean forced;

    public RefreshWithContent(Content content, boolean forced) {
        this.content = content;
        this.forced = forced;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshWithContent)) {
            return false;
        }
        RefreshWithContent that = (RefreshWithContent) other;
        // Both fields must match, so the same content paired once with forced true and once with
        // forced false gives two unequal values.
        return java.util.Objects.equals(content, that.content)
                && forced == that.forced;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(content, forced);
    }

    @Override
    public String toString() {
        return "RefreshWithContent(content=" + content + ", forced=" + forced + ")";
    }
}
