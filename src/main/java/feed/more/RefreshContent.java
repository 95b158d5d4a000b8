package feed.more;

import loadstate.MoreLoading;

/** The content is refreshed; {@code forced} skips the freshness check. */
public final class RefreshContent implements LoadMsg {
    public final MoreLoading state;
    public final boolean forced;

    public RefreshContent(MoreLoading state, boolean forced) {
        this.state = state;
        this.forced = forced;
    }

    @Override
    public String toString() {
        return "RefreshContent(state=" + state + ", forced=" + forced + ")";
    }
}
