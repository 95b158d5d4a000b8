package host;

import androidx.fragment.app.Fragment;

/**
 * The fragment a screen's {@link HostComponent} is shown as (HostComponent.asFragment()): it
 * carries the host, whose arguments it is opened with.
 */
public class HostFragment extends Fragment {
    /** The host this fragment shows; null when the system recreates the fragment. */
    public final HostComponent component;

    public HostFragment() {
        this(null);
    }

    public HostFragment(HostComponent component) {
        this.component = component;
    }
}
