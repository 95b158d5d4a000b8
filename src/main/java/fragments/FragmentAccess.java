package fragments;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** Reads a fragment's view owner, lifecycle and inflater for a screen component. */
public final class FragmentAccess {

    private FragmentAccess() {
    }

    /** The owner of the fragment's view; only valid while the view exists. */
    public static LifecycleOwner viewOwner(Fragment fragment) {
        return fragment.getViewLifecycleOwner();
    }

    public static LifecycleRegistry lifecycleOf(LifecycleOwner owner) {
        return (LifecycleRegistry) owner.getLifecycle();
    }

    public static LayoutInflater inflater(Fragment fragment) {
        return fragment.getLayoutInflater();
    }
}
