package feed.more;

import loadstate.MoreLoading;

/** The next page of the more-loading state began to load. */
public final class LoadingStarted implements LoadMsg {
    public final MoreLoading state;

    public LoadingStarted(MoreLoading state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "LoadingStarted(state=" + state + ")";
    }
}
