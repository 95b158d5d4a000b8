package nav;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Navigation from a result screen: starts the screens it opens from the owning fragment.
 */
public final class NavigationController {

    public final Fragment fragment;

    public NavigationController(Fragment fragment) {
        this.fragment = fragment;
    }

    public Context getContext() {
        return fragment.requireContext();
    }

    /** Opens the screen the intent names. */
    public void open(Intent intent) {
        fragment.startActivity(intent);
    }
}
