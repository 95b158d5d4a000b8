package io.sentry.android.core;

import android.view.View;
import android.widget.TextView;

import app.list.holder.ItemViewHolder;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetFinder;

/**
 * One class for several small roles of the app graph (a sync requester, key mappers, list item
 * finders, settings actions): the kind given to the constructor says which role an instance
 * plays, and arg is the one object it was built with, if any.
 */
public class f0_2 implements WidgetFinder, io.sentry.util.LazyEvaluator.Evaluator<Object>, listwidget.ResultBinder,
        app.events.KeyMapper {
    public final int kind;
    public final Object arg;

    public f0_2(int kind) {
        this(kind, null);
    }

    public f0_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * List item finder role: kind 11 finds a lessons list row (its name text), kind 10 the
     * dashboard's training buttons.
     */
    @Override
    public Widget findWidget(View view) {
        if (kind == 11) {
            return new ItemViewHolder(view, (TextView) view.findViewById(R.id.name));
        }
        if (kind == 12) {
            // A dashboard card (dashboard_card_item, app.themes.SpanProvider's card factory).
            return new app.dashboard2.DashboardCardView(view, (TextView) view.findViewById(R.id.title),
                    (TextView) view.findViewById(R.id.subtitle), (android.widget.ImageView) view.findViewById(R.id.icon));
        }
        if (kind == 10) {
            // The dashboard's training buttons (dashboard_buttons, dashboard.items.ItemFactory kind 7):
            // the tickets title, the themes badge, then marathon, exam, mistakes, favourites and themes.
            return new app.dashboard.DashboardButtonsHolder((TextView) view.findViewById(R.id.title),
                    view.findViewById(R.id.badge), view.findViewById(R.id.dashboard_marathon_button),
                    view.findViewById(R.id.dashboard_exam_button), view.findViewById(R.id.dashboard_mistakes_button),
                    view.findViewById(R.id.dashboard_favorite_button), view.findViewById(R.id.dashboard_themes_button));
        }
        throw new IllegalStateException("f0_2 of kind " + kind + " finds no list item");
    }

    /**
     * Lazy evaluator role (LocalizedResources kind 25 wraps it in Sentry's LazyEvaluator, as Sentry's
     * ContextUtils does for its foreground check): kind 7 tells whether this process runs with
     * foreground importance; false when it cannot be read.
     */
    @Override
    public Object evaluate() {
        if (kind == 7) {
            try {
                android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
                android.app.ActivityManager.getMyMemoryState(info);
                return info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            } catch (Throwable ignored) {
                return false;
            }
        }
        throw new IllegalStateException("f0_2 of kind " + kind + " evaluates nothing");
    }

    /**
     * Result binder role: kind 15 (RecommendationsStateBinder, with no recommendations to show)
     * empties the recommendations list; kind 13 (app.events.EventDispatchLambda 11, the dashboard
     * cards' first choice) empties the cards block.
     */
    @Override
    public void bind(Object target, binding.ItemBinding binding) {
        if (kind != 15 && kind != 13) {
            throw new IllegalStateException("f0_2 of kind " + kind + " binds no list");
        }
        ((widget.list.ListEditor) target).clear();
    }

    /**
     * Key mapper role of a shown-items store (io.sentry.internal.debugmeta.c_2): kind 16, the
     * dashboard's (app.di8.ServiceProvider 20), keeps a banner key as it is (the banners are
     * Parcelable, as the saved selection stores them).
     */
    @Override
    public Object mapKey(Object key) {
        if (kind != 16) {
            throw new IllegalStateException("f0_2 of kind " + kind + " maps no key");
        }
        return (android.os.Parcelable) key;
    }
}
