/*
 * Fades a container in or out over 220 ms and sets its visibility when the animation ends.
 */
package ui.gallery;

import android.view.View;
import android.view.ViewGroup;

public final class FadeAnimator {
  public final ViewGroup container;

  public FadeAnimator(ViewGroup container) {
    this.container = container;
  }

  public void setVisibleAnimated(boolean visible) {
    ViewGroup c = this.container;
    if (visible) {
      // A true argument animates alpha to 0 and ends with GONE; false animates alpha to 1 and ends
      // with VISIBLE.
      c.animate().alpha(0).setDuration(220).setListener(new VisibilityEndListener(c, View.GONE)).start();
    } else {
      c.animate().alpha(1).setDuration(220).setListener(new VisibilityEndListener(c, View.VISIBLE)).start();
    }
  }
}
