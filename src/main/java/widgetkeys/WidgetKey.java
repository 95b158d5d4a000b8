package widgetkeys;

import ui.widget.WidgetFactory;

/**
 * Key of one widget of an app.list.WidgetList: the factory of the widget, by which
 * WidgetList.find looks the entry up.
 */
public interface WidgetKey extends WidgetFactory {
}
