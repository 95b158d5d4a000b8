package secondload;

import app.action.Action;
import app.feed.FeedData;

import loadstate.Refreshing;

/**
 * Handed to the feed store once a reload's request has run: the refreshing state is synced with
 * the feed data built for its request (null when the source has none for it).
 */
public final class SecondLoadSynced implements Action {
    public final Refreshing state;
    public final FeedData feedData;

    public SecondLoadSynced(Refreshing state, FeedData feedData) {
        this.state = state;
        this.feedData = feedData;
    }

    @Override
    public String toString() {
        return "SecondLoadSynced(state=" + state + ", feedData=" + feedData + ")";
    }
}
