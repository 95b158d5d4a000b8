/*
 * Makes a toolbar the activity's support action bar with an up arrow, passes the feedback menu
 * resource to its superclass, and tints the navigation and menu item icons. When the menu is
 * prepared, the attach and send items are looked up into public fields and the listener's owner is
 * asked to refresh icons, so listener must be assigned before then. setTintedIcon can recolor
 * those stored items afterwards.
 */
package app.feedback2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;

import app.feedback.FeedbackPresenterListener;


import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;

import androidx.appcompat.app.ActionBar;

public final class FeedbackToolbarController extends e0_2 {

    public final Toolbar toolbar;

    public MenuItem attachMenuItem;

    public MenuItem sendMenuItem;

    public FeedbackPresenterListener listener;

    public FeedbackToolbarController(Toolbar toolbar, FeedbackActivity activity) {
        super(R.menu.fdbk_menu);
        this.toolbar = toolbar;

        // Installs the toolbar as the activity's support action bar (AppCompatDelegate fails
        // fast if the theme already supplies a window-decor action bar).
        activity.setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having just installed the toolbar, so getSupportActionBar
        // is dereferenced without a null check.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Returns without change when item is null, for example before prepareMenu has stored it, or
     * when the drawable cannot be loaded.
     */
    public void setTintedIcon(MenuItem item, int iconResId, int tintColor) {
        if (item == null) return;

        Context context = toolbar.getContext();

        Drawable icon = context.getDrawable(iconResId);
        if (icon == null) return;

        icon.setTint(tintColor);

        item.setIcon(icon);
    }

    @Override
    public void prepareMenu(Menu menu) {
        // findItem yields null for an id absent from the menu, which setTintedIcon tolerates.
        attachMenuItem = menu.findItem(R.id.fdbk_action_attach);
        sendMenuItem = menu.findItem(R.id.fdbk_action_send);

        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(toolbar.getContext().getColor(R.color.fdbk_navigation));
            // The tinted drawable is set back on the toolbar so the navigation button shows it.
            toolbar.setNavigationIcon(navigationIcon);
        }

        // Must run after both fields above are assigned; throws NullPointerException if listener
        // was never set.
        listener.owner.updateMenuIcons();
    }

}
