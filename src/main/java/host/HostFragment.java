package host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import screen.HolderFactory;
import screen.ScreenView;

/**
 * The fragment a screen's {@link HostComponent} is shown as (HostComponent.asFragment()): it
 * carries the host, whose arguments it is opened with.
 *
 * <p>Its view is the screen the app graph registers for the host's component class (a scope's
 * ServiceBindings binds that class to its HolderFactory): the factory builds the screen holder over
 * the host inside this fragment's container, and the screen's components are warmed up once the
 * view is in place, as ComponentHostActivity does for an activity's screen.
 */
public class HostFragment extends Fragment {
    /** The host this fragment shows; null when the system recreates the fragment. */
    public final HostComponent component;

    /** The screen built for the host, or null while none is registered. */
    public ScreenView screen;

    public HostFragment() {
        this(null);
    }

    public HostFragment(HostComponent component) {
        this.component = component;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (component == null) {
            return null;
        }
        Object factory = io.sentry.config.ConfigValue.appXScope.getScreenRegistry().factoryFor(component.componentClass);
        if (factory == null) {
            return null;
        }
        component.activity = (app.interop.DataSource) requireActivity();
        component.arguments = getArguments();
        HolderFactory holderFactory = (HolderFactory) ((Function0<?>) factory).invoke();
        screen = (ScreenView) holderFactory.createHolder(component, container);
        return screen.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (screen != null) {
            screen.getComponentProvider().preload();
        }
    }
}
