/*
 * Carries a finished next-page load into the feed store, pairing the loaded value with the
 * more-loading state the load started from.
 */
package feed.more;

import loadstate.MoreLoading;

/** The next page loaded with {@code value}. */
public final class LoadingSuccess implements LoadMsg {
    public final MoreLoading state;
    public final Object value;

    public LoadingSuccess(MoreLoading state, Object value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public String toString() {
        return "LoadingSuccess(state=" + state + ", value=" + value + ")";
    }
}
