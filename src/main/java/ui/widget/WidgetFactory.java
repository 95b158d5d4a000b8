/*
 * Creates a ViewWidget for a context and an optional parent ViewGroup.
 */
package ui.widget;

import android.content.Context;
import android.view.ViewGroup;

public interface WidgetFactory {
    ViewWidget createWidget(Context context, ViewGroup viewGroup);
}
