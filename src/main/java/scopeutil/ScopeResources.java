package scopeutil;

import android.content.res.Resources;

import activity.ActivityScope;

import navigation.Navigator;

import scope.ComponentScope;

/** What a screen takes from its component scope: the activity's resources and navigator. */
public final class ScopeResources {

    private ScopeResources() {
    }

    public static Resources resources(ActivityScope scope) {
        return scope.getActivity().getResources();
    }

    /** The activity's navigator: the activity itself when it navigates, else a new navigator (over the scope's activity). */
    public static Navigator navigator(ComponentScope scope) {
        if (scope instanceof Navigator) {
            return (Navigator) scope;
        }
        if (scope instanceof ActivityScope) {
            return new Navigator(((ActivityScope) scope).getActivity(), null);
        }
        return new Navigator();
    }
}
