package feed.more;

import moreload.MoreEvent;

/** The next page was asked for. */
public final class LoadRequested extends MoreEvent {

    public static final LoadRequested INSTANCE = new LoadRequested();

    private LoadRequested() {
    }

    @Override
    public String toString() {
        return "LoadRequested";
    }
}
