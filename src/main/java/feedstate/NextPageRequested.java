/*
 * A value that wraps the current content, and is compared and hashed by that content alone.
 */
package feedstate;

import loadstate.Content;

/** Load the page after the current content. */
public final class NextPageRequested {

    public final Content content;

    public NextPageRequested(Content content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextPageRequested)) {
            return false;
        }
        NextPageRequested that = (NextPageRequested) other;
        // Nulls are tolerated here: two instances with null content are equal, and Objects.hash
        // gives both the same hash, so either can stand for the other.
        return java.util.Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(content);
    }

    @Override
    public String toString() {
        return "NextPageRequested(content=" + content + ")";
    }
}
