package event;

/**
 * An event that a presenter sends on; open modes travel as events. Events are handed to the
 * screens' stores and input handlers as actions (feed.input.FeedInputEventHandler tests an
 * app.action.Action for an open mode), so every event is an {@link app.action.Action}.
 */
public interface Event extends app.action.Action {
}
