package resultfragment;

import androidx.fragment.app.FragmentManager;

import navigation.NavigationController;

/**
 * The theme result screen's screens and dialogs factory (MelveVoFragment gets it from its
 * factory provider; the paper result's dialogs, dialogs.ResultDialogs, and the exam result's
 * navigation.ScreenNavigator are the same thing): the router its screens open through and the
 * fragment manager its dialogs are shown in.
 */
public final class ResultFragments extends navigation.ScreenNavigator implements ResultFragmentFactory, dialogs.ResultDialogs {
    public final NavigationController router;
    public final FragmentManager fragmentManager;

    public ResultFragments(NavigationController router, FragmentManager fragmentManager) {
        // No fragment of its own: its screens open through its router.
        super(null);
        this.router = router;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public android.content.Context getContext() {
        return router.getContext();
    }

    @Override
    public void startActivity(android.content.Intent intent) {
        router.startActivity(intent);
    }

    /** Pops every screen pushed on its fragment manager's back stack, back to the first one. */
    @Override
    public void clearBackStack() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
