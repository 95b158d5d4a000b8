/*
 * Holds one event that has not yet been delivered for a key. kind 0 is a start, 1 is a success
 * with value, and 2 is a failure with error. The constructor chosen fixes kind, and the fields it
 * does not set stay null.
 */
package observers;

import app.tasks.BgError;
import app.tasks.BgTask;

public final class PendingResult {

  /**
   * Read by CachingListenerRegistry.subscribe to choose which callback replays the event.
   */
  public final int kind;

  public final BgTask task;

  public BgError error;

  public Object value;

  public PendingResult(BgTask bgTask) {
    this.kind = 0;
    this.task = bgTask;
  }

  public PendingResult(BgTask bgTask, Object obj) {
    this.kind = 1;
    this.task = bgTask;
    this.value = obj;
  }

  public PendingResult(BgTask bgTask, BgError bgError) {
    this.kind = 2;
    this.task = bgTask;
    this.error = bgError;
  }
}
