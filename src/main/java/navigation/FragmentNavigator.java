package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Opens screens that are fragments inside a host's container (the rules search opener opens its
 * search results so): the fragment replaces the container's content and goes on the back stack,
 * so back returns to the screen it was opened from.
 */
public class FragmentNavigator {
    public final FragmentManager fragmentManager;
    public final int containerId;

    public FragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Shows the fragment in the container, on the back stack. */
    public void open(Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }
}
