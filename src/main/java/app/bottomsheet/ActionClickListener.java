package app.bottomsheet;

import android.view.View;

import functions.Callback;

import app.modules.CookieStore;

/**
 * Turns off sending on the host before it runs the callback, so the callback sees sending
 * disabled.
 */
public final class ActionClickListener implements View.OnClickListener {
  public final CookieStore host;
  public final Callback callback;
  public final int actionType;

  /**
   * Creates a listener that disables sending on the host and then runs the given callback;
   * only action types other than 0 tolerate a missing callback.
   */
  public ActionClickListener(CookieStore host, Callback callback, int actionType) {
    this.actionType = actionType;
    this.host = host;
    this.callback = callback;
  }

  @Override public void onClick(View v) {
    switch (actionType) {
      case 0:
        host.setSendEnabled(false);
        callback.invoke();
        break;
      case 1:
      // Any type other than 0 behaves like 1 and skips a null callback.
      default:
        host.setSendEnabled(false);
        if (callback != null) {
          callback.invoke();
        }
        break;
    }
  }
}
