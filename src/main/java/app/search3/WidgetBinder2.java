package app.search3;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * A one-shot listener of a dispatched widget slot (SurveyClickHandler builds kind 3 for the
 * survey's widget slots, the chat-bot ActionDispatcher kind 28 builds kind 4 for its three slots):
 * it keeps the widget it is handed, so the slot's widget can be read once it is created.
 */
public final class WidgetBinder2 implements WidgetListener {
    public final int kind;
    /** The widget dispatched to this slot; null until it arrives. */
    public Widget widget;

    public WidgetBinder2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onWidget(Widget widget) {
        this.widget = widget;
    }
}
