/*
 * Marker type for feed input actions; adds nothing to Action.
 */
package feed.input;

import app.action.Action;

public interface FeedInputAction extends Action
{
}
