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
public abstract class ComponentHostActivity extends BaseActivity implements ResultActivity {

    public final KClass<?> componentClass;

    public Object component;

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
        ScreenData<ScreenContext, ScreenView> screenData =
                (ScreenData<ScreenContext, ScreenView>) ((Function0<?>) factory).invoke();
        ScreenView screen = screenData.create(new ScreenContext(this));
        component = screen;
        setContentView(screen.getView());
        ComponentProvider provider = screen.getComponentProvider();
        provider.preload();
    }
}
