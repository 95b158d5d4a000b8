/*
 * A stateless event with one shared value, since the private constructor leaves INSTANCE the only
 * instance.
 */
package feed.more;

import moreload.MoreEvent;

/** The feed screen became visible. */
public final class ScreenShown extends MoreEvent {

    public static final ScreenShown INSTANCE = new ScreenShown();

    private ScreenShown() {
    }

    @Override
    public String toString() {
        return "ScreenShown";
    }
}
