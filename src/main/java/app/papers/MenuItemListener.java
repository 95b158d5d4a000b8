/*
 * Handles menu item clicks by forwarding them to the owning menu's action handler. Both branches
 * of kind do the same thing and open the questions range through that handler. The click is
 * reported as consumed only when a handler is set; with none, it is returned unhandled.
 */
package app.papers;

import android.view.MenuItem;

import app.training.screen.TaggedDispatcher;

public final class MenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final PapersMenu menuOwner;

    public MenuItemListener(PapersMenu menuOwner, int kind) {
        this.kind = kind;
        this.menuOwner = menuOwner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                // actionHandler is typed Object on the menu, and any non-null value of another
                // type throws here.
                TaggedDispatcher handler = (TaggedDispatcher) this.menuOwner.actionHandler;

                boolean result;
                if (handler != null) {
                    handler.openQuestionsRange();
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
            default: {
                TaggedDispatcher handler = (TaggedDispatcher) this.menuOwner.actionHandler;

                boolean result;
                if (handler != null) {
                    handler.openQuestionsRange();
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
        }
    }
}
