package feed.more;

import app.feed.FeedData;

import loadstate.MoreLoading;

/** The state is synced with the feed data built for its request. */
public final class SyncData implements LoadMsg {
    public final MoreLoading state;
    public final FeedData feedData;

    public SyncData(MoreLoading state, FeedData feedData) {
        this.state = state;
        this.feedData = feedData;
    }

    @Override
    public String toString() {
        return "SyncData(state=" + state + ", feedData=" + feedData + ")";
    }
}
