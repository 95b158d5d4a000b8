package app.feedback2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;

import app.feedback.FeedbackPresenterListener;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;

import androidx.appcompat.app.ActionBar;

/**
 * Binds the feedback menu to a toolbar and styles its icons once the menu is inflated.
 */
public final class FeedbackToolbarController extends e0_2 {

    public final Toolbar toolbar;

    public MenuItem attachMenuItem;

    public MenuItem sendMenuItem;

    public FeedbackPresenterListener listener;

    public FeedbackToolbarController(Toolbar toolbar, FeedbackActivity activity) {
        super(R.menu.fdbk_menu);
        this.toolbar = toolbar;

        // Installs the toolbar as the activity's support action bar.
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) activity.E();
        // Only done when the delegate's host is an Activity; otherwise the toolbar is not
        // installed but the action bar calls below still run.
        if (delegate.j instanceof Activity) {
            delegate.B();
            ActionBar previousActionBar = delegate.F;
            // A window-decor action bar cannot coexist with a toolbar action bar, so this theme
            // setup fails fast instead of showing two bars.
            if (previousActionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The old action bar is cleared and released before the toolbar one replaces it.
            delegate.G = null;
            if (previousActionBar != null) {
                previousActionBar.y();
            }
            delegate.F = null;
            ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, delegate.A(), delegate.D);
            delegate.F = toolbarActionBar;
            // The window callback is pointed at the new toolbar action bar so menu events reach
            // it.
            delegate.D.b = toolbarActionBar.g;
            toolbar.setBackInvokedCallbackEnabled(true);
            delegate.b();
        }
        activity.F();
        activity.F().J(true);
        activity.F().M();
    }

    /**
     * Does nothing when the item is null or the drawable cannot be loaded.
     */
    public void setTintedIcon(MenuItem item, int iconResId, int tintColor) {
        if (item == null) return;

        Context context = toolbar.getContext();

        Drawable icon = context.getDrawable(iconResId);
        if (icon == null) return;

        icon.setTint(tintColor);

        item.setIcon(icon);
    }

    /**
     * Menu items are looked up here, so they stay null until this runs; listener must be set
     * before then or this throws.
     */
    @Override
    public void u(Menu menu) {
        attachMenuItem = menu.findItem(R.id.fdbk_action_attach);
        sendMenuItem = menu.findItem(R.id.fdbk_action_send);

        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(toolbar.getContext().getColor(R.color.fdbk_navigation));
            toolbar.setNavigationIcon(navigationIcon);
        }

        listener.callback.onMenuReady();
    }

}
