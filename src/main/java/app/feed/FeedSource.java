package app.feed;

import collector.Collector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Feed source is an abstraction over any data source from which the feed is loaded.
 */
public interface FeedSource {

  /**
   * Returns through the continuation; previousState carries whatever the prior page load produced.
   */
  Object fetchPage(int page, Object previousState, Continuation continuation);

  Unit observe(Collector collector);

  /**
   * Decides from the mapped FeedData whether paging should stop.
   */
  boolean isLast(FeedData feedData);

  FeedData toFeedData(Object raw);

  void invalidate();

  Object refresh(Object param, boolean force, Continuation continuation);
}
