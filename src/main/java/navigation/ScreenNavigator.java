package navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Opens other screens from a screen hosted in a fragment. */
public class ScreenNavigator {

    public final Fragment host;

    public ScreenNavigator(Fragment host) {
        this.host = host;
    }

    /** The context of the hosting screen; throws while the screen is not attached. */
    public Context getContext() {
        return host.requireContext();
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void open(Intent intent) {
        startActivity(intent);
    }

    /** Pops every screen pushed on the host's back stack, back to its first screen. */
    public void clearBackStack() {
        FragmentManager manager = host.getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
