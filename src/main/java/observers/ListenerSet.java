/*
 * Holds the listeners of one key. An equal listener is stored once.
 */
package observers;

import java.util.HashSet;

public final class ListenerSet {
  public final HashSet listeners = new HashSet<>();
}
