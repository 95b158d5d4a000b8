package hosts;

import androidx.lifecycle.Lifecycle;

import holder.ViewHost;

import locationsource.LocationSource;

/** Makes the view host of a screen part that lives as long as the given lifecycle. */
public final class HostFactory {

    private HostFactory() {
    }

    /** The location part: its host keeps the location source while the lifecycle lives. */
    public static ViewHost create(LocationSource locationSource, Lifecycle lifecycle) {
        ViewHost host = new ViewHost();
        host.list = locationSource;
        return host;
    }
}
