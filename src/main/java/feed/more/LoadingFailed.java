package feed.more;

import loadstate.MoreLoading;

/** The next page failed to load with {@code error}. */
public final class LoadingFailed implements LoadMsg {
    public final MoreLoading state;
    public final Object error;

    public LoadingFailed(MoreLoading state, Object error) {
        this.state = state;
        this.error = error;
    }

    @Override
    public String toString() {
        return "LoadingFailed(state=" + state + ", error=" + error + ")";
    }
}
