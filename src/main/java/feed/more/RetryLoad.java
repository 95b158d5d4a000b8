/*
 * A load message that carries the loading state of the page to load again, and shows that state in
 * its text.
 */
package feed.more;

import loadstate.MoreLoading;

/** The failed page is loaded again. */
public final class RetryLoad implements LoadMsg {
    public final MoreLoading state;

    public RetryLoad(MoreLoading state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "RetryLoad(state=" + state + ")";
    }
}
