package sections;

import java.util.ArrayList;

import layout.WidgetParams;
import ui.widget.WidgetFactory;

/**
 * A list of widget factories, each with its placement, that a binder fills from scratch.
 */
public final class PlainWidgetList {

    /** One row: the factory that makes its widget and where it is placed. */
    public static final class Entry {
        public final WidgetFactory factory;
        public final WidgetParams params;

        public Entry(WidgetFactory factory, WidgetParams params) {
            this.factory = factory;
            this.params = params;
        }
    }

    public final ArrayList items = new ArrayList();

    public static void add(PlainWidgetList list, WidgetFactory factory, WidgetParams params) {
        list.items.add(new Entry(factory, params));
    }
}
