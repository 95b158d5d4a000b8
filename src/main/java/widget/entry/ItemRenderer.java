package widget.entry;

import ui.widget.WidgetListener;

/**
 * Fills the widget of one widget-list entry with the entry's data (onWidget). The list diff
 * compares renderers with equals: equal renderers mean the entry shows the same content.
 */
public interface ItemRenderer extends WidgetListener {
}
