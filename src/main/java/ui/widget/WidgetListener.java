/*
 * Single-method callback interface that receives a Widget.
 */
package ui.widget;

public interface WidgetListener {
    void onWidget(Widget widget);
}
