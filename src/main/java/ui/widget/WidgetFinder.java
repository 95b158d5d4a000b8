/*
 * Finds or creates the Widget that belongs to an inflated view.
 */
package ui.widget;

import android.view.View;

public interface WidgetFinder {
    Widget findWidget(View view);
}
