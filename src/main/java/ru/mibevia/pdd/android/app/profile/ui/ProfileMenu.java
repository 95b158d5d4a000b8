/*
 * Keeps the save item's visibility in a flag that showSaveItem and hideSaveItem set before
 * invalidating, and that onPrepare copies onto the item. The constructor binds the item's click to
 * a handler that forwards it to the save listener, if one is set.
 */
package ru.mibevia.pdd.android.app.profile.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.norlavia.android.alrevio.menu.OptionsMenu;

import ru.mibevia.pdd.android.app.R;

/**
 * The profile screen's options menu: one save item, shown only while the form has content to save.
 */
public class ProfileMenu extends OptionsMenu {

    /** Hears a click on the save item. */
    public interface OnSaveClickListener {
        void onSaveClick();
    }

    /**
     * False at first, so the save item stays hidden until showSaveItem is called.
     */
    private boolean saveVisible;
    private OnSaveClickListener saveClickListener;

    public ProfileMenu() {
        super(R.menu.profile_menu);
        bindItemClick(R.id.action_done, this::onSaveItemClick);
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        this.saveClickListener = listener;
    }

    public void showSaveItem() {
        saveVisible = true;
        invalidate();
    }

    public void hideSaveItem() {
        saveVisible = false;
        invalidate();
    }

    @Override
    public void onPrepare(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_done);
        // A menu lacking the action_done item is left unchanged.
        if (item != null) {
            item.setVisible(saveVisible);
        }
    }

    private boolean onSaveItemClick(MenuItem item) {
        if (saveClickListener != null) {
            saveClickListener.onSaveClick();
        }
        // Reports the click as handled even when no listener is set.
        return true;
    }
}
