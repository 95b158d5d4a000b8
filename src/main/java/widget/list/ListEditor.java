/*
 * Records edits a binder makes to a copy of a list. Adding a widget appends a ListWidgetItem with
 * a new dispatcher and returns that dispatcher. After clear() empties the copy and sets cleared,
 * later additions are still appended but no longer recorded as changes.
 */
package widget.list;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listwidget.ListWidgetItem;

import ui.widget.WidgetDispatcher;
import ui.widget.WidgetFactory;

import app.listupdates.Inserted;

public class ListEditor {
    public final ArrayList changes;
    public final ArrayList items;
    public boolean cleared;

    public ListEditor(ArrayList oldItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        this.items = new ArrayList(oldItems);
        this.changes = new ArrayList();
    }

    public WidgetDispatcher addWidget(WidgetFactory widgetFactory) {
        Intrinsics.checkNotNullParameter(widgetFactory, "widgetFactory");
        WidgetDispatcher widgetDispatcher = new WidgetDispatcher();
        // Each addition before any clear() records a one-item insert at the end. For example, with
        // three items, the first call records Inserted(3, 1) and the next records Inserted(4, 1).
        if (!this.cleared) {
            // An insert record of one item (the list update the renderer would be told of).
            Inserted changeRecord = new Inserted(this.items.size(), 1);
            this.changes.add(changeRecord);
        }
        this.items.add(new ListWidgetItem(widgetFactory, widgetDispatcher));
        return widgetDispatcher;
    }

    public void clear() {
        this.cleared = true;
        this.items.clear();
    }
}
