package observers;

// This source routes one listener for a specific id
public interface Source {

  /**
   * Returns a listener that forwards events to every subscriber of the given key.
   */
  Listener forKey(Object id);

  void unsubscribe(Object key, Listener listener);

  void subscribe(Object key, Listener listener);

}
