/*
 * Callback that receives one Result per call.
 */
package app.result;

public interface ResultListener {

  void onResult(Result result);
}
