package binder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** A view of a screen bound to the activity that shows it. */
public final class ActivityViewBinder {

    public final FragmentActivity activity;
    public final View view;

    public ActivityViewBinder(FragmentActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
}
