/*
 * Reports every touch on its view as handled, so the view's own touch handling never runs.
 */
package app.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
