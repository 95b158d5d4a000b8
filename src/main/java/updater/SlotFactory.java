package updater;

import java.util.ArrayList;
import java.util.List;

import slots.Slot;

import ui.widget.InflatingWidgetFactory;

/** Builds a list's rows in order: each created slot is appended to {@link #slots}. */
public final class SlotFactory {

    public final List<Slot> slots = new ArrayList<>();

    /** Appends a row made by the widget factory for the item and returns it. */
    public static Slot createSlot(SlotFactory factory, InflatingWidgetFactory widgetFactory, Object item) {
        Slot slot = new Slot(widgetFactory, item);
        factory.slots.add(slot);
        return slot;
    }
}
