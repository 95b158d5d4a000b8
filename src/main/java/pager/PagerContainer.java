package pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The view pager as its adapter sees it: where page views are added and removed. */
public final class PagerContainer {
    public final ViewGroup group;

    public PagerContainer(ViewGroup group) {
        this.group = group;
    }

    public final Context getContext() {
        return group.getContext();
    }

    public final void addView(View view) {
        group.addView(view);
    }

    public final void removeView(View view) {
        group.removeView(view);
    }
}
