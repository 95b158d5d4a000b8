package toolbar;

import app.text.TextBuffer;

import ui.widget.Widget;

/**
 * A toolbar menu item as a list widget: its {@code pair} keeps the menu item (in {@code text})
 * and the menu's listener map (in {@code builder}).
 */
public final class MenuItemWidget implements Widget {

    public final TextBuffer pair;

    public MenuItemWidget(TextBuffer pair) {
        this.pair = pair;
    }
}
