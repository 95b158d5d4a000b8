/*
 * Callback that receives one untyped value per call.
 */
package app.result;

public interface ValueListener {

  void onValue(Object value);
}
