/*
 * The three events a BgTask reports: start, success with a result, and failure with an error.
 */
package observers;

import app.tasks.BgError;
import app.tasks.BgTask;

public interface Listener {

  void onStart(BgTask task);

  void onSuccess(BgTask task, Object result);

  void onFailure(BgTask task, BgError error);

}
