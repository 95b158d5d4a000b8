package input;

/** What the feed's state machine is asked to do: refresh, load more, or take new content. */
public interface FeedInput {
}
