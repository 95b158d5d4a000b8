package a4;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

import app.invalidation.Invalidatable;

/**
 * A screen's menu delegate: menu providers added to it contribute items to the screen's options
 * menu and get the clicks on them; adding or removing one asks the screen to rebuild its menu.
 */
public final class AsyncTaskChain {

    /** Asks the screen to rebuild its options menu; null when the screen gives none. */
    public final Invalidatable invalidatable;
    public final CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();

    public AsyncTaskChain() {
        this.invalidatable = null;
    }

    public AsyncTaskChain(Invalidatable invalidatable) {
        this.invalidatable = invalidatable;
    }

    /**
     * The lifecycle-bound work scope role (binding.ResultBinding.bind): work a web screen's
     * controller starts over {@code source} (the app scope's holder it runs in) belongs to
     * {@code lifecycle} and stops with it. Such a chain has no menu to rebuild.
     */
    public Object source;
    public androidx.lifecycle.Lifecycle lifecycle;

    public AsyncTaskChain(Object source, androidx.lifecycle.Lifecycle lifecycle) {
        this.invalidatable = null;
        this.source = source;
        this.lifecycle = lifecycle;
    }

    /** True while the bound lifecycle has not been destroyed (always true for a menu delegate). */
    public boolean isActive() {
        return lifecycle == null || lifecycle.getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED;
    }

    public void addMenuProvider(MenuProvider provider) {
        providers.add(provider);
        invalidateMenu();
    }

    public void removeMenuProvider(MenuProvider provider) {
        if (providers.remove(provider)) {
            invalidateMenu();
        }
    }

    /** Lets every provider add its items; true when any provider is present. */
    public boolean createOptionsMenu(Menu menu, MenuInflater inflater) {
        for (MenuProvider provider : providers) {
            provider.onCreateMenu(menu, inflater);
        }
        return !providers.isEmpty();
    }

    /** Offers the click to the providers; true when one handled it. */
    public boolean handleOptionsItem(MenuItem item) {
        for (MenuProvider provider : providers) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /** Drops the providers when the screen goes away. */
    public void release() {
        providers.clear();
    }

    private void invalidateMenu() {
        if (invalidatable != null) {
            invalidatable.invalidate();
        }
    }
}
