package fragments;

import androidx.fragment.app.Fragment;

/**
 * Creates the fragment a screen shows in its content container (app.adapters.CategoryInteractor's
 * perform() puts it there, with the screen's arguments merged into its own).
 */
public interface FragmentProvider {
    Fragment create();
}
