/*
 * Common type for the feed's events, letting them travel as Action values.
 */
package feed.view;

import app.action.Action;

public interface FeedEvent extends Action {

}
