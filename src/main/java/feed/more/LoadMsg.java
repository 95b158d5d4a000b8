package feed.more;

import app.action.Action;

/**
 * A message of the "load more" part of a feed, handed to the feed store; each one carries the
 * more-loading state it was made from.
 */
public sealed interface LoadMsg extends Action
        permits LoadingStarted, LoadingFailed, LoadingSuccess, RetryLoad, RefreshContent, SyncData {
}
