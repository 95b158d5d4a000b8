package startup;

import boot.StartupTask;

import launch.LaunchState;

import app.delegates2.ScopeRegistry;

import component.LaunchComponent;

import ru.mibevia.pdd.android.app.initialize.InitializerContentProvider;

import app.prefs.PreferenceStorage;

/**
 * Sets the launched flag and increases the launch count.
 */
public final class AppLaunchCounter implements StartupTask {
    
    @Override
    public final void run() {
        // Reading the field makes sure the provider class is initialized
        int initState = InitializerContentProvider.initializationState;
        // The component must be registered before this task runs.
        LaunchComponent component = (LaunchComponent) ScopeRegistry.resolve(LaunchComponent.class);
        LaunchState launchState = (LaunchState) component.launchState.getValue();
        launchState.launched.set(Boolean.TRUE);
        PreferenceStorage launchCount = launchState.launchCount;
        // Reads the stored count, or its default when unset, and writes it back plus one; for
        // example, 4 becomes 5. Read and write are separate, so concurrent runs could lose an
        // increment.
        launchCount.set(((Number) launchCount.get(launchCount.defaultValue)).intValue() + 1);
    }
}
