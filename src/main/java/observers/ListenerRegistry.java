/*
 * Keeps a ListenerSet per key and fans each task event out to every listener of that key.
 * subscribe and unsubscribe edit the set for the key, and the dispatch methods walk it. forKey
 * hands out a ForwardingListener of kind 0 that routes a task's events back into these dispatch
 * methods under that key. In mode 1, the same map instead holds analytics event names, which
 * eventName reads.
 */
package observers;

import app.tasks.BgError;
import app.tasks.BgTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ListenerRegistry implements Source {

  /**
   * In mode 0 it maps keys to ListenerSets. In mode 1 it maps Integer ids 0 to 4 to names.
   */
  public final HashMap sets;

  public ListenerRegistry(int mode) {
    switch (mode) {
      case 1:
        // Mode 1 maps analytics event ids to their names
        HashMap hashMap = new HashMap();
        this.sets = hashMap;
        hashMap.put(0, "Analytics#userId");
        hashMap.put(1, "Analytics#userProperty");
        hashMap.put(2, "Analytics#screen");
        hashMap.put(3, "Analytics#event");
        hashMap.put(4, "Analytics#timerEvent");
        break;
      default:
        this.sets = new HashMap();
        break;
    }
  }

  @Override
  public Listener forKey(Object obj) {
    // Events sent to the returned listener reach every subscriber of obj at the time of dispatch.
    return new ForwardingListener(this, 0, obj);
  }

  public ListenerSet listenersFor(Object obj) {
    // Unknown keys get an empty set on first use, even from unsubscribe or dispatch, and that set
    // stays in the map.
    ListenerSet listenerSet = (ListenerSet) this.sets.get(obj);
    if (listenerSet == null) {
      synchronized (this) {
        // The repeat lookup inside the lock keeps two threads from both inserting a set for the
        // same key.
        listenerSet = (ListenerSet) this.sets.get(obj);
        if (listenerSet == null) {
          listenerSet = new ListenerSet();
          this.sets.put(obj, listenerSet);
        }
      }
    }
    return listenerSet;
  }

  public String eventName(int id) {
    // Returns null for an id that has no entry.
    return (String) this.sets.get(id);
  }

  public void dispatchFailure(Object obj, BgTask bgTask, BgError bgError) {
    // Iterates the live set, so changing the set from inside onFailure fails.
    Iterator it = listenersFor(obj).listeners.iterator();
    while (it.hasNext()) {
      ((Listener) it.next()).onFailure(bgTask, bgError);
    }
  }

  @Override
  public void unsubscribe(Object obj, Listener listener) {
    listenersFor(obj).listeners.remove(listener);
  }

  @Override
  public void subscribe(Object obj, Listener listener) {
    // The set ignores a second add of an equal listener, and the call order of listeners is not
    // defined.
    listenersFor(obj).listeners.add(listener);
  }

  public void dispatchStart(BgTask bgTask, Object obj) {
    Iterator it = listenersFor(obj).listeners.iterator();
    while (it.hasNext()) {
      ((Listener) it.next()).onStart(bgTask);
    }
  }

  public void dispatchSuccess(Object obj, BgTask bgTask, Object result) {
    // Copies the set first, so listeners can subscribe or unsubscribe during onSuccess.
    Iterator it = new ArrayList(listenersFor(obj).listeners).iterator();
    while (it.hasNext()) {
      ((Listener) it.next()).onSuccess(bgTask, result);
    }
  }
}
