/*
 * A MessageLogger that does no logging itself and forwards every callback to each logger in its
 * set. Because of this, the inherited logResource also reaches all of them.
 */
package app.logging;

import com.norlavia.android.multiselectgallery.pickerphoto.ui.recent.RecentPhotoPickerActivity;

import java.util.HashSet;

public final class CompositeLogger extends MessageLogger {
  /**
   * In a HashSet the same logger instance is held once, so it gets each call once, and the call
   * order is not fixed. With the set empty, every callback does nothing.
   */
  public final HashSet<MessageLogger> listeners = new HashSet<MessageLogger>();

  public CompositeLogger(RecentPhotoPickerActivity context) {
    super(context);
  }

  @Override
  public final void onMessage(int code, String message) {
    for (MessageLogger listener : listeners) {
      listener.onMessage(code, message);
    }
  }

  @Override
  public final void onEvent(String category, String action) {
    for (MessageLogger listener : listeners) {
      listener.onEvent(category, action);
    }
  }

  @Override
  public final void onCode(int result) {
    for (MessageLogger listener : listeners) {
      listener.onCode(result);
    }
  }

  @Override
  public final void onWarning(String warning) {
    for (MessageLogger listener : listeners) {
      listener.onWarning(warning);
    }
  }

  @Override
  public final void onError(String error, String message) {
    for (MessageLogger listener : listeners) {
      listener.onError(error, message);
    }
  }
}
