package app.menu;

import android.view.MenuItem;

import app.shared.SlotHolder;

/**
 * Handles a toolbar menu item's click: runs the first action of the slot holder (ActionCommand 0).
 */
public final class MenuActionHandler implements MenuItem.OnMenuItemClickListener {

    public final SlotHolder slotHolder;

    public MenuActionHandler(SlotHolder slotHolder) {
        this.slotHolder = slotHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The toolbar's item runs the first action its screen set (PaperResultPresenter).
        new ui.buttons.ActionCommand(slotHolder, 0).invoke();
        return true;
    }
}
