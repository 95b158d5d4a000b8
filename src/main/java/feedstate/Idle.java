/*
 * A stateless feed event, and the private constructor makes INSTANCE its only value.
 */
package feedstate;

/** Nothing to do. */
public final class Idle extends FeedEvent {

    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
