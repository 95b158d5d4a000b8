package hostutils;

import android.content.Context;
import android.content.res.Resources;

import insets.InsetsState;

import nav.NavigationController;

import scope.ComponentOwner;

/** What a screen component takes from its host: navigation, resources and insets. */
public final class HostAccessors {

    private HostAccessors() {
    }

    public static NavigationController navigationController(ComponentOwner owner) {
        return new NavigationController(owner.getFragment());
    }

    public static Resources resources(Context context) {
        return context.getResources();
    }

    /** The insets of the host's view; the view must exist. */
    public static InsetsState insetsState(ComponentOwner owner) {
        return new InsetsState(owner.getFragment().requireView());
    }
}
