/*
 * Listens for a menu item's action view opening and closing, in one of two modes. Type 0 updates a
 * SchoolSearchMenu: it sets searchExpanded, switches the results list and its holder state on or
 * off, and invalidates the menu on close. Any other type forwards the event, with the item
 * wrapped, to a listener it holds. other and delegate change meaning with the type.
 */
package searchmenu;

import actions.PostedTask;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuItemWrappers;
import app.shared.SlotHolder;

import io.sentry.internal.debugmeta.c_2;

import savedstate2.BooleanPreference;

/** MenuItem.OnActionExpandListener that either updates the school search menu or proxies to the given other listener. */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {

    public final int type;

    /**
     * For type 0 this is the SearchView. For any other type it is the listener that events are
     * forwarded to.
     */
    public final Object delegate;

    /**
     * For type 0 this is the SchoolSearchMenu. For any other type it is the MenuItemWrapperICS
     * used to wrap the item.
     */
    public final Object other;

    public SearchExpandListener(Object other, int type, Object delegate) {
        this.type = type;
        this.other = other;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        switch (this.type) {
            case 0: {
                SchoolSearchMenu searchMenu = (SchoolSearchMenu) this.other;
                searchMenu.searchExpanded = false;
                c_2 sheetHolder = searchMenu.searchHolder;
                // With no search holder, only the flag changes and the menu is invalidated.
                if (sheetHolder != null) {
                    SlotHolder blockHolder = (SlotHolder) sheetHolder.second;
                    ((BooleanPreference) blockHolder.fourth).value = Boolean.FALSE;
                    BooleanPreference blockState = (BooleanPreference) blockHolder.fifth;
                    blockState.value = null;
                    TouchyRecyclerHolder listHolder = (TouchyRecyclerHolder) sheetHolder.first;
                    listHolder.recyclerView.setVisibility(View.GONE);
                }
                // Rebuilding the menu runs prepareMenu again. searchExpanded is now false, so the
                // item stays collapsed.
                searchMenu.invalidateMenu();
                // Returning true lets the collapse go ahead.
                return true;
            }
            default: {
                // appcompat's MenuItemWrapperICS action-expand listener wrapper: the wrapped
                // listener gets the wrapper's framework item for this support item.
                MenuItemWrapperICS originItem = (MenuItemWrapperICS) this.other;
                MenuItem menuItem = MenuItemWrappers.wrap(originItem, item);
                MenuItem.OnActionExpandListener listener = (MenuItem.OnActionExpandListener) this.delegate;
                return listener.onMenuItemActionCollapse(menuItem);
            }
        }
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        switch (this.type) {
            case 0: {
                SchoolSearchMenu searchMenu = (SchoolSearchMenu) this.other;
                searchMenu.searchExpanded = true;
                c_2 sheetHolder = searchMenu.searchHolder;
                // Opening sets the block flag to TRUE and shows the results list. The stored block
                // value is left as it is.
                if (sheetHolder != null) {
                    SlotHolder blockHolder = (SlotHolder) sheetHolder.second;
                    BooleanPreference blockState = (BooleanPreference) blockHolder.fourth;
                    blockState.value = Boolean.TRUE;
                    TouchyRecyclerHolder listHolder = (TouchyRecyclerHolder) sheetHolder.first;
                    listHolder.recyclerView.setVisibility(View.VISIBLE);
                }
                SearchView searchView = (SearchView) this.delegate;
                // The task is posted to the SearchView, so it runs on a later pass of the main
                // thread, after the expand is done.
                searchView.post(new PostedTask(7, this));
                // Returning true lets the expand go ahead.
                return true;
            }
            default: {
                // appcompat's MenuItemWrapperICS action-expand listener wrapper: the wrapped
                // listener gets the wrapper's framework item for this support item.
                MenuItemWrapperICS originItem = (MenuItemWrapperICS) this.other;
                MenuItem menuItem = MenuItemWrappers.wrap(originItem, item);
                MenuItem.OnActionExpandListener listener = (MenuItem.OnActionExpandListener) this.delegate;
                return listener.onMenuItemActionExpand(menuItem);
            }
        }
    }
}
