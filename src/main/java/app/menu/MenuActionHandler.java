package app.menu;

import android.view.MenuItem;

import app.shared.SlotHolder;
import app.tasks2.SwitchTask;

/**
 * Handles a toolbar menu item's click: runs the task the slot holder keeps in its third slot, if
 * any.
 */
public final class MenuActionHandler implements MenuItem.OnMenuItemClickListener {

    public final SlotHolder slotHolder;

    public MenuActionHandler(SlotHolder slotHolder) {
        this.slotHolder = slotHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Object task = slotHolder.third;
        if (task instanceof SwitchTask) {
            ((SwitchTask) task).invoke();
            return true;
        }
        return false;
    }
}
