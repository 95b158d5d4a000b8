package widget.model;

import ui.widget.WidgetFactory;
import ui.widget.WidgetListener;

/**
 * Read access to a list of widgets: the widget factory and the child listener at each position.
 */
public interface WidgetList {

    WidgetFactory getWidget(int position);

    WidgetListener getChild(int position);

    int size();
}
