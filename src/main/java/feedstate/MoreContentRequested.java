/*
 * A value that pairs the current content with the feed data for the next page's request, and is
 * equal to another only when both fields are equal.
 */
package feedstate;

import app.feed.FeedData;
import loadstate.Content;

/** Load the next page after the current content, with the data that page request needs. */
public final class MoreContentRequested {

    public final Content content;
    public final FeedData data;

    public MoreContentRequested(Content content, FeedData data) {
        this.content = content;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreContentRequested)) {
            return false;
        }
        MoreContentRequested that = (MoreContentRequested) other;
        // Objects.equals counts two nulls as equal, so two instances built with null content and
        // the same data compare equal and hash alike.
        return java.util.Objects.equals(content, that.content)
                && java.util.Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(content, data);
    }

    @Override
    public String toString() {
        return "MoreContentRequested(content=" + content + ", data=" + data + ")";
    }
}
