package app.core2;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The delayed step of a cascading menu's item hover (kind 4): closes the sub-menu shown after the
 * hovered one, at once and without animation, then opens the hovered item's own sub-menu if it has
 * one and is enabled, keeping the menus open.
 */
public final class s1_2 implements Runnable {

    /** performItemAction flag: do not close the menu after the action. */
    private static final int FLAG_PERFORM_NO_CLOSE = 4;

    public final Object owner;
    /** The menu shown after the hovered one, or null. */
    public final MenuBuilder next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;
    /** Set while the next menu is being closed, so it closes at once. */
    public boolean shouldCloseImmediately;

    public s1_2(Object owner, MenuBuilder next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            shouldCloseImmediately = true;
            next.close(false);
            shouldCloseImmediately = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, FLAG_PERFORM_NO_CLOSE);
        }
    }
}
