package events;

import ui.widget.Widget;

/**
 * Tells which banner (for the analytics of what was shown) a widget of a screen's list stands
 * for; null for a widget that stands for none.
 */
public interface WidgetMapper {

    Object toBanner(Widget widget);
}
