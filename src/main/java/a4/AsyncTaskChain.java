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
 * The lifecycle-bound work scope that binding.ResultBinding.bind gives is read by some screens as
 * async.AsyncTaskChain (MelveVoFragment, the quiz graph): one chain under two names, so it extends that
 * class (its {@code lifecycle} is the one it inherits).
 */
public final class AsyncTaskChain extends async.AsyncTaskChain {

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

    public AsyncTaskChain(Object source, androidx.lifecycle.Lifecycle lifecycle) {
        this.invalidatable = null;
        this.source = source;
        this.lifecycle = lifecycle;
    }

    /** True while the bound lifecycle has not been destroyed (always true for a menu delegate). */
    public boolean isActive() {
        return lifecycle == null || lifecycle.getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED;
    }

    /**
     * The screen's result state (RulesFragment: shared by its error handler and presenter): it keeps
     * the state last shown and, when another state is shown, asks the screen to rebuild its options
     * menu, so the menu providers see the state they are built for ({@link ScreenResultState#getState()}).
     */
    public ScreenResultState createResultState(app.screenstate.StateFactory factory) {
        return new ScreenResultState(this, factory);
    }

    /** A result state kept by a menu delegate; see {@link #createResultState}. */
    public static final class ScreenResultState implements app.state.ResultState {
        public final AsyncTaskChain delegate;
        public final app.screenstate.StateFactory factory;
        private Object state;

        ScreenResultState(AsyncTaskChain delegate, app.screenstate.StateFactory factory) {
            this.delegate = delegate;
            this.factory = factory;
        }

        /** The state shown last (null before the first). */
        public Object getState() {
            return state;
        }

        @Override
        public void show(Object newState) {
            if (newState == null ? state == null : newState.equals(state)) {
                return;
            }
            state = newState;
            delegate.invalidateMenu();
        }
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

    /**
     * Menu widget role (app.push.state.StateReducer: the screen's toolbar menu item, bound anew on each
     * state): {@code factory} makes the item's widget in the menu each time the menu is built; see
     * {@link MenuWidgetRequest#then}.
     */
    public MenuWidgetRequest withResources(menu.widget.MenuWidgetFactory factory) {
        return new MenuWidgetRequest(this, factory);
    }

    /** The menu providers added by {@link MenuWidgetRequest#then}, by the factory they were made for. */
    public final java.util.HashMap<menu.widget.MenuWidgetFactory, MenuProvider> widgetProviders = new java.util.HashMap<>();

    /** A menu widget waiting for its binder: the delegate it goes to and the factory that makes it. */
    public static final class MenuWidgetRequest implements emitters.EventEmitter {
        public final AsyncTaskChain delegate;
        public final menu.widget.MenuWidgetFactory factory;

        MenuWidgetRequest(AsyncTaskChain delegate, menu.widget.MenuWidgetFactory factory) {
            this.delegate = delegate;
            this.factory = factory;
        }

        /**
         * Adds a menu provider that, whenever the menu is built, makes the widget (its item clicks go
         * to the widget's listener map) and hands it to {@code binder}. A provider added earlier for
         * the same factory is replaced, so binding again (a new state) does not add the item twice.
         */
        /**
         * Emitter role (app.search3.SearchPresenter subscribes to the search menu's widgets): the same
         * as {@link #then}.
         */
        @Override
        public void subscribe(ui.widget.WidgetListener listener) {
            then(listener);
        }

        public void then(ui.widget.WidgetListener binder) {
            app.menu.util.MenuListenerMap listeners = new app.menu.util.MenuListenerMap();
            MenuProvider provider = new MenuProvider() {
                @Override
                public void onCreateMenu(Menu menu, MenuInflater inflater) {
                    binder.onWidget(factory.createWidget(menu, null, listeners));
                }

                @Override
                public boolean onMenuItemSelected(MenuItem item) {
                    return listeners.onMenuItemClick(item);
                }
            };
            MenuProvider previous = delegate.widgetProviders.put(factory, provider);
            if (previous != null) {
                delegate.providers.remove(previous);
            }
            delegate.addMenuProvider(provider);
        }
    }

    private void invalidateMenu() {
        if (invalidatable != null) {
            invalidatable.invalidate();
        }
    }
}
