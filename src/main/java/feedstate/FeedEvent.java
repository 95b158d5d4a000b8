package feedstate;

/** A user event of a paged feed that can change what the feed loads. */
public abstract class FeedEvent {
}
