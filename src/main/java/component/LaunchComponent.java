package component;

import android.content.Context;

import app.delegates2.Component;

import kotlin.Lazy;
import kotlin.LazyKt;

import launch.LaunchState;

/**
 * The launch scope the startup tasks resolve: its {@link LaunchState} is made on first use.
 */
public final class LaunchComponent implements Component {
    public final Lazy launchState;

    public LaunchComponent(Context context) {
        this.launchState = LazyKt.lazy(() -> new LaunchState(context));
    }
}
