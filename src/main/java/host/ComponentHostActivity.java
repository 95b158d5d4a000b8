package host;

import android.os.Bundle;

import app.base.BaseActivity;

import component.ComponentProvider;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import navigation.ScreenContext;

import screen.ScreenView;

import screens.ScreenData;

/**
 * Activity that hosts one screen component. The subclass names the component by its Kotlin class;
 * {@link #component} holds the instance once it has been created for this activity.
 *
 * <p>The component is built the way the app registers it: the scope registrations of the app
 * graph (injection.DiBuilder, filled as app.di6.ServiceRegistration does it) map the component
 * class to a factory that hands out the screen's ScreenData (app.component.ComponentFactory); that
 * creates the component over this activity. The host then shows the component's view and warms up
 * its components, as IntroductionActivity does with its screen.
 */
public abstract class ComponentHostActivity extends BaseActivity implements ResultActivity, scope.ActivityComponent {

    public final KClass<?> componentClass;

    public Object component;

    /** The saved state of the screen's parts by key (a delegate screen's web view history). */
    private final java.util.Map<String, state.StateStorage> storages = new java.util.HashMap<>();

    private results.ResultDispatcher results;

    public ComponentHostActivity(KClass<?> componentClass) {
        this.componentClass = componentClass;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object factory = io.sentry.config.ConfigValue.appXScope.getScreenRegistry().factoryFor(componentClass);
        if (factory == null) {
            // No scope registers this class yet: the host builds its screen itself (DorneNoActivity,
            // PublicationsActivity put their fragment into the content view).
            return;
        }
        Object registered = ((Function0<?>) factory).invoke();
        if (!(registered instanceof ScreenData)) {
            // The class names a page (its scope binds the page's HolderFactory, which a HostFragment
            // shows), not an activity's screen: no scope registers a screen for this host.
            return;
        }
        ScreenData<ScreenContext, ScreenView> screenData = (ScreenData<ScreenContext, ScreenView>) registered;
        ScreenView screen = screenData.create(new ScreenContext(this));
        component = screen;
        setContentView(screen.getView());
        ComponentProvider provider = screen.getComponentProvider();
        provider.preload();
        if (savedInstanceState == null) {
            showFirstPage(provider);
        }
    }

    /**
     * Shows the screen's first page in the screen's page container, as the screen's component
     * does it (app.adapters.CategoryInteractor.perform over calribex.presenter.ContentManager kind
     * 6: the fragment manager, the first page's settings2.StateProvider and the screen's extras):
     * the page gets the screen's extras besides its own arguments. The page goes through this
     * activity's fragment manager (the component's session store is not attached to it).
     */
    private void showFirstPage(ComponentProvider provider) {
        if (!(provider instanceof app.adapters.CategoryInteractor)) {
            return;
        }
        Object screenComponent = ((app.adapters.CategoryInteractor) provider).delegate;
        if (!(screenComponent instanceof calribex.presenter.ContentManager)
                || !(((calribex.presenter.ContentManager) screenComponent).second instanceof settings2.StateProvider)) {
            return;
        }
        calribex.presenter.ContentManager pages = (calribex.presenter.ContentManager) screenComponent;
        androidx.fragment.app.Fragment page = ((settings2.StateProvider) pages.second).getState();
        Bundle arguments = page.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            page.setArguments(arguments);
        }
        arguments.putAll((Bundle) pages.third);
        getSupportFragmentManager().beginTransaction()
                .replace(ru.mibevia.pdd.android.app.R.id.training_content, page)
                .commitNow();
    }

    /** The activity scope of a delegate screen (app.scope.ScopeFactory): this activity. */
    @Override
    public androidx.activity.ComponentActivity getActivity() {
        return this;
    }

    @Override
    public state.StateStorage storage(String key) {
        state.StateStorage storage = storages.get(key);
        if (storage == null) {
            storage = new state.StateStorage(key);
            storages.put(key, storage);
        }
        return storage;
    }

    /** The dispatcher of this activity's results, fed by the activity's result registry. */
    @Override
    public results.ResultDispatcher resultDispatcher() {
        if (results == null) {
            results = new results.ResultDispatcher();
            activityResultRegistry.addListener((callback.ActivityResultCallback) results::dispatch);
        }
        return results;
    }
}
