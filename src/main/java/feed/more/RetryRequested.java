package feed.more;

import moreload.MoreEvent;

/** The user asked to retry the failed page. */
public final class RetryRequested extends MoreEvent {

    public static final RetryRequested INSTANCE = new RetryRequested();

    private RetryRequested() {
    }

    @Override
    public String toString() {
        return "RetryRequested";
    }
}
