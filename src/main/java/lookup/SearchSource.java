package lookup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import core.ComponentHost;

import navigation.NavigationController;

/**
 * What a result screen's component takes from its host: its navigation and its resources; an
 * instance (by {@code kind}) is the reader of the screen's arguments.
 */
public final class SearchSource {

    public final int kind;

    public SearchSource(int kind) {
        this.kind = kind;
    }

    /** The navigation of the host's activity. */
    public static NavigationController routerOf(ComponentHost host) {
        return new NavigationController((Activity) host.getActivity());
    }

    /** The async chain (menu delegate) of the host's activity. */
    public static a4.AsyncTaskChain taskChainOf(ComponentHost host) {
        return ((app.base.HostComponents) host.getActivity()).getMenuDelegate();
    }

    public static Resources resourcesOf(Context context) {
        return context.getResources();
    }
}
