package ll;

/**
 * What ComponentWrapper's provider role hands out: the source its inner provider gave, kept for
 * the reader that asked for it.
 */
public final class SourceAdapter {
    public final Source source;

    public SourceAdapter(Source source) {
        this.source = source;
    }
}
