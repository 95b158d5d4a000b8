package input;

import loadstate.Content;

/** Load the next page after the shown content. */
public final class MoreInput implements FeedInput {
    public final Content content;

    public MoreInput(Content content) {
        this.content = content;
    }
}
