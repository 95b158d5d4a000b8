package views;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import binder.ActivityViewBinder;

import glue.Holder;

import tracking.AnalyticsClient;

/** Builders of a result screen's view parts. */
public final class ViewFactories {

    private ViewFactories() {
    }

    public static ActivityViewBinder bindToActivity(FragmentActivity activity, View view) {
        return new ActivityViewBinder(activity, view);
    }

    /** The screen's tracking parts: its analytics, resources and an optional extra. */
    public static Holder createScreenHolder(AnalyticsClient analytics, Resources resources, Object extra) {
        return new Holder(analytics, resources, extra, 0);
    }
}
