/*
 * Extends ListenerRegistry so that events raised while a key has no listeners are not lost. Each
 * dispatch still goes to the current listeners. When the set for the key is empty, the event is
 * also saved in pending, where a later event replaces an earlier one. The next subscribe for that
 * key replays the saved event once to the new listener and then drops it.
 */
package observers;

import app.tasks.BgError;
import app.tasks.BgTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class CachingListenerRegistry extends ListenerRegistry {

  /**
   * Maps each key to the latest event that was dispatched while the key had no listeners.
   */
  public final HashMap pending;

  public CachingListenerRegistry() {
    // Mode 0 gives a plain empty map rather than the analytics-name table.
    super(0);
    this.pending = new HashMap();
  }

  @Override
  public final void dispatchFailure(Object obj, BgTask bgTask, BgError bgError) {
    HashSet hashSet = listenersFor(obj).listeners;
    // Only an empty set stores the event. For example, a failure followed by a start leaves only
    // the start saved.
    if (hashSet.size() == 0) {
      this.pending.put(obj, new PendingResult(bgTask, bgError));
    }
    Iterator it = hashSet.iterator();
    while (it.hasNext()) {
      ((Listener) it.next()).onFailure(bgTask, bgError);
    }
  }

  @Override
  public final void subscribe(Object obj, Listener listener) {
    super.subscribe(obj, listener);
    // Removing before the replay means a second subscriber to the same key receives nothing saved.
    PendingResult pendingResult = (PendingResult) this.pending.remove(obj);
    if (pendingResult != null) {
      Object value = pendingResult.value;
      BgError bgError = pendingResult.error;
      BgTask bgTask = pendingResult.task;
      int kind = pendingResult.kind;
      if (kind != 0) {
        BgError failure;
        if (kind == 1) {
          listener.onSuccess(bgTask, value);
        } else if (kind == 2) {
          // A saved failure with no error is replayed as BgError(-1), so the listener never gets a
          // null error.
          if (bgError == null) {
            failure = new BgError(-1);
          } else {
            failure = bgError;
          }
          listener.onFailure(bgTask, failure);
        }
      } else {
        listener.onStart(bgTask);
      }
    }
  }

  @Override
  public final void dispatchStart(BgTask bgTask, Object obj) {
    HashSet hashSet = listenersFor(obj).listeners;
    if (hashSet.size() == 0) {
      this.pending.put(obj, new PendingResult(bgTask));
    }
    Iterator it = hashSet.iterator();
    while (it.hasNext()) {
      ((Listener) it.next()).onStart(bgTask);
    }
  }

  @Override
  public final void dispatchSuccess(Object obj, BgTask bgTask, Object result) {
    HashSet hashSet = listenersFor(obj).listeners;
    if (hashSet.size() == 0) {
      this.pending.put(obj, new PendingResult(bgTask, result));
    }
    // Only success iterates over a copy, so a listener may change the set during onSuccess without
    // ConcurrentModificationException.
    Iterator it = new ArrayList(hashSet).iterator();
    while (it.hasNext()) {
      ((Listener) it.next()).onSuccess(bgTask, result);
    }
  }
}
