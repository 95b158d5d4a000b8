/*
 * Tests whether an action applies to a given view.
 */
package app.accessibility;

import android.view.View;

public interface ActionFilter {
  boolean matches(View view);
}
