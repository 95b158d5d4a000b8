package callbacks;

import app.delegates.TaggedDelegate;

/**
 * The indexed callback: holds the objects it is built with and hands them out to the app graph.
 */
public class IndexedCallback {
    public final int kind;
    public final TaggedDelegate taggedDelegate;

    public IndexedCallback(int kind, TaggedDelegate taggedDelegate) {
        this.kind = kind;
        this.taggedDelegate = taggedDelegate;
    }

}
