package resultfragment;

import androidx.fragment.app.FragmentManager;

import navigation.NavigationController;

/**
 * The theme result screen's screens and dialogs factory (MelveVoFragment gets it from its
 * factory provider): the router its screens open through and the fragment manager its dialogs
 * are shown in.
 */
public final class ResultFragments implements ResultFragmentFactory {
    public final NavigationController router;
    public final FragmentManager fragmentManager;

    public ResultFragments(NavigationController router, FragmentManager fragmentManager) {
        this.router = router;
        this.fragmentManager = fragmentManager;
    }
}
