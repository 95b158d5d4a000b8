package transition;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/** Starts a transition on the next layout change of a scene root. */
public final class TransitionLauncher {
    private TransitionLauncher() {
    }

    public static void beginDelayed(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
