package input;

import loadstate.Content;

/** Refresh the shown content; {@code forced} when the user asked for it. */
public final class RefreshInput implements FeedInput {
    public final Content content;
    public final boolean forced;

    public RefreshInput(Content content, boolean forced) {
        this.content = content;
        this.forced = forced;
    }
}
