package widgets;

import ui.widget.Widget;

/** A widget made of a view holder's views (e.g. a dialog's content). */
public interface WidgetImpl extends Widget {
}
