package events;

import app.events.ItemKeyProvider;

import ui.widget.Widget;

/**
 * Tells which banner (for the analytics of what was shown) a widget of a screen's list stands
 * for; null for a widget that stands for none. It is the key provider of the list's shown-items
 * tracker (app.events.DisposableBag): a widget's key is its banner.
 */
public interface WidgetMapper extends ItemKeyProvider {

    Object toBanner(Widget widget);

    @Override
    default Object getItemKey(Widget widget) {
        return toBanner(widget);
    }
}
