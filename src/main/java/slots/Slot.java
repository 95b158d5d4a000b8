package slots;

import java.util.ArrayList;
import java.util.List;

import ui.widget.InflatingWidgetFactory;

/**
 * One row of a list being built: its widget factory, its item, and the binders ({@code children},
 * widget listeners) that fill the row's widget once it exists.
 */
public final class Slot {

    public final InflatingWidgetFactory widgetFactory;
    public final Object item;
    public final List<Object> children = new ArrayList<>();

    public Slot(InflatingWidgetFactory widgetFactory, Object item) {
        this.widgetFactory = widgetFactory;
        this.item = item;
    }
}
